package com.example.dianzikouanv1.model;

import unnamed.bnz;

/**
 * Holder made only of strings, none of them validated. With no toString override, printing it
 * shows only the class name and hash code.
 */
public class RowTongg {

    @bnz
    private String EPassNo;
    /**
     * DealTime is stored as text and is never parsed here.
     */
    @bnz
    private String DealTime;
    @bnz
    private String IEFlag;
    @bnz
    private String Result;
    @bnz
    private String CustomNo;
    @bnz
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
