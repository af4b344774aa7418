/*
 * Holds a Gson-bound JSON report made of a Result string, a Message string, one TcsEntryHead
 * object and three lists of TcsEntryListList, TcsEntryCtnList and TcsDocAttachedList entries.
 * Getters and setters only pass references through. Nothing links the head to the list entries or
 * checks Result.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ReportDetail {
    
    @Expose
    private String Message;
    @Expose
    private String Result;
    /**
     * Unlike the lists, this field has no initial value, so it stays null until Gson finds the key
     * or setTcsEntryHead is called. Check it for null before reading from it.
     */
    @Expose
    private TcsEntryHead TcsEntryHead;
    /**
     * Each list field shares its name with its element type and starts as an empty ArrayList. The
     * getters return these same lists, so changes made by callers show up in this object.
     */
    @Expose
    private java.util.List<TcsEntryListList> TcsEntryListList = new ArrayList<TcsEntryListList>();
    @Expose
    private java.util.List<TcsEntryCtnList> TcsEntryCtnList = new ArrayList<TcsEntryCtnList>();
    @Expose
    private java.util.List<TcsDocAttachedList> TcsDocAttachedList = new ArrayList<TcsDocAttachedList>();


    public String getMessage() {
        return Message;
    }


    public String getResult() {
        return Result;
    }


    public java.util.List<TcsDocAttachedList> getTcsDocAttachedList() {
        return TcsDocAttachedList;
    }


    public java.util.List<TcsEntryCtnList> getTcsEntryCtnList() {
        return TcsEntryCtnList;
    }


    public TcsEntryHead getTcsEntryHead() {
        return TcsEntryHead;
    }


    public java.util.List<TcsEntryListList> getTcsEntryListList() {
        return TcsEntryListList;
    }


    public void setMessage(String message) {
        Message = message;
    }


    public void setResult(String result) {
        Result = result;
    }


    public void setTcsDocAttachedList(java.util.List<TcsDocAttachedList> tcsDocAttachedList) {
        TcsDocAttachedList = tcsDocAttachedList;
    }


    public void setTcsEntryCtnList(java.util.List<TcsEntryCtnList> tcsEntryCtnList) {
        TcsEntryCtnList = tcsEntryCtnList;
    }


    public void setTcsEntryHead(TcsEntryHead tcsEntryHead) {
        TcsEntryHead = tcsEntryHead;
    }


    public void setTcsEntryListList(java.util.List<TcsEntryListList> tcsEntryListList) {
        TcsEntryListList = tcsEntryListList;
    }

}
