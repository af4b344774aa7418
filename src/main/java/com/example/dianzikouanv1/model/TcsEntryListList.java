/*
 * Holds one line item deserialized by Gson from a JSON payload, with each exposed field mirrored
 * by a plain getter and setter that read or write it directly, with no checks or conversions.
 * Under Gson's default naming each JSON key must match the field name exactly, capital first
 * letter included, so renaming a field stops it being filled. Coded values sit beside separate
 * display-name fields. Free-form or nullable values are typed as Object. Numeric values are
 * primitive floats, so a missing key reads back as 0 rather than null.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class TcsEntryListList {

    /**
     * Gson fills an Object field with whatever the JSON holds: null, a String, a Double for any
     * number, a List for an array or a Map for an object. Callers must check the type before
     * casting; for example, a JSON 5 arrives as Double 5.0, not Integer 5.
     */
    @Expose
    private Object ClassMark;
    /**
     * Currency and CurrencyName are set independently, so changing the code through setCurrency
     * leaves the name untouched. The same holds for the DutyMode, FirstUnit, OriginCode,
     * QuantityUnit, SecondUnit and Use pairs.
     */
    @Expose
    private String Currency;
    @Expose
    private String CurrencyName;
    /**
     * A primitive float starts at 0, and Gson leaves it there when the key is absent or its value
     * is JSON null, so callers cannot tell a real zero from a value that was not sent.
     */
    @Expose
    private float DataState;
    @Expose
    private String DutyMode;
    @Expose
    private String DutyModeName;
    /**
     * As a float, whole numbers are exact only up to 16,777,216; a sent value of 16,777,217 reads
     * back as 16,777,216.
     */
    @Expose
    private float EntrolNo;
    @Expose
    private float FirstQuantity;
    @Expose
    private String FirstUnit;
    @Expose
    private String FirstUnitName;
    @Expose
    private Object GjItem;
    @Expose
    private String GoodsCnName;
    @Expose
    private Object GoodsEnName;
    @Expose
    private String GoodsHsCode;
    @Expose
    private String GoodsModel;
    @Expose
    private float GoodsNo;
    @Expose
    private float GoodsVersion;
    /**
     * HeadId is kept as the String received rather than parsed, so its text, including any leading
     * zeros, is preserved as sent.
     */
    @Expose
    private String HeadId;
    @Expose
    private String ListId;
    @Expose
    private String MaterialNo;
    @Expose
    private Object Notes;
    @Expose
    private String OriginCode;
    @Expose
    private String OriginCodeName;
    /**
     * PageIndex and PageSize are carried on each line item; this class does no paging itself and
     * only stores what the payload held.
     */
    @Expose
    private float PageIndex;
    @Expose
    private float PageSize;
    @Expose
    private Object ProcessionCharges;
    @Expose
    private float Quantity;
    @Expose
    private String QuantityUnit;
    @Expose
    private String QuantityUnitName;
    @Expose
    private float SecondQuantity;
    @Expose
    private String SecondUnit;
    @Expose
    private String SecondUnitName;
    /**
     * TotalPrice is stored as received and never recomputed from UnitPrice and Quantity, so
     * setting either of those leaves it unchanged.
     */
    @Expose
    private float TotalPrice;
    @Expose
    private float UnitPrice;
    @Expose
    private String Use;
    @Expose
    private String UseName;

    /**
     * Returns the stored object itself, not a copy, so a Map or List obtained here is shared with
     * this item and edits to it show up in later calls.
     */
    public Object getClassMark() {
        return ClassMark;
    }

    /**
     * Any Object may be stored here, so the value can differ in type from what Gson would produce,
     * and later serialization writes it out with its runtime type.
     */
    public void setClassMark(Object classMark) {
        this.ClassMark = classMark;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        this.Currency = currency;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.CurrencyName = currencyName;
    }

    public float getDataState() {
        return DataState;
    }

    /**
     * Any float is accepted, including negatives and NaN; no range is enforced.
     */
    public void setDataState(float dataState) {
        this.DataState = dataState;
    }

    public String getDutyMode() {
        return DutyMode;
    }

    public void setDutyMode(String dutyMode) {
        this.DutyMode = dutyMode;
    }

    public String getDutyModeName() {
        return DutyModeName;
    }

    public void setDutyModeName(String dutyModeName) {
        this.DutyModeName = dutyModeName;
    }

    public float getEntrolNo() {
        return EntrolNo;
    }

    public void setEntrolNo(float entrolNo) {
        this.EntrolNo = entrolNo;
    }

    public float getFirstQuantity() {
        return FirstQuantity;
    }

    public void setFirstQuantity(float firstQuantity) {
        this.FirstQuantity = firstQuantity;
    }

    public String getFirstUnit() {
        return FirstUnit;
    }

    public void setFirstUnit(String firstUnit) {
        this.FirstUnit = firstUnit;
    }

    public String getFirstUnitName() {
        return FirstUnitName;
    }

    public void setFirstUnitName(String firstUnitName) {
        this.FirstUnitName = firstUnitName;
    }

    public Object getGjItem() {
        return GjItem;
    }

    public void setGjItem(Object gjItem) {
        this.GjItem = gjItem;
    }

    public String getGoodsCnName() {
        return GoodsCnName;
    }

    public void setGoodsCnName(String goodsCnName) {
        this.GoodsCnName = goodsCnName;
    }

    public Object getGoodsEnName() {
        return GoodsEnName;
    }

    public void setGoodsEnName(Object goodsEnName) {
        this.GoodsEnName = goodsEnName;
    }

    public String getGoodsHsCode() {
        return GoodsHsCode;
    }

    public void setGoodsHsCode(String goodsHsCode) {
        this.GoodsHsCode = goodsHsCode;
    }

    public String getGoodsModel() {
        return GoodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.GoodsModel = goodsModel;
    }

    public float getGoodsNo() {
        return GoodsNo;
    }

    public void setGoodsNo(float goodsNo) {
        this.GoodsNo = goodsNo;
    }

    public float getGoodsVersion() {
        return GoodsVersion;
    }

    public void setGoodsVersion(float goodsVersion) {
        this.GoodsVersion = goodsVersion;
    }

    public String getHeadId() {
        return HeadId;
    }

    public void setHeadId(String headId) {
        this.HeadId = headId;
    }

    public String getListId() {
        return ListId;
    }

    public void setListId(String listId) {
        this.ListId = listId;
    }

    public String getMaterialNo() {
        return MaterialNo;
    }

    public void setMaterialNo(String materialNo) {
        this.MaterialNo = materialNo;
    }

    public Object getNotes() {
        return Notes;
    }

    public void setNotes(Object notes) {
        this.Notes = notes;
    }

    public String getOriginCode() {
        return OriginCode;
    }

    public void setOriginCode(String originCode) {
        this.OriginCode = originCode;
    }

    public String getOriginCodeName() {
        return OriginCodeName;
    }

    public void setOriginCodeName(String originCodeName) {
        this.OriginCodeName = originCodeName;
    }

    public float getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(float pageIndex) {
        this.PageIndex = pageIndex;
    }

    public float getPageSize() {
        return PageSize;
    }

    public void setPageSize(float pageSize) {
        this.PageSize = pageSize;
    }

    public Object getProcessionCharges() {
        return ProcessionCharges;
    }

    public void setProcessionCharges(Object processionCharges) {
        this.ProcessionCharges = processionCharges;
    }

    public float getQuantity() {
        return Quantity;
    }

    public void setQuantity(float quantity) {
        this.Quantity = quantity;
    }

    public String getQuantityUnit() {
        return QuantityUnit;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.QuantityUnit = quantityUnit;
    }

    public String getQuantityUnitName() {
        return QuantityUnitName;
    }

    public void setQuantityUnitName(String quantityUnitName) {
        this.QuantityUnitName = quantityUnitName;
    }

    public float getSecondQuantity() {
        return SecondQuantity;
    }

    public void setSecondQuantity(float secondQuantity) {
        this.SecondQuantity = secondQuantity;
    }

    public String getSecondUnit() {
        return SecondUnit;
    }

    public void setSecondUnit(String secondUnit) {
        this.SecondUnit = secondUnit;
    }

    public String getSecondUnitName() {
        return SecondUnitName;
    }

    public void setSecondUnitName(String secondUnitName) {
        this.SecondUnitName = secondUnitName;
    }

    public float getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.TotalPrice = totalPrice;
    }

    public float getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(float unitPrice) {
        this.UnitPrice = unitPrice;
    }

    public String getUse() {
        return Use;
    }

    public void setUse(String use) {
        this.Use = use;
    }

    public String getUseName() {
        return UseName;
    }

    public void setUseName(String useName) {
        this.UseName = useName;
    }

}
