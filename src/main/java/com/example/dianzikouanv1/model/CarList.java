package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import unnamed.JsonField;

public class CarList {
    /**
     * infos starts empty. setInfos(null) makes getInfos return null.
     */
    @JsonField
    private java.util.List<CarListInfo> infos = new ArrayList<>();
    @JsonField
    private String msg;

    public java.util.List<CarListInfo> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public void setInfos(java.util.List<CarListInfo> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
