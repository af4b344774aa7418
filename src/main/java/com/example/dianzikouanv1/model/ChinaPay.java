/*
 * Wraps a list of ChinaPayInfo entries and a msg string. The list starts empty, so a response
 * without infos leaves it empty rather than null.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ChinaPay {

    @Expose
    private java.util.List<ChinaPayInfo> infos = new ArrayList<>();
    @Expose
    private String msg;

    public java.util.List<ChinaPayInfo> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public void setInfos(java.util.List<ChinaPayInfo> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
