package com.example.dianzikouanv1.model;

import java.util.ArrayList;

public class Zhakoufangxing {
    /**
     * An Integer, not an int, so it may be null; unboxing it into an int then throws
     * NullPointerException.
     */
    @unnamed.bnz
    private Integer total;
    @unnamed.bnz
    private java.util.List<Row> rows = new ArrayList<Row>();
    /**
     * The field shares its type's name. Inside this class, Pager in an expression means the field,
     * not the type.
     */
    @unnamed.bnz
    private Pager Pager;
    @unnamed.bnz
    private String Message;
    @unnamed.bnz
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
