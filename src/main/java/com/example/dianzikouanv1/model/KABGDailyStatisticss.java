/*
 * Holds one JSON reply of daily statistics: a code and message, an input date, several total
 * counts and rates, and a list of BGDailyStatisticList rows. Gson fills each @Expose field by
 * matching the capitalized field name to the JSON key, and each getter and setter only reads or
 * replaces one field. Totals are not computed from the rows here; they are whatever the reply
 * carries.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class KABGDailyStatisticss {
    @Expose
    private String Code;

    @Expose
    private String InputDate;

    @Expose
    private String Message;

    /**
     * Totals are boxed Doubles, so an absent key leaves null and unboxing it throws; JSON integers
     * still parse into them.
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
     * The weekly figures sit beside the daily ones as separate fields; nothing here ties one to
     * the other.
     */
    @Expose
    private Double TotalRateByWeekly;

    @Expose
    private Double TotalWeeklyEntryCount;

    @Expose
    private Double TotalWeeklyEportEntryCount;

    /**
     * Starts as an empty list, so a reply without this key can still be iterated; the getter
     * returns this live list and the setter stores the given reference, so passing null replaces
     * it.
     */
    @Expose
    private List<BGDailyStatisticList> DailyStatisticList = new ArrayList<>();

    public String getCode() {
        return this.Code;
    }

    public List<BGDailyStatisticList> getDailyStatisticList() {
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

    public Double getTotalRateByWeekly() {
        return this.TotalRateByWeekly;
    }

    public Double getTotalWeeklyEntryCount() {
        return this.TotalWeeklyEntryCount;
    }

    public Double getTotalWeeklyEportEntryCount() {
        return this.TotalWeeklyEportEntryCount;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setDailyStatisticList(List<BGDailyStatisticList> dailyStatisticList) {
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
