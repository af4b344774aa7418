package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import unnamed.JsonField;

public class ChinaPayEntrySelect {
    /**
     * Same shape as ChinaPayTaxSelect: both wrap ChinaPayTaxSelectInfo rows and a msg.
     */
    @JsonField
    private java.util.List<ChinaPayTaxSelectInfo> infos = new ArrayList<>();
    @JsonField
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
