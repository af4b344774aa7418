/*
 * Carries one row of a JSON listing bound by Gson. The row has an entry id, an IEFlag, a step
 * name, a creation date and a result description as strings, plus bill, agent, owner and trade
 * fields typed Object. Getters and setters only pass values through, and toString prints every
 * field on one line. Because this class is named List, the simple name List anywhere in this
 * package means this type, so sibling classes write their collection fields as java.util.List.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class List {
 
    /**
     * Declared Object, so Gson picks the Java type from the JSON value: a string becomes String, a
     * number Double, an object a Map and an array a List. A cast to String fails when the value is
     * not text.
     */
    @Expose
    private Object AgentCode;
    @Expose
    private Object AgentName;
    @Expose
    private Object BillNo;
    /**
     * Dates are kept as raw strings, and nothing here parses them or checks their format.
     */
    @Expose
    private String CreateDate;
    @Expose
    private String EntryId;
    @Expose
    private String IEFlag;
    @Expose
    private Object OwnerCode;
    @Expose
    private Object OwnerName;
    @Expose
    private String ResultDesc;
    @Expose
    private String StepName;
    @Expose
    private Object TradeCode;
    @Expose
    private Object TradeName;
 
    public Object getAgentCode() {
        return AgentCode;
    }
 
 
    public Object getAgentName() {
        return AgentName;
    }
 
 
    public Object getBillNo() {
        return BillNo;
    }
 
 
    public String getCreateDate() {
        return CreateDate;
    }
 
 
    public String getEntryId() {
        return EntryId;
    }
 
 
    public String getIEFlag() {
        return IEFlag;
    }
 
 
    public Object getOwnerCode() {
        return OwnerCode;
    }
 
 
    public Object getOwnerName() {
        return OwnerName;
    }
 
 
    public String getResultDesc() {
        return ResultDesc;
    }
 
 
    public String getStepName() {
        return StepName;
    }
 
 
    public Object getTradeCode() {
        return TradeCode;
    }
 
 
    public Object getTradeName() {
        return TradeName;
    }
 
 
    public void setAgentCode(Object agentCode) {
        AgentCode = agentCode;
    }
 
 
    public void setAgentName(Object agentName) {
        AgentName = agentName;
    }
 
 
    public void setBillNo(Object billNo) {
        BillNo = billNo;
    }
 
 
    public void setCreateDate(String createDate) {
        CreateDate = createDate;
    }
 
 
    public void setEntryId(String entryId) {
        EntryId = entryId;
    }
 
 
    public void setIEFlag(String iEFlag) {
        IEFlag = iEFlag;
    }
 
 
    public void setOwnerCode(Object ownerCode) {
        OwnerCode = ownerCode;
    }
 
 
    public void setOwnerName(Object ownerName) {
        OwnerName = ownerName;
    }
 
 
    public void setResultDesc(String resultDesc) {
        ResultDesc = resultDesc;
    }
 
 
    public void setStepName(String stepName) {
        StepName = stepName;
    }
 
 
    public void setTradeCode(Object tradeCode) {
        TradeCode = tradeCode;
    }
 
 
    public void setTradeName(Object tradeName) {
        TradeName = tradeName;
    }

    /**
     * Prints the fields in a different order from their declaration, starting with EntryId. A null
     * field appears as the text null, and Object fields print through their own toString.
     */
    @Override
    public String toString(){
        return "List [EntryId=" + EntryId + ", IEFlag=" + IEFlag + ", BillNo=" + BillNo
                + ", AgentCode=" + AgentCode + ", AgentName=" + AgentName + ", OwnerCode="
                + OwnerCode + ", OwnerName=" + OwnerName + ", TradeCode=" + TradeCode + ", TradeName="
                + TradeName + ", StepName=" + StepName + ", CreateDate=" + CreateDate + ", ResultDesc="
                + ResultDesc + "]";
    }
}
