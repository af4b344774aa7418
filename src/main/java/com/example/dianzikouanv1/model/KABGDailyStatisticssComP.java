/*
 * Holds a daily statistics reply like KABGDailyStatisticss but without the weekly fields, with
 * rows of BGDailyStatisticListComP; Gson maps each @Expose field by its exact capitalized name.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class KABGDailyStatisticssComP {
    /**
     * Code and Message are kept as sent; nothing here checks them.
     */
    @Expose
    private String Code;

    @Expose
    private String InputDate;

    @Expose
    private String Message;

    /**
     * Counts and rate are boxed Doubles and stay null when the reply omits them, so check before
     * unboxing.
     */
    @Expose
    private Double TotalAcceptEntryCount;

    @Expose
    private Double TotalEntryCount;

    @Expose
    private Double TotalEportEntryCount;

    @Expose
    private Double TotalRate;

    /**
     * The JSON key is DailyStatisticList even though the element type differs from
     * KABGDailyStatisticss; the list starts empty and the getter returns it uncopied, so edits by
     * callers change this object.
     */
    @Expose
    private List<BGDailyStatisticListComP> DailyStatisticList = new ArrayList<>();

    public String getCode() {
        return this.Code;
    }

    public List<BGDailyStatisticListComP> getDailyStatisticList() {
        return this.DailyStatisticList;
    }

    public String getInputDate() {
        return this.InputDate;
    }

    public String getMessage() {
        return this.Message;
    }

    public Double getTotalAcceptEntryCount() {
        return this.TotalAcceptEntryCount;
    }

    public Double getTotalEntryCount() {
        return this.TotalEntryCount;
    }

    public Double getTotalEportEntryCount() {
        return this.TotalEportEntryCount;
    }

    public Double getTotalRate() {
        return this.TotalRate;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDailyStatisticList(List<BGDailyStatisticListComP> dailyStatisticList) {
        this.DailyStatisticList = dailyStatisticList;
    }

    public void setInputDate(String inputDate) {
        this.InputDate = inputDate;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setTotalAcceptEntryCount(Double totalAcceptEntryCount) {
        this.TotalAcceptEntryCount = totalAcceptEntryCount;
    }

    public void setTotalEntryCount(Double totalEntryCount) {
        this.TotalEntryCount = totalEntryCount;
    }

    public void setTotalEportEntryCount(Double totalEportEntryCount) {
        this.TotalEportEntryCount = totalEportEntryCount;
    }

    public void setTotalRate(Double totalRate) {
        this.TotalRate = totalRate;
    }
}
