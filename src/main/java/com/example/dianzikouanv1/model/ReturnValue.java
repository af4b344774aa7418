/*
 * Carries one status record as Gson maps it from JSON: string, boolean and integer fields get
 * typed values, while each field declared as Object keeps whatever JSON shape arrives. Values go
 * in and out only through plain getters and setters, and toString prints every field for logs.
 * Nothing here checks or converts a value beyond what Gson does.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class ReturnValue {

/**
 * Declared as Object, so Gson picks the Java type from the JSON value: a string stays a String, a
 * number becomes a Double, an object becomes a map and a JSON null stays null. For example 1024
 * arrives as 1024.0. The other Object fields behave the same way.
 */
@Expose
private Object AgentCode;
@Expose
private Object AgentName;
@Expose
private Object BillNo;
/**
 * Kept as the raw string from the reply; nothing here parses or checks the date format.
 */
@Expose
private String CreateDate;
@Expose
private String CustomsName;
@Expose
private String EntryId;
@Expose
private String IEFlag;
@Expose
private Object InId;
/**
 * Boxed, so it is null when the key is missing, and unboxing it directly in a condition would
 * throw NullPointerException.
 */
@Expose
private Boolean IsExpire;
@Expose
private String LatestCreateDate;
@Expose
private Object LatestProcResult;
@Expose
private Object LatestStepId;
@Expose
private Object OwnerCode;
@Expose
private Object OwnerName;
@Expose
private Object Recordtime;
@Expose
private String ResultDesc;
/**
 * Boxed Integer: a missing key leaves null, and a value that does not fit a Java int makes Gson
 * fail the whole parse.
 */
@Expose
private Integer Seqno;
@Expose
private Object ShipId;
@Expose
private Object ShipNameCn;
@Expose
private Object ShipNameEn;
@Expose
private String StepName;
@Expose
private Object TradeCode;
@Expose
private Object TradeName;
@Expose
private Object VoyageNo;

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

public String getCustomsName() {
    return CustomsName;
}

public String getEntryId() {
    return EntryId;
}

public String getIEFlag() {
    return IEFlag;
}

public Object getInId() {
    return InId;
}

public Boolean getIsExpire() {
    return IsExpire;
}

public String getLatestCreateDate() {
    return LatestCreateDate;
}

public Object getLatestProcResult() {
    return LatestProcResult;
}

public Object getLatestStepId() {
    return LatestStepId;
}

public Object getOwnerCode() {
    return OwnerCode;
}

public Object getOwnerName() {
    return OwnerName;
}

public Object getRecordtime() {
    return Recordtime;
}

public String getResultDesc() {
    return ResultDesc;
}

public Integer getSeqno() {
    return Seqno;
}

public Object getShipId() {
    return ShipId;
}

public Object getShipNameCn() {
    return ShipNameCn;
}

public Object getShipNameEn() {
    return ShipNameEn;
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

public Object getVoyageNo() {
    return VoyageNo;
}

/**
 * Setters accept any value, including null, with no check; an Object setter will also take a type
 * Gson would never produce.
 */
public void setAgentCode(Object AgentCode) {
    this.AgentCode = AgentCode;
}

public void setAgentName(Object AgentName) {
    this.AgentName = AgentName;
}

public void setBillNo(Object BillNo) {
    this.BillNo = BillNo;
}

public void setCreateDate(String CreateDate) {
    this.CreateDate = CreateDate;
}

public void setCustomsName(String CustomsName) {
    this.CustomsName = CustomsName;
}

public void setEntryId(String EntryId) {
    this.EntryId = EntryId;
}

public void setIEFlag(String IEFlag) {
    this.IEFlag = IEFlag;
}

public void setInId(Object InId) {
    this.InId = InId;
}

public void setIsExpire(Boolean IsExpire) {
    this.IsExpire = IsExpire;
}

public void setLatestCreateDate(String LatestCreateDate) {
    this.LatestCreateDate = LatestCreateDate;
}

public void setLatestProcResult(Object LatestProcResult) {
    this.LatestProcResult = LatestProcResult;
}

public void setLatestStepId(Object LatestStepId) {
    this.LatestStepId = LatestStepId;
}

public void setOwnerCode(Object OwnerCode) {
    this.OwnerCode = OwnerCode;
}

public void setOwnerName(Object OwnerName) {
    this.OwnerName = OwnerName;
}

public void setRecordtime(Object Recordtime) {
    this.Recordtime = Recordtime;
}

public void setResultDesc(String ResultDesc) {
    this.ResultDesc = ResultDesc;
}

public void setSeqno(Integer Seqno) {
    this.Seqno = Seqno;
}

public void setShipId(Object ShipId) {
    this.ShipId = ShipId;
}

public void setShipNameCn(Object ShipNameCn) {
    this.ShipNameCn = ShipNameCn;
}

public void setShipNameEn(Object ShipNameEn) {
    this.ShipNameEn = ShipNameEn;
}

public void setStepName(String StepName) {
    this.StepName = StepName;
}

public void setTradeCode(Object TradeCode) {
    this.TradeCode = TradeCode;
}

public void setTradeName(Object TradeName) {
    this.TradeName = TradeName;
}

public void setVoyageNo(Object VoyageNo) {
    this.VoyageNo = VoyageNo;
}

    /**
     * Lists Seqno first and the rest in a fixed order that differs from the declarations. Null
     * fields print as null, and Object fields print through their own toString, so a number shows
     * as, say, 7.0.
     */
    @Override
    public String toString() {
        return "ReturnValue [Seqno=" + Seqno + ", InId=" + InId + ", EntryId=" + EntryId + ", IEFlag=" + IEFlag
                + ", ShipId=" + ShipId + ", VoyageNo=" + VoyageNo + ", BillNo=" + BillNo + ", ShipNameCn="
                + ShipNameCn + ", ShipNameEn=" + ShipNameEn + ", AgentCode=" + AgentCode + ", AgentName=" + AgentName
                + ", OwnerCode=" + OwnerCode + ", OwnerName=" + OwnerName + ", TradeCode=" + TradeCode
                + ", TradeName=" + TradeName + ", LatestStepId=" + LatestStepId + ", LatestCreateDate="
                + LatestCreateDate + ", LatestProcResult=" + LatestProcResult + ", Recordtime=" + Recordtime
                + ", StepName=" + StepName + ", ResultDesc=" + ResultDesc + ", CustomsName=" + CustomsName
                + ", CreateDate=" + CreateDate + ", IsExpire=" + IsExpire + "]";
    }

}
