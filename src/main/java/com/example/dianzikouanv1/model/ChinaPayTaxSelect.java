package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import unnamed.JsonField;

public class ChinaPayTaxSelect {
    /**
     * infos starts empty. Replacing it through setInfos may leave getInfos returning null.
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
