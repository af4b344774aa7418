/*
 * Holds a Gson reply with Message, Result and VerCode strings, each reached through a getter and
 * setter that pass the reference through unchanged.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class VerifyPhone {
    @Expose
    private String Message;
    @Expose
    private String Result;
    /**
     * VerCode is a String, so a code such as "0123" keeps its leading zero.
     */
    @Expose
    private String VerCode;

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

    public String getVerCode() {
        return VerCode;
    }

    public void setVerCode(String verCode) {
        this.VerCode = verCode;
    }

}
