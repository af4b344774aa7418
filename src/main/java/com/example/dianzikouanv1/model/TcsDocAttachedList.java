package com.example.dianzikouanv1.model;

import unnamed.ApiField;

/**
 * Attachment row holder. The numeric properties are primitive floats, so an unset one reads as 0
 * and cannot be told apart from a real 0.
 */
public class TcsDocAttachedList
{
    @ApiField
    private String AttachedId;
    /**
     * A float holds whole numbers exactly only up to 16,777,216. A value of 16,777,217 stored here
     * comes back as 16,777,216, and PageIndex and PageSize behave the same way.
     */
    @ApiField
    private float DataState;
    @ApiField
    private String DocAttachedCode;
    @ApiField
    private String DocAttachedName;
    @ApiField
    private String DocAttachedNo;
    @ApiField
    private String HeadId;
    @ApiField
    private float PageIndex;
    @ApiField
    private float PageSize;
    public String getAttachedId() {
        return AttachedId;
    }

    public float getDataState() {
        return DataState;
    }

    public String getDocAttachedCode() {
        return DocAttachedCode;
    }

    public String getDocAttachedName() {
        return DocAttachedName;
    }

    public String getDocAttachedNo() {
        return DocAttachedNo;
    }

    public String getHeadId() {
        return HeadId;
    }

    public float getPageIndex() {
        return PageIndex;
    }

    public float getPageSize() {
        return PageSize;
    }

    public void setAttachedId(String AttachedId) {
        this.AttachedId = AttachedId;
    }

    public void setDataState(float DataState) {
        this.DataState = DataState;
    }

    public void setDocAttachedCode(String DocAttachedCode) {
        this.DocAttachedCode = DocAttachedCode;
    }

    public void setDocAttachedName(String DocAttachedName) {
        this.DocAttachedName = DocAttachedName;
    }

    public void setDocAttachedNo(String DocAttachedNo) {
        this.DocAttachedNo = DocAttachedNo;
    }

    public void setHeadId(String HeadId) {
        this.HeadId = HeadId;
    }

    public void setPageIndex(float PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(float PageSize) {
        this.PageSize = PageSize;
    }

}
