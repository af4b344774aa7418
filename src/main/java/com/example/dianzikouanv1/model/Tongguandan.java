/*
 * Wraps a Gson-deserialized response that holds a RowTongg list plus Message and Result strings,
 * each exposed through plain accessors.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Tongguandan {
    /**
     * Starts as an empty list, so a reply without "rows" still yields an empty list, but an
     * explicit JSON null or setRows(null) leaves it null.
     */
    @Expose
    private java.util.List<RowTongg> rows = new ArrayList<RowTongg>();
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

    public java.util.List<RowTongg> getRows() {
        return rows;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setRows(java.util.List<RowTongg> rows) {
        this.rows = rows;
    }
}
