/*
 * Holds a daily statistics reply dated by DeclDate, with four totals and a list of
 * DailyStatisticList rows, read and written by Gson through @Expose fields named exactly as the
 * JSON keys.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class KABJDailyStatisticss {
    @Expose
    private String Code;

    /**
     * The date stays a String, so its format is whatever the reply sends and no parsing happens
     * here.
     */
    @Expose
    private String DeclDate;

    @Expose
    private String Message;

    /**
     * Totals are boxed Doubles; a missing key leaves null, which throws if unboxed.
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
     * Starts empty, so a reply lacking the key still gives a list to loop over; getter and setter
     * share the list reference with callers rather than copying it.
     */
    @Expose
    private List<DailyStatisticList> DailyStatisticList = new ArrayList<>();

    public String getCode() {
        return this.Code;
    }

    public List<DailyStatisticList> getDailyStatisticList() {
        return this.DailyStatisticList;
    }

    public String getDeclDate() {
        return this.DeclDate;
    }

    public String getMessage() {
        return this.Message;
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

    public void setDailyStatisticList(List<DailyStatisticList> dailyStatisticList) {
        this.DailyStatisticList = dailyStatisticList;
    }

    public void setDeclDate(String declDate) {
        this.DeclDate = declDate;
    }

    public void setMessage(String message) {
        this.Message = message;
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
