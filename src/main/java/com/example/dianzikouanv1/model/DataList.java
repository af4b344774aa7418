/*
 * Holds one record of ten text fields that Gson reads from or writes to JSON, with a plain getter
 * and setter for each field and no logic between them. Every value, including the amount, date and
 * status, stays a String, so any parsing or number handling is left to the caller.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class DataList {
    @Expose
    private String agentCode;

    @Expose
    private String billNo;

    @Expose
    private String genDate;

    @Expose
    private String isNew;

    @Expose
    private String ownerName;

    /**
     * The amount is kept as text, so no rounding or number check happens on read, and a missing
     * key leaves it null.
     */
    @Expose
    private String taxAmount;

    @Expose
    private String taxNo;

    @Expose
    private String tradeCode;

    @Expose
    private String tradeName;

    @Expose
    private String trxStatus;

    public String getAgentCode() {
        return this.agentCode;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public String getGenDate() {
        return this.genDate;
    }

    public String getIsNew() {
        return this.isNew;
    }

    public String getOwnerName() {
        return this.ownerName;
    }

    public String getTaxAmount() {
        return this.taxAmount;
    }

    public String getTaxNo() {
        return this.taxNo;
    }

    public String getTradeCode() {
        return this.tradeCode;
    }

    public String getTradeName() {
        return this.tradeName;
    }

    public String getTrxStatus() {
        return this.trxStatus;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setGenDate(String genDate) {
        this.genDate = genDate;
    }

    public void setIsNew(String isNew) {
        this.isNew = isNew;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }
}
