package com.example.dianzikouanv1.model;

import unnamed.JsonField;

/**
 * One trade record whose fields are all Strings that start null. Codes, names, date, status and
 * amount are held as text, with no format checked when set.
 */
public class Data {
    @JsonField
    private String tradeCode;
    @JsonField
    private String agentCode;
    /**
     * taxAmount is text, so totals need parsing, for example new BigDecimal("12.50"). A null or
     * non-numeric value makes that parse throw.
     */
    @JsonField
    private String taxAmount;
    @JsonField
    private String genDate;
    @JsonField
    private String ownerCode;
    @JsonField
    private String tradeName;
    /**
     * trxStatus is kept as raw text. This class defines no allowed values or meanings.
     */
    @JsonField
    private String trxStatus;
    @JsonField
    private String taxNo;
    @JsonField
    private String ownerName;
    @JsonField
    private String billNo;
    @JsonField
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
