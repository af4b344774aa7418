/*
 * Holds one row of daily counts and a rate for a registration code and name, as Gson reads it from
 * JSON; under default naming the capitalized field names are the JSON keys.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class DetailDailyStatisticList {
    /**
     * Unlike the other counts this one is an Integer, so a fractional JSON number here makes
     * Gson's read fail, while the Double counts accept it.
     */
    @Expose
    private Integer AplDeclCount;

    @Expose
    private Double DeclCount;

    @Expose
    private String DeclRegCode;

    @Expose
    private String EntCnName;

    /**
     * Boxed types stay null when a key is missing, so check a getter result before unboxing it.
     */
    @Expose
    private Double Rate;

    @Expose
    private Double SwDeclCount;

    public Integer getAplDeclCount() {
        return this.AplDeclCount;
    }

    public Double getDeclCount() {
        return this.DeclCount;
    }

    public String getDeclRegCode() {
        return this.DeclRegCode;
    }

    public String getEntCnName() {
        return this.EntCnName;
    }

    public Double getRate() {
        return this.Rate;
    }

    public Double getSwDeclCount() {
        return this.SwDeclCount;
    }

    public void setAplDeclCount(Integer aplDeclCount) {
        this.AplDeclCount = aplDeclCount;
    }

    public void setDeclCount(Double declCount) {
        this.DeclCount = declCount;
    }

    public void setDeclRegCode(String declRegCode) {
        this.DeclRegCode = declRegCode;
    }

    public void setEntCnName(String entCnName) {
        this.EntCnName = entCnName;
    }

    public void setRate(Double rate) {
        this.Rate = rate;
    }

    public void setSwDeclCount(Double swDeclCount) {
        this.SwDeclCount = swDeclCount;
    }
}
