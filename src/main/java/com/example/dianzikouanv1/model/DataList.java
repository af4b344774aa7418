package com.example.dianzikouanv1.model;

import unnamed.JsonField;

/**
 * Every field is kept as the raw String it was bound from, including taxAmount and genDate.
 * Nothing here parses numbers or dates, so callers must convert them and handle bad formats
 * themselves.
 */
public class DataList {
    @JsonField
    private String agentCode;

    @JsonField
    private String billNo;

    @JsonField
    private String genDate;

    @JsonField
    private String isNew;

    @JsonField
    private String ownerName;

    @JsonField
    private String taxAmount;

    @JsonField
    private String taxNo;

    @JsonField
    private String tradeCode;

    @JsonField
    private String tradeName;

    @JsonField
    private String trxStatus;

    /**
     * A field that was never set stays null, so any of these getters can return null.
     */
    public String getAgentCode() {
        return this.agentCode;
    }

    public String getBillNo() {
        return this.billNo;
    }

    public String getGenDate() {
        return this.genDate;
    }

    /**
     * isNew is a String, not a boolean, so compare its text rather than treating it as a flag.
     */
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
