package com.example.dianzikouanv1.model;

/**
 * 东方支付授权回复：success 与 ticketId
 */
public class Dongfangzhifu {
    @unnamed.bnz
    private boolean success;
    @unnamed.bnz
    private String ticketId;

    public boolean getSuccess() {
        return success;
    }

    public String getTicketId() {
        return ticketId;
    }
}
