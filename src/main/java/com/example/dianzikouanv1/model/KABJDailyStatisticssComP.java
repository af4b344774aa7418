/*
 * Same shape as KABJDailyStatisticss, but its list holds DailyStatisticListComP rows; Gson maps
 * each @Expose field to the JSON key of the same capitalized name.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class KABJDailyStatisticssComP {
    /**
     * Code and Message arrive as strings and are stored as given; this class does not interpret
     * them.
     */
    @Expose
    private String Code;

    @Expose
    private String DeclDate;

    @Expose
    private String Message;

    /**
     * Each total is a boxed Double, so absent keys give null and callers must check before
     * unboxing; whole numbers in the JSON parse into these fields as well.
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
     * The key stays DailyStatisticList although the element type is the ComP row; the list starts
     * empty and is shared, not copied, through the getter and setter.
     */
    @Expose
    private List<DailyStatisticListComP> DailyStatisticList = new ArrayList<>();

    public String getCode() {
        return this.Code;
    }

    public List<DailyStatisticListComP> getDailyStatisticList() {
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

    public void setDailyStatisticList(List<DailyStatisticListComP> dailyStatisticList) {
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
