package com.example.dianzikouanv1.model;

import unnamed.ModelField;

/**
 * Every field is a String with no default and stays null until set. No value is checked or
 * converted.
 */
public class ManifestDatum {
    
    /**
     * The MarkName fields hold text, not booleans. A caller testing a state must compare strings.
     */
    @ModelField
    private String ArrivalMarkName;
    @ModelField
    private String BillNo;
    @ModelField
    private String BillRelMarkName;
    @ModelField
    private String ChkMarkName;
    @ModelField
    private String DropMarkName;
    /**
     * IEDate is kept as received rather than parsed, so date comparisons need conversion first.
     */
    @ModelField
    private String IEDate;
    /**
     * IEFlag is free text here. Nothing limits it to particular values.
     */
    @ModelField
    private String IEFlag;
    @ModelField
    private String LoadMarkName;
    @ModelField
    private String RelMarkName;
    @ModelField
    private String RtxMarkName;
    @ModelField
    private String TalMarkName;
    @ModelField
    private String TransportDateMarkName;
    /**
     * TransportId, TransportName and VoyageNo are set independently. Nothing ties a name to an id.
     */
    @ModelField
    private String TransportId;
    @ModelField
    private String TransportName;
    @ModelField
    private String VoyageNo;

    public String getArrivalMarkName() {
        return ArrivalMarkName;
    }

    public String getBillNo() {
        return BillNo;
    }

    public String getBillRelMarkName() {
        return BillRelMarkName;
    }

    public String getChkMarkName() {
        return ChkMarkName;
    }

    public String getDropMarkName() {
        return DropMarkName;
    }

    public String getIEDate() {
        return IEDate;
    }

    public String getIEFlag() {
        return IEFlag;
    }

    public String getLoadMarkName() {
        return LoadMarkName;
    }

    public String getRelMarkName() {
        return RelMarkName;
    }

    public String getRtxMarkName() {
        return RtxMarkName;
    }

    public String getTalMarkName() {
        return TalMarkName;
    }

    public String getTransportDateMarkName() {
        return TransportDateMarkName;
    }

    public String getTransportId() {
        return TransportId;
    }

    public String getTransportName() {
        return TransportName;
    }

    public String getVoyageNo() {
        return VoyageNo;
    }

    public void setArrivalMarkName(String arrivalMarkName) {
        ArrivalMarkName = arrivalMarkName;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public void setBillRelMarkName(String billRelMarkName) {
        BillRelMarkName = billRelMarkName;
    }

    public void setChkMarkName(String chkMarkName) {
        ChkMarkName = chkMarkName;
    }

    public void setDropMarkName(String dropMarkName) {
        DropMarkName = dropMarkName;
    }

    public void setIEDate(String iEDate) {
        IEDate = iEDate;
    }

    public void setIEFlag(String iEFlag) {
        IEFlag = iEFlag;
    }

    public void setLoadMarkName(String loadMarkName) {
        LoadMarkName = loadMarkName;
    }

    public void setRelMarkName(String relMarkName) {
        RelMarkName = relMarkName;
    }

    public void setRtxMarkName(String rtxMarkName) {
        RtxMarkName = rtxMarkName;
    }

    public void setTalMarkName(String talMarkName) {
        TalMarkName = talMarkName;
    }

    public void setTransportDateMarkName(String transportDateMarkName) {
        TransportDateMarkName = transportDateMarkName;
    }

    public void setTransportId(String transportId) {
        TransportId = transportId;
    }

    public void setTransportName(String transportName) {
        TransportName = transportName;
    }

    public void setVoyageNo(String voyageNo) {
        VoyageNo = voyageNo;
    }

}
