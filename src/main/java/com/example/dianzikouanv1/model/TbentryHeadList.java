/*
 * Plain data holder that Gson fills from, or writes to, a JSON object whose keys match these
 * capitalized field names. Its getters and setters only read and assign the fields, with no checks
 * or conversion. Every field carries @Expose, so all of them still take part when the Gson
 * instance is built with excludeFieldsWithoutExposeAnnotation. Date-like values stay as raw
 * strings, so any parsing or ordering is left to the caller.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class TbentryHeadList
{
    @Expose
    private String AgentCode;
    @Expose
    private String AgentName;
    @Expose
    private Object BillNo;
    @Expose
    private String CreateDate;
    @Expose
    private Object CustomsName;
    @Expose
    private String EntryId;
    @Expose
    private String IEFlag;
    @Expose
    private String InId;
    @Expose
    private Boolean IsExpire;
    @Expose
    private String LatestCreateDate;
    @Expose
    private String LatestProcResult;
    @Expose
    private String LatestStepId;
    @Expose
    private String OwnerCode;
    @Expose
    private String OwnerName;
    @Expose
    private String Recordtime;
    @Expose
    private String ResultDesc;
    @Expose
    private Integer Seqno;
    @Expose
    private Object ShipId;
    @Expose
    private Object ShipNameCn;
    @Expose
    private Object ShipNameEn;
    @Expose
    private Object StepName;
    @Expose
    private String TradeCode;
    @Expose
    private String TradeName;
    @Expose
    private Object VoyageNo;
    public String getAgentCode() {
        return AgentCode;
    }

    public String getAgentName() {
        return AgentName;
    }

    public Object getBillNo() {
        return BillNo;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public Object getCustomsName() {
        return CustomsName;
    }

    public String getEntryId() {
        return EntryId;
    }

    public String getIEFlag() {
        return IEFlag;
    }

    public String getInId() {
        return InId;
    }

    /**
     * Returns the stored wrapper unchanged, so null means the value was never set or was sent as
     * null.
     */
    public Boolean getIsExpire() {
        return IsExpire;
    }

    public String getLatestCreateDate() {
        return LatestCreateDate;
    }

    public String getLatestProcResult() {
        return LatestProcResult;
    }

    public String getLatestStepId() {
        return LatestStepId;
    }

    public String getOwnerCode() {
        return OwnerCode;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public String getRecordtime() {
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

    public Object getStepName() {
        return StepName;
    }

    public String getTradeCode() {
        return TradeCode;
    }

    public String getTradeName() {
        return TradeName;
    }

    public Object getVoyageNo() {
        return VoyageNo;
    }

    public void setAgentCode(String AgentCode) {
        this.AgentCode = AgentCode;
    }

    public void setAgentName(String AgentName) {
        this.AgentName = AgentName;
    }

    public void setBillNo(Object BillNo) {
        this.BillNo = BillNo;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public void setCustomsName(Object CustomsName) {
        this.CustomsName = CustomsName;
    }

    public void setEntryId(String EntryId) {
        this.EntryId = EntryId;
    }

    public void setIEFlag(String IEFlag) {
        this.IEFlag = IEFlag;
    }

    public void setInId(String InId) {
        this.InId = InId;
    }

    public void setIsExpire(Boolean IsExpire) {
        this.IsExpire = IsExpire;
    }

    public void setLatestCreateDate(String LatestCreateDate) {
        this.LatestCreateDate = LatestCreateDate;
    }

    public void setLatestProcResult(String LatestProcResult) {
        this.LatestProcResult = LatestProcResult;
    }

    public void setLatestStepId(String LatestStepId) {
        this.LatestStepId = LatestStepId;
    }

    public void setOwnerCode(String OwnerCode) {
        this.OwnerCode = OwnerCode;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public void setRecordtime(String Recordtime) {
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

    public void setStepName(Object StepName) {
        this.StepName = StepName;
    }

    public void setTradeCode(String TradeCode) {
        this.TradeCode = TradeCode;
    }

    public void setTradeName(String TradeName) {
        this.TradeName = TradeName;
    }

    public void setVoyageNo(Object VoyageNo) {
        this.VoyageNo = VoyageNo;
    }

}
