package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import unnamed.JsonField;

public class ChinaPay {

    @JsonField
    private java.util.List<ChinaPayInfo> infos = new ArrayList<>();
    @JsonField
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
