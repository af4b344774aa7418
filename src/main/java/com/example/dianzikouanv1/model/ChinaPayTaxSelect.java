/*
 * Wraps a list of ChinaPayTaxSelectInfo entries and a msg string, the same shape as
 * ChinaPayEntrySelect. A response without infos leaves the list empty rather than null.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ChinaPayTaxSelect {
    @Expose
    private java.util.List<ChinaPayTaxSelectInfo> infos = new ArrayList<>();
    @Expose
    private String msg;

    public java.util.List<ChinaPayTaxSelectInfo> getInfos() {
        return infos;
    }

    public String getMsg() {
        return msg;
    }

    public void setInfos(java.util.List<ChinaPayTaxSelectInfo> infos) {
        this.infos = infos;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


}
