/*
 * Carries one row of a daily entry-count report keyed by customs office, filled by Gson from JSON.
 * Gson matches keys case-sensitively, so CustomsCode and CUSTOMSCODE, and EntryCount and
 * ENTRYCOUNT, are separate fields. A response fills only the one whose spelling it uses and leaves
 * the other null, so callers must read the matching getter.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class BGDailyDetailListComP {
    @Expose
    private String CustomsCode;
    @Expose
    private String CustomsName;
    /**
     * The counts mix types: AcceptEntryCount, EntryCount and ENTRYCOUNT are Double and accept any
     * JSON number, for example 12 becomes 12.0.
     */
    @Expose
    private Double AcceptEntryCount;
    @Expose
    private Double ENTRYCOUNT;
    @Expose
    private Double EntryCount;
    /**
     * EportEntryCount is Integer, so Gson rejects a value with a fractional part such as 12.5 with
     * a JsonSyntaxException, while 12 or 12.0 parse to 12.
     */
    @Expose
    private Integer EportEntryCount;
    @Expose
    private Double Rate;
    @Expose
    private String CUSTOMSCODE;

    public Double getAcceptEntryCount() {
        return AcceptEntryCount;
    }

    public String getCUSTOMSCODE() {
        return CUSTOMSCODE;
    }

    public String getCustomsCode() {
        return CustomsCode;
    }

    public String getCustomsName() {
        return CustomsName;
    }

    public Double getENTRYCOUNT() {
        return ENTRYCOUNT;
    }

    public Double getEntryCount() {
        return EntryCount;
    }

    public Integer getEportEntryCount() {
        return EportEntryCount;
    }

    public Double getRate() {
        return Rate;
    }

    public void setAcceptEntryCount(Double acceptEntryCount) {
        AcceptEntryCount = acceptEntryCount;
    }

    public void setCUSTOMSCODE(String customsCode) {
        CUSTOMSCODE = customsCode;
    }

    public void setCustomsCode(String customsCode) {
        CustomsCode = customsCode;
    }

    public void setCustomsName(String customsName) {
        CustomsName = customsName;
    }

    public void setENTRYCOUNT(Double entryCount) {
        ENTRYCOUNT = entryCount;
    }

    public void setEntryCount(Double entryCount) {
        EntryCount = entryCount;
    }

    public void setEportEntryCount(Integer eportEntryCount) {
        EportEntryCount = eportEntryCount;
    }

    public void setRate(Double rate) {
        Rate = rate;
    }

}
