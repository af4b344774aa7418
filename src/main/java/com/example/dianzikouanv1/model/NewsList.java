/*
 * Wraps a Gson-bound JSON object with a Result string, a Message string and a list of MessageList
 * entries. It uses plain getters and setters and makes no check on Result.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class NewsList {
    @Expose
    private String Message;
    @Expose
    private String Result;
    /**
     * The field is named after its element type: the name means the type inside the generic
     * brackets and the field elsewhere. It starts as an empty list, and the getter returns that
     * same list.
     */
    @Expose
    private java.util.List<MessageList> MessageList = new ArrayList<MessageList>();

    public String getMessage() {
        return Message;
    }


    public java.util.List<MessageList> getMessageList() {
        return MessageList;
    }


    public String getResult() {
        return Result;
    }


    public void setMessage(String message) {
        Message = message;
    }


    public void setMessageList(java.util.List<MessageList> messageList) {
        MessageList = messageList;
    }


    public void setResult(String result) {
        Result = result;
    }
}
