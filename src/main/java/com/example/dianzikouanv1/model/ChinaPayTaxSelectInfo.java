/*
 * Holds one tax record with ten fields, all kept as Strings exactly as the JSON supplies them,
 * under the lowercase keys matching the field names. No field is parsed, converted or checked
 * here. Any date, amount or status handling belongs to the caller, and an absent key leaves its
 * field null.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class ChinaPayTaxSelectInfo {
    /**
     * genDate stays as text, so sorting or comparing it as a date needs parsing first.
     */
    @Expose
    private String genDate;
    @Expose
    private String ownerCode;
    @Expose
    private String ownerName;
    @Expose
    private String contractNo;
    @Expose
    private String manageCode;
    @Expose
    private String manageName;
    /**
     * The JSON key must be spelled liftyingNo exactly as this field is, or Gson leaves it null.
     */
    @Expose
    private String liftyingNo;
    @Expose
    private String taxNo;
    /**
     * amount is a String, so arithmetic needs an explicit conversion, for example with new
     * BigDecimal(getAmount()). That call throws NumberFormatException on a null or non-numeric
     * value.
     */
    @Expose
    private String amount;
    @Expose
    private String status;

    public String getAmount() {
        return amount;
    }

    public String getContractNo() {
        return contractNo;
    }

    public String getGenDate() {
        return genDate;
    }

    public String getLiftyingNo() {
        return liftyingNo;
    }

    public String getManageCode() {
        return manageCode;
    }

    public String getManageName() {
        return manageName;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getStatus() {
        return status;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public void setGenDate(String genDate) {
        this.genDate = genDate;
    }

    public void setLiftyingNo(String liftyingNo) {
        this.liftyingNo = liftyingNo;
    }

    public void setManageCode(String manageCode) {
        this.manageCode = manageCode;
    }

    public void setManageName(String manageName) {
        this.manageName = manageName;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

}
