/*
 * Holds one JSON record bound by Gson: a Code and Message, a DeclDate string, five Double totals
 * that each have a ByWeekly partner, and a list of per-day entries. Each field carries @Expose and
 * a plain getter and setter. Nothing is computed or checked, so the rate fields are stored as
 * received rather than derived from the count fields.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class KabjtjDetailComP {
    
    @Expose
    private String Code;
    @Expose
    private String DeclDate;
    @Expose
    private String Message;
    /**
     * The totals are boxed Double, so a key absent from the JSON leaves the field null. Unboxing a
     * null one into a double, or using it in arithmetic, throws NullPointerException, so check for
     * null first.
     */
    @Expose
    private Double TotalAplCount;
    @Expose
    private Double TotalAplCountByWeekly;
    @Expose
    private Double TotalDeclCount;
    @Expose
    private Double TotalDeclCountByWeekly;
    @Expose
    private Double TotalRate;
    @Expose
    private Double TotalRateByWeekly;
    @Expose
    private Double TotalSwCount;
    @Expose
    private Double TotalSwCountByWeekly;
    /**
     * Starts as an empty ArrayList, so an absent key still yields a list that can be iterated. In
     * this package the simple name List means the model class List, which is why the collection
     * type is written java.util.List in full.
     */
    @Expose
    private java.util.List<DetailDailyStatisticListComP> DailyStatisticList = new ArrayList<DetailDailyStatisticListComP>();

    public String getCode() {
        return Code;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or clears it changes
     * this object.
     */
    public java.util.List<DetailDailyStatisticListComP> getDailyStatisticList() {
        return DailyStatisticList;
    }

    public String getDeclDate() {
        return DeclDate;
    }

    public String getMessage() {
        return Message;
    }

    public Double getTotalAplCount() {
        return TotalAplCount;
    }

    public Double getTotalAplCountByWeekly() {
        return TotalAplCountByWeekly;
    }

    public Double getTotalDeclCount() {
        return TotalDeclCount;
    }

    public Double getTotalDeclCountByWeekly() {
        return TotalDeclCountByWeekly;
    }

    public Double getTotalRate() {
        return TotalRate;
    }

    public Double getTotalRateByWeekly() {
        return TotalRateByWeekly;
    }

    public Double getTotalSwCount() {
        return TotalSwCount;
    }

    public Double getTotalSwCountByWeekly() {
        return TotalSwCountByWeekly;
    }

    public void setCode(String code) {
        Code = code;
    }

    /**
     * Stores the given reference as it is. Passing null replaces the empty default, and later
     * calls to getDailyStatisticList then return null.
     */
    public void setDailyStatisticList(java.util.List<DetailDailyStatisticListComP> dailyStatisticList) {
        DailyStatisticList = dailyStatisticList;
    }

    public void setDeclDate(String declDate) {
        DeclDate = declDate;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTotalAplCount(Double totalAplCount) {
        TotalAplCount = totalAplCount;
    }

    public void setTotalAplCountByWeekly(Double totalAplCountByWeekly) {
        TotalAplCountByWeekly = totalAplCountByWeekly;
    }

    public void setTotalDeclCount(Double totalDeclCount) {
        TotalDeclCount = totalDeclCount;
    }

    public void setTotalDeclCountByWeekly(Double totalDeclCountByWeekly) {
        TotalDeclCountByWeekly = totalDeclCountByWeekly;
    }

    public void setTotalRate(Double totalRate) {
        TotalRate = totalRate;
    }

    public void setTotalRateByWeekly(Double totalRateByWeekly) {
        TotalRateByWeekly = totalRateByWeekly;
    }

    public void setTotalSwCount(Double totalSwCount) {
        TotalSwCount = totalSwCount;
    }

    public void setTotalSwCountByWeekly(Double totalSwCountByWeekly) {
        TotalSwCountByWeekly = totalSwCountByWeekly;
    }
    
}
