/*
 * Holds one tax and bill record with eleven String fields, mapped by Gson from lowercase JSON keys
 * that must match the field names exactly. Amounts, dates and statuses are kept as raw text:
 * nothing is parsed, validated or converted. A key missing from the JSON leaves its field null,
 * and every getter returns the stored value unchanged.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class Data {
    @Expose
    private String tradeCode;
    @Expose
    private String agentCode;
    /**
     * taxAmount is text, so summing or comparing amounts needs conversion, for example new
     * BigDecimal(getTaxAmount()). That conversion throws NumberFormatException on null or
     * non-numeric text.
     */
    @Expose
    private String taxAmount;
    /**
     * genDate stays a String, so any ordering by date needs it parsed first.
     */
    @Expose
    private String genDate;
    @Expose
    private String ownerCode;
    @Expose
    private String tradeName;
    /**
     * trxStatus is stored as given, and its values are not checked against any fixed set here.
     */
    @Expose
    private String trxStatus;
    @Expose
    private String taxNo;
    @Expose
    private String ownerName;
    @Expose
    private String billNo;
    @Expose
    private String agentName;

    public String getAgentCode() {
        return agentCode;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getGenDate() {
        return genDate;
    }

    public void setGenDate(String genDate) {
        this.genDate = genDate;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public String getTradeCode() {
        return tradeCode;
    }

    public void setTradeCode(String tradeCode) {
        this.tradeCode = tradeCode;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }

}
