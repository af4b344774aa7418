/*
 * Wraps a list of CarListInfo entries and a msg string. The list starts empty, so a missing infos
 * key still gives an empty list.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class CarList {
    @Expose
    private java.util.List<CarListInfo> infos = new ArrayList<>();
    @Expose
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
