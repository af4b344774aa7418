/*
 * Holds one result row as Gson binds it from JSON, with text fields and two boxed integer
 * counters, read and written only through getters and setters.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

/**
 * Defines no toString, so logging a Row prints only the class name and a hash code, not its
 * fields.
 */
public class Row {
    @Expose
    private String BillId;
    /**
     * Boxed, so each of these two stays null when its key is absent, and a fractional or oversized
     * number fails the parse.
     */
    @Expose
    private Integer BillSeqNo;
    @Expose
    private Integer BillSeqNoM;
    @Expose
    private String DeclNo;
    /**
     * Stored as the raw string; nothing here restricts which values it may hold.
     */
    @Expose
    private String PassFlag;
    @Expose
    private String ShipNameEn;
    @Expose
    private String VoyageNo;
    @Expose
    private String YardId;

    public String getBillId() {
        return BillId;
    }

    public Integer getBillSeqNo() {
        return BillSeqNo;
    }

    public Integer getBillSeqNoM() {
        return BillSeqNoM;
    }

    public String getDeclNo() {
        return DeclNo;
    }

    public String getPassFlag() {
        return PassFlag;
    }

    public String getShipNameEn() {
        return ShipNameEn;
    }

    public String getVoyageNo() {
        return VoyageNo;
    }

    public String getYardId() {
        return YardId;
    }

    public void setBillId(String BillId) {
        this.BillId = BillId;
    }

    public void setBillSeqNo(Integer BillSeqNo) {
        this.BillSeqNo = BillSeqNo;
    }

    public void setBillSeqNoM(Integer BillSeqNoM) {
        this.BillSeqNoM = BillSeqNoM;
    }

    public void setDeclNo(String DeclNo) {
        this.DeclNo = DeclNo;
    }

    public void setPassFlag(String PassFlag) {
        this.PassFlag = PassFlag;
    }

    public void setShipNameEn(String ShipNameEn) {
        this.ShipNameEn = ShipNameEn;
    }

    public void setVoyageNo(String VoyageNo) {
        this.VoyageNo = VoyageNo;
    }

    public void setYardId(String YardId) {
        this.YardId = YardId;
    }

}
