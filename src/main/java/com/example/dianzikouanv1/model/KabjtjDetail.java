/*
 * Holds a detail reply for one OrgCode and DeclDate with four totals and a list of
 * DetailDailyStatisticList rows, read and written by Gson through @Expose fields named exactly as
 * the JSON keys. Accessors only get or replace fields, and no total is computed from the rows.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class KabjtjDetail {
    @Expose
    private String Code;

    @Expose
    private String DeclDate;

    @Expose
    private String Message;

    /**
     * Besides the list type, OrgCode is the only field this class adds over KABJDailyStatisticss;
     * it is stored as sent.
     */
    @Expose
    private String OrgCode;

    /**
     * Totals are boxed Doubles and null when absent, so check before unboxing.
     */
    @Expose
    private Double TotalAplCount;

    @Expose
    private Double TotalDeclCount;

    @Expose
    private Double TotalRate;

    @Expose
    private Double TotalSwCount;

    /**
     * Starts empty, so an absent key still yields a list; getter and setter share the reference
     * with callers instead of copying it.
     */
    @Expose
    private List<DetailDailyStatisticList> DailyStatisticList = new ArrayList<>();

    public String getCode() {
        return this.Code;
    }

    public List<DetailDailyStatisticList> getDailyStatisticList() {
        return this.DailyStatisticList;
    }

    public String getDeclDate() {
        return this.DeclDate;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getOrgCode() {
        return this.OrgCode;
    }

    public Double getTotalAplCount() {
        return this.TotalAplCount;
    }

    public Double getTotalDeclCount() {
        return this.TotalDeclCount;
    }

    public Double getTotalRate() {
        return this.TotalRate;
    }

    public Double getTotalSwCount() {
        return this.TotalSwCount;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDailyStatisticList(List<DetailDailyStatisticList> dailyStatisticList) {
        this.DailyStatisticList = dailyStatisticList;
    }

    public void setDeclDate(String declDate) {
        this.DeclDate = declDate;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setOrgCode(String orgCode) {
        this.OrgCode = orgCode;
    }

    public void setTotalAplCount(Double totalAplCount) {
        this.TotalAplCount = totalAplCount;
    }

    public void setTotalDeclCount(Double totalDeclCount) {
        this.TotalDeclCount = totalDeclCount;
    }

    public void setTotalRate(Double totalRate) {
        this.TotalRate = totalRate;
    }

    public void setTotalSwCount(Double totalSwCount) {
        this.TotalSwCount = totalSwCount;
    }
}
