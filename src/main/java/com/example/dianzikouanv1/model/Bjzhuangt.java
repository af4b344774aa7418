/*
 * Wraps one page of results: a list of bjztRow entries, a Pager and the Message and Result
 * strings, all mapped by Gson.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class Bjzhuangt {
    @Expose
    private java.util.List<bjztRow> rows = new ArrayList<>();
    @Expose
    private Pager Pager;
    @Expose
    private String Message;
    @Expose
    private String Result;

    public String getMessage() {
        return Message;
    }

    public Pager getPager() {
        return Pager;
    }

    public String getResult() {
        return Result;
    }

    public java.util.List<bjztRow> getRows() {
        return rows;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPager(Pager pager) {
        Pager = pager;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setRows(java.util.List<bjztRow> rows) {
        this.rows = rows;
    }


}
