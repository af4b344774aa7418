/*
 * Holds a detail reply with a code, message, input date, daily and weekly totals and a list of
 * BGDailyDetailListComP rows, filled by Gson through @Expose fields. Gson matches fields, not
 * accessors, so the JSON key for the list is still DailyStatisticList even though its accessors
 * use another name.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class KabgtjDetailComP {
    @Expose
    private String Code;

    @Expose
    private String InputDate;

    /**
     * Code and Message are stored exactly as received and not checked here.
     */
    @Expose
    private String Message;

    /**
     * Totals are boxed Doubles and stay null when absent, so check before unboxing.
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
     * Weekly values are independent fields; nothing derives them from the daily totals or the
     * rows.
     */
    @Expose
    private Double TotalRateByWeekly;

    @Expose
    private Double TotalWeeklyEntryCount;

    @Expose
    private Double TotalWeeklyEportEntryCount;

    /**
     * Starts empty, so a reply without the key still gives an iterable list.
     */
    @Expose
    private List<BGDailyDetailListComP> DailyStatisticList = new ArrayList<>();

    /**
     * The getter is named after the element type, not the field; it returns the live list, so
     * changes by callers alter this object.
     */
    public List<BGDailyDetailListComP> getBGDailyDetailListComP() {
        return this.DailyStatisticList;
    }

    public String getCode() {
        return this.Code;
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

    public Double getTotalRateByWeekly() {
        return this.TotalRateByWeekly;
    }

    public Double getTotalWeeklyEntryCount() {
        return this.TotalWeeklyEntryCount;
    }

    public Double getTotalWeeklyEportEntryCount() {
        return this.TotalWeeklyEportEntryCount;
    }

    /**
     * Replaces the list reference as given, with no copy; passing null drops the empty default.
     */
    public void setBGDailyDetailListComP(List<BGDailyDetailListComP> dailyStatisticList) {
        this.DailyStatisticList = dailyStatisticList;
    }

    public void setCode(String code) {
        this.Code = code;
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

    public void setTotalRateByWeekly(Double totalRateByWeekly) {
        this.TotalRateByWeekly = totalRateByWeekly;
    }

    public void setTotalWeeklyEntryCount(Double totalWeeklyEntryCount) {
        this.TotalWeeklyEntryCount = totalWeeklyEntryCount;
    }

    public void setTotalWeeklyEportEntryCount(Double totalWeeklyEportEntryCount) {
        this.TotalWeeklyEportEntryCount = totalWeeklyEportEntryCount;
    }
}
