/*
 * Carries one row of a daily entry-count report keyed by customs code and name, filled by Gson
 * from JSON keys that match the capitalised field names exactly. The three counts are boxed
 * Integer values, so a missing key leaves null and not zero. A JSON count with a fractional part
 * makes Gson fail with a JsonSyntaxException.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class BGDailyStatisticList {
    @Expose
    private String CustomsCode;
    @Expose
    private String CustomsName;
    @Expose
    private Integer AcceptEntryCount;
    @Expose
    private Integer EntryCount;
    @Expose
    private Integer EportEntryCount;
    /**
     * Rate is read as given from the JSON as a Double; nothing here derives it from the three
     * counts.
     */
    @Expose
    private Double Rate;

    public Integer getAcceptEntryCount() {
        return AcceptEntryCount;
    }

    public String getCustomsCode() {
        return CustomsCode;
    }

    public String getCustomsName() {
        return CustomsName;
    }

    public Integer getEntryCount() {
        return EntryCount;
    }

    public Integer getEportEntryCount() {
        return EportEntryCount;
    }

    public Double getRate() {
        return Rate;
    }

    public void setAcceptEntryCount(Integer acceptEntryCount) {
        AcceptEntryCount = acceptEntryCount;
    }

    public void setCustomsCode(String customsCode) {
        CustomsCode = customsCode;
    }

    public void setCustomsName(String customsName) {
        CustomsName = customsName;
    }

    public void setEntryCount(Integer entryCount) {
        EntryCount = entryCount;
    }

    public void setEportEntryCount(Integer eportEntryCount) {
        EportEntryCount = eportEntryCount;
    }

    public void setRate(Double rate) {
        Rate = rate;
    }
}
