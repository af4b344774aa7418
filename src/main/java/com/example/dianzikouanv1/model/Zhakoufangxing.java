/*
 * Holds a paged Gson reply made up of a total count, a list of Row entries, a Pager object, and
 * Message and Result strings. All are exposed through plain accessors, and nothing checks that
 * total, rows and Pager agree.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Zhakoufangxing {
    /**
     * This is an Integer rather than an int, so a missing "total" reads as null, and unboxing it
     * into an int throws NullPointerException.
     */
    @Expose
    private Integer total;
    @Expose
    private java.util.List<Row> rows = new ArrayList<Row>();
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

    public java.util.List<Row> getRows() {
        return rows;
    }

    public Integer getTotal() {
        return total;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPager(com.example.dianzikouanv1.model.Pager pager) {
        Pager = pager;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setRows(java.util.List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }
}
