/*
 * Holds one arrival record as six plain String fields that Gson fills from JSON and that callers
 * read and write through the getters and setters. Every field carries @Expose, so a Gson built
 * with excludeFieldsWithoutExpose still maps all six. Under Gson's default naming the JSON keys
 * must match the capitalised field names exactly, for example BillNo and not billNo.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class ArrivalDatum {
    @Expose
    private String BillNo;
    @Expose
    private String VoyageNo;
    @Expose
    private String ArrivalMark;
    @Expose
    private String TransportName;
    @Expose
    private String UnloadCode;
    @Expose
    private String TransportId;

    public String getArrivalMark() {
        return ArrivalMark;
    }

    public String getBillNo() {
        return BillNo;
    }

    public String getTransportId() {
        return TransportId;
    }

    public String getTransportName() {
        return TransportName;
    }

    public String getUnloadCode() {
        return UnloadCode;
    }

    public String getVoyageNo() {
        return VoyageNo;
    }

    public void setArrivalMark(String arrivalMark) {
        ArrivalMark = arrivalMark;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public void setTransportId(String transportId) {
        TransportId = transportId;
    }

    public void setTransportName(String transportName) {
        TransportName = transportName;
    }

    public void setUnloadCode(String unloadCode) {
        UnloadCode = unloadCode;
    }

    public void setVoyageNo(String voyageNo) {
        VoyageNo = voyageNo;
    }

}
