/*
 * Gson-mapped record whose getters and setters copy values in and out unchanged, with JSON keys
 * matching the capitalized field names.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class TcsDocAttachedList
{
    @Expose
    private String AttachedId;
    /**
     * Primitive float, so a missing key leaves 0.0 rather than null, and a caller cannot tell an
     * absent value from a zero that was sent.
     */
    @Expose
    private float DataState;
    @Expose
    private String DocAttachedCode;
    @Expose
    private String DocAttachedName;
    @Expose
    private String DocAttachedNo;
    @Expose
    private String HeadId;
    /**
     * Stored as float, so Gson accepts fractional JSON values as they are. A caller that uses this
     * as a page number needs an explicit cast, such as (int) 2.0f giving 2.
     */
    @Expose
    private float PageIndex;
    @Expose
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
