/*
 * Carries one row of a daily entry-count report keyed by agent code and name, filled by Gson from
 * JSON keys spelled exactly like the fields. Each field carries @Expose, so an expose-only Gson
 * maps all six.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class BGDailyStatisticListComP {
    @Expose
    private String AgentName;
    @Expose
    private Integer AcceptEntryCount;
    /**
     * EntryCount is a Double, while AcceptEntryCount and EportEntryCount are Integer. So 7 comes
     * back as 7.0 here, and comparing it with the other counts needs a conversion.
     */
    @Expose
    private Double EntryCount;
    @Expose
    private Integer EportEntryCount;
    @Expose
    private Double Rate;
    @Expose
    private String AgentCode;

    public Integer getAcceptEntryCount() {
        return AcceptEntryCount;
    }

    public String getAgentCode() {
        return AgentCode;
    }

    public String getAgentName() {
        return AgentName;
    }

    public Double getEntryCount() {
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

    public void setAgentCode(String agentCode) {
        AgentCode = agentCode;
    }

    public void setAgentName(String agentName) {
        AgentName = agentName;
    }

    public void setEntryCount(Double entryCount) {
        EntryCount = entryCount;
    }

    public void setEportEntryCount(Integer eportEntryCount) {
        EportEntryCount = eportEntryCount;
    }

    public void setRate(Double rate) {
        Rate = rate;
    }
}
