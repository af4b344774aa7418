/*
 * Holds one record of six string fields as Gson binds them from JSON, with plain getters and
 * setters and no checks.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

/**
 * No toString is defined, so logs show only the class name and hash code.
 */
public class RowTongg {

    /**
     * All fields are strings, so time or numeric values such as DealTime arrive unparsed, and a
     * JSON number in any of them is read as its text form.
     */
    @Expose
    private String EPassNo;
    @Expose
    private String DealTime;
    @Expose
    private String IEFlag;
    @Expose
    private String Result;
    @Expose
    private String CustomNo;
    @Expose
    private String ReachNode;

    public String getCustomNo() {
        return CustomNo;
    }

    public String getDealTime() {
        return DealTime;
    }

    public String getEPassNo() {
        return EPassNo;
    }

    public String getIEFlag() {
        return IEFlag;
    }

    public String getReachNode() {
        return ReachNode;
    }

    public String getResult() {
        return Result;
    }

    public void setCustomNo(String CustomNo) {
        this.CustomNo = CustomNo;
    }

    public void setDealTime(String DealTime) {
        this.DealTime = DealTime;
    }

    public void setEPassNo(String EPassNo) {
        this.EPassNo = EPassNo;
    }

    public void setIEFlag(String IEFlag) {
        this.IEFlag = IEFlag;
    }

    public void setReachNode(String ReachNode) {
        this.ReachNode = ReachNode;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

}
