/*
 * Pairs a card number with a bank name, plus a user name and a merchant number that only the
 * four-argument constructor can set. Only cardNo and bankName carry @Expose, so a Gson built with
 * excludeFieldsWithoutExpose writes and reads just those two keys. Because there is no no-argument
 * constructor, Gson normally creates instances without running either constructor.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class BankYinLCar {
    @Expose
    private String cardNo;
    @Expose
    private String bankName;
    private String username, merchantNo;

    public BankYinLCar(String cardNo, String bankName) {
        super();
        this.cardNo = cardNo;
        this.bankName = bankName;
    }

    public BankYinLCar(String cardNo, String bankName, String username, String merchantNo) {
        this(cardNo, bankName);
        this.username = username;
        this.merchantNo = merchantNo;
    }

    public String getUsername() {
        return username;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String toString() {
        return "BankYinLCar [cardNo=" + cardNo + ", bankName=" + bankName + "]";
    }


}
