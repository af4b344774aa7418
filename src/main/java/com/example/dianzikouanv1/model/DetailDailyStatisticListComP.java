/*
 * Holds one row of counts and a rate keyed by OrgCode and OrgName, mapped to JSON by Gson; it
 * mirrors DetailDailyStatisticList with org fields in place of the registration code and name.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class DetailDailyStatisticListComP {
    /**
     * Here AplDeclCount is a Double, so fractional values parse, unlike the Integer field in
     * DetailDailyStatisticList.
     */
    @Expose
    private Double AplDeclCount;

    @Expose
    private Double DeclCount;

    @Expose
    private String OrgCode;

    @Expose
    private String OrgName;

    /**
     * All numbers are boxed and stay null for absent keys, so check them before unboxing.
     */
    @Expose
    private Double Rate;

    @Expose
    private Double SwDeclCount;

    public Double getAplDeclCount() {
        return this.AplDeclCount;
    }

    public Double getDeclCount() {
        return this.DeclCount;
    }

    public String getOrgCode() {
        return this.OrgCode;
    }

    public String getOrgName() {
        return this.OrgName;
    }

    public Double getRate() {
        return this.Rate;
    }

    public Double getSwDeclCount() {
        return this.SwDeclCount;
    }

    public void setAplDeclCount(Double aplDeclCount) {
        this.AplDeclCount = aplDeclCount;
    }

    public void setDeclCount(Double declCount) {
        this.DeclCount = declCount;
    }

    public void setOrgCode(String orgCode) {
        this.OrgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        this.OrgName = orgName;
    }

    public void setRate(Double rate) {
        this.Rate = rate;
    }

    public void setSwDeclCount(Double swDeclCount) {
        this.SwDeclCount = swDeclCount;
    }
}
