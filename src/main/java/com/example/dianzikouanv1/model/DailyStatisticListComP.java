/*
 * Carries one row of a daily declaration-count report keyed by enterprise name and DeclRegCode,
 * filled by Gson from keys spelled exactly like the fields. The counts and Rate are Double and
 * stay null when their key is absent, so unboxing them without a check throws
 * NullPointerException.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class DailyStatisticListComP {
    @Expose
    private String EntCnName;
    @Expose
    private Double AplDeclCount;
    @Expose
    private Double DeclCount;
    @Expose
    private Double Rate;
    @Expose
    private Double SwDeclCount;
    @Expose
    private String DeclRegCode;

    public Double getAplDeclCount() {
        return AplDeclCount;
    }

    public Double getDeclCount() {
        return DeclCount;
    }

    public String getDeclRegCode() {
        return DeclRegCode;
    }

    public String getEntCnName() {
        return EntCnName;
    }

    public Double getRate() {
        return Rate;
    }

    public Double getSwDeclCount() {
        return SwDeclCount;
    }

    public void setAplDeclCount(Double aplDeclCount) {
        AplDeclCount = aplDeclCount;
    }

    public void setDeclCount(Double declCount) {
        DeclCount = declCount;
    }

    public void setDeclRegCode(String declRegCode) {
        DeclRegCode = declRegCode;
    }

    public void setEntCnName(String entCnName) {
        EntCnName = entCnName;
    }

    public void setRate(Double rate) {
        Rate = rate;
    }

    public void setSwDeclCount(Double swDeclCount) {
        SwDeclCount = swDeclCount;
    }
}
