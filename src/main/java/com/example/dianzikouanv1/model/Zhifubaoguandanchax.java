/*
 * Holds a Gson reply that carries both a list of DataList entries with totalCount and a single
 * DataList in data, plus msg and success, all exposed through plain accessors.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;

public class Zhifubaoguandanchax {
    @Expose
    private Integer totalCount;
    @Expose
    private java.util.List<DataList> dataList = new ArrayList<DataList>();
    @Expose
    private String msg;
    /**
     * success is a Boolean object, so it is null when the key is missing, and writing if
     * (getSuccess()) then throws NullPointerException; Boolean.TRUE.equals(getSuccess()) treats
     * null as false.
     */
    @Expose
    private Boolean success;
    @Expose
    private DataList data;

    public DataList getData() {
        return data;
    }

    public java.util.List<DataList> getDataList() {
        return dataList;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setData(DataList data) {
        this.data = data;
    }

    public void setDataList(java.util.List<DataList> dataList) {
        this.dataList = dataList;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }
}
