/*
 * Holds a two-field reply, a Result and a Message, filled by Gson from JSON and printed by
 * toString with Result first, then Message.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class SaveNSend {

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
