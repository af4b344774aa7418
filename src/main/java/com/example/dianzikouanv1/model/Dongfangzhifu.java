/*
 * Gson model of the payment authorization reply; the two getters only read the fields Gson filled.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

/**
 * 东方支付授权回复：success 与 ticketId
 */
public class Dongfangzhifu {
    @Expose
    private boolean success;
    @Expose
    private String ticketId;

    /**
     * False when the reply lacks the field, since the primitive keeps its default.
     */
    public boolean getSuccess() {
        return success;
    }

    public String getTicketId() {
        return ticketId;
    }
}
