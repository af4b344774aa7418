/*
 * Wraps a Result and a Message string plus a list of MessageTypeList entries, mapped by Gson from
 * the capitalised keys.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class CustomerNews {

    @Expose
    private String Result;
    @Expose
    private String Message;
    @Expose
    private java.util.List<MessageTypeList> MessageTypeList = new ArrayList<>();

    public String getMessage() {
        return Message;
    }

    public java.util.List<com.example.dianzikouanv1.model.MessageTypeList> getMessageTypeList() {
        return MessageTypeList;
    }

    public String getResult() {
        return Result;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setMessageTypeList(java.util.List<com.example.dianzikouanv1.model.MessageTypeList> messageTypeList) {
        MessageTypeList = messageTypeList;
    }

    public void setResult(String result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "CustomerNews [Message=" + Message + ", MessageTypeList=" + MessageTypeList + ", Result=" + Result + "]";
    }


}
