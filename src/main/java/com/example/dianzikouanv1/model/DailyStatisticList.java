/*
 * Carries one row of a daily declaration-count report keyed by organisation code and name, filled
 * by Gson from JSON keys spelled like the fields. The three counts and Rate are Double, so a
 * whole-number count such as 5 reads back as 5.0. An absent key reads back as null, not 0.0.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class DailyStatisticList {
    @Expose
    private String OrgCode;
    @Expose
    private String OrgName;
    @Expose
    private Double AplDeclCount;
    @Expose
    private Double DeclCount;
    /**
     * Rate is taken from the JSON as given; it is not computed here from AplDeclCount, DeclCount
     * or SwDeclCount.
     */
    @Expose
    private Double Rate;
    @Expose
    private Double SwDeclCount;

    public Double getAplDeclCount() {
        return AplDeclCount;
    }

    public Double getDeclCount() {
        return DeclCount;
    }

    public String getOrgCode() {
        return OrgCode;
    }

    public String getOrgName() {
        return OrgName;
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

    public void setOrgCode(String orgCode) {
        OrgCode = orgCode;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setRate(Double rate) {
        Rate = rate;
    }

    public void setSwDeclCount(Double swDeclCount) {

        SwDeclCount = swDeclCount;
    }
}
