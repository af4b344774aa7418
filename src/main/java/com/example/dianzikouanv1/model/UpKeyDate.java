package com.example.dianzikouanv1.model;

/**
 * Both fields stay null until set, and nothing here restricts which Result text is accepted.
 */
public class UpKeyDate {

    @unnamed.bnz
    private String Message;
    @unnamed.bnz
    private String Result;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        this.Result = result;
    }

}
