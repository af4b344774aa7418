package com.example.dianzikouanv1.model;

import unnamed.bnz;

/**
 * Result and message pair. Either may be null, and toString then prints the text "null".
 */
public class SaveNSend {

    @bnz
    private String Message;
    @bnz
    private String Result;

    public String getMessage() {
        return Message;
    }

    public String getResult() {
        return Result;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    @Override
    public String toString() {
        return "SaveNSend [Result=" + Result + ", Message=" + Message + "]";
    }

}
