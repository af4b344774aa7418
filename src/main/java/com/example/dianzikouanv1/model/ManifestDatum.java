/*
 * Holds one entry of the list kept by ManifestSearch, bound by Gson from JSON. It has a bill
 * number, a transport id and name, a voyage number, an IEFlag and IEDate, and a set of status
 * strings whose field names end in MarkName. All fields are String with plain getters and setters,
 * and none is parsed, checked or derived from another.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class ManifestDatum {
    
    /**
     * The MarkName fields hold text exactly as received, and nothing maps them to codes or
     * booleans. Tests against them are plain string comparisons, so they depend on exact wording
     * and case.
     */
    @Expose
    private String ArrivalMarkName;
    @Expose
    private String BillNo;
    @Expose
    private String BillRelMarkName;
    @Expose
    private String ChkMarkName;
    @Expose
    private String DropMarkName;
    /**
     * A date kept as a string. Sorting these values sorts them as text, which matches date order
     * only if every value uses the same fixed-width format.
     */
    @Expose
    private String IEDate;
    @Expose
    private String IEFlag;
    @Expose
    private String LoadMarkName;
    @Expose
    private String RelMarkName;
    @Expose
    private String RtxMarkName;
    @Expose
    private String TalMarkName;
    @Expose
    private String TransportDateMarkName;
    /**
     * Identifier fields are strings, so leading zeros and non-digit characters are kept exactly as
     * sent.
     */
    @Expose
    private String TransportId;
    @Expose
    private String TransportName;
    @Expose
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
