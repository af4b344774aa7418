/*
 * Wraps a response made of a list of SystemRight entries plus Message and Result strings, filled
 * by Gson from keys matching the capitalised field names.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class BannerMessage {
    @Expose
    private java.util.List<SystemRight> SystemRight = new ArrayList<>();
    @Expose
    private String Message;
    @Expose
    private String Result;

    public String getMessage() {
        return Message;
    }

    public String getResult() {
        return Result;
    }

    public java.util.List<SystemRight> getSystemRight() {
        return SystemRight;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setSystemRight(java.util.List<SystemRight> systemRight) {
        SystemRight = systemRight;
    }


}
