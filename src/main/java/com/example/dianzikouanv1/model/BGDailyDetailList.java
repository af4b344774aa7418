/*
 * Carries one row of a daily entry-count report keyed by agent, filled by Gson from JSON keys
 * spelled exactly like the fields. The counts are boxed Integer values, so an absent key reads
 * back as null rather than zero, and unboxing such a value throws NullPointerException.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class BGDailyDetailList {
    @Expose
    private Integer AcceptEntryCount;
    @Expose
    private String AgentCode;
    /**
     * Declared as Object, so Gson stores whatever JSON type arrives here: a string stays a String
     * and a number becomes a Double. Callers must check the type before casting, even though
     * setAgentName only accepts a String.
     */
    @Expose
    private Object AgentName;
    @Expose
    private Integer EntryCount;
    @Expose
    private Integer EportEntryCount;
    @Expose
    private Double Rate;

    public Integer getAcceptEntryCount() {
        return AcceptEntryCount;
    }

    public String getAgentCode() {
        return AgentCode;
    }

    public Object getAgentName() {
        return AgentName;
    }

    public Integer getEntryCount() {
        return EntryCount;
    }

    public Integer getEportEntryCount() {
        return EportEntryCount;
    }

    public Double getRate() {
        return Rate;
    }

    public void setAcceptEntryCount(Integer acceptEntryCount) {
        AcceptEntryCount = acceptEntryCount;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    /**
     * The only setter that writes AgentCode is this one, named setCustomsCode.
     */
    public void setCustomsCode(String customsCode) {
        AgentCode = customsCode;
    }

    public void setEntryCount(Integer entryCount) {
        EntryCount = entryCount;
    }

    public void setEportEntryCount(Integer eportEntryCount) {
        EportEntryCount = eportEntryCount;
    }

    public void setRate(Double rate) {
        Rate = rate;
    }
}
