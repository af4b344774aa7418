/*
 * Gson-mapped record with the same kind of pass-through accessors as the other model classes. Its
 * numeric fields use Integer wrappers, so keys missing from the JSON read back as null.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class TcsEntryCtnList
{
    @Expose
    private String ContNo;
    @Expose
    private String ContSize;
    /**
     * Because this is an Integer wrapper, Gson rejects a fractional weight such as 12.5 rather
     * than rounding it, and a missing key gives null.
     */
    @Expose
    private Integer ContWeight;
    @Expose
    private String CtnId;
    @Expose
    private Integer DataState;
    @Expose
    private String HeadId;
    /**
     * Unlike the float paging fields in TcsDocAttachedList, these are Integer and may be null, so
     * callers must check them before unboxing into arithmetic.
     */
    @Expose
    private Integer PageIndex;
    @Expose
    private Integer PageSize;
    public String getContNo() {
        return ContNo;
    }

    public String getContSize() {
        return ContSize;
    }

    public Integer getContWeight() {
        return ContWeight;
    }

    public String getCtnId() {
        return CtnId;
    }

    public Integer getDataState() {
        return DataState;
    }

    public String getHeadId() {
        return HeadId;
    }

    public Integer getPageIndex() {
        return PageIndex;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public void setContNo(String ContNo) {
        this.ContNo = ContNo;
    }

    public void setContSize(String ContSize) {
        this.ContSize = ContSize;
    }

    public void setContWeight(Integer ContWeight) {
        this.ContWeight = ContWeight;
    }

    public void setCtnId(String CtnId) {
        this.CtnId = CtnId;
    }

    public void setDataState(Integer DataState) {
        this.DataState = DataState;
    }

    public void setHeadId(String HeadId) {
        this.HeadId = HeadId;
    }

    public void setPageIndex(Integer PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(Integer PageSize) {
        this.PageSize = PageSize;
    }

}
