package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

/**
 * Holds one card entry as four String fields mapped by Gson from the lowercase keys cardNo,
 * cardName, cardIds and bankName.
 */
public class CarListInfo {
    @Expose
    private String cardNo;
    @Expose
    private String cardName;
    /**
     * Kept as a single String: no splitting or parsing of cardIds is done here.
     */
    @Expose
    private String cardIds;
    @Expose
    private String bankName;

    public String getBankName() {
        return bankName;
    }

    public String getCardIds() {
        return cardIds;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardIds(String cardIds) {
        this.cardIds = cardIds;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

}
