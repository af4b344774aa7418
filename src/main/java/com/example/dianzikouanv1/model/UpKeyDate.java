/*
 * Carries a two-string Gson reply, Message and Result, through plain getters and setters; neither
 * value is checked or converted, and each stays null when its key is absent.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class UpKeyDate {

    @Expose
    private String Message;
    @Expose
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
