/*
 * Wraps a list of ChinaPayUserCheckInfo entries and a msg string. The list starts empty, so a
 * missing infos key leaves it empty.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ChinaPayUserCheck {
    @Expose
    private java.util.List<ChinaPayUserCheckInfo> infos = new ArrayList<>();
    @Expose
    private String msg;

    public java.util.List<ChinaPayUserCheckInfo> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public void setInfos(java.util.List<ChinaPayUserCheckInfo> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

}
