/*
 * Holds one system entry as Gson maps it from JSON. Apart from SystemTypeText, every field is
 * declared as Object, so each keeps whatever JSON shape the reply carries instead of a fixed type.
 * Data only passes through getters and setters, with no checks and no toString, so logging it
 * prints the class name and hash code.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class SystemArr {

/**
 * Gson turns a JSON string into a String, a number into a Double, a boolean into a Boolean, an
 * array into a List and an object into a map, so code reading these getters must test the type
 * before casting.
 */
@Expose
private Object Context;
@Expose
private Object CsItemCode;
@Expose
private Object DelFlag;
@Expose
private Object IsCheckFlag;
@Expose
private Object Op;
@Expose
private Object OpenFlag;
/**
 * A number here comes back as Double, so an OrderNo of 3 reads as 3.0 and
 * equals(Integer.valueOf(3)) is false; compare numerically after casting to Number.
 */
@Expose
private Object OrderNo;
@Expose
private Object PmsId;
@Expose
private Object PubFlag;
@Expose
private Object PubTime;
@Expose
private Object RightFlag;
/**
 * If the reply sends an array here, this holds a List of maps and numbers, not typed objects.
 */
@Expose
private Object SystemExtInfoArr;
@Expose
private Object SystemId;
@Expose
private Object SystemInEffect;
@Expose
private Object SystemType;
@Expose
private Object SystemTypeId;
/**
 * The only field Gson reads as a String; a JSON number here becomes its text, so 2 becomes "2".
 */
@Expose
private String SystemTypeText;
@Expose
private Object SystemUrl;
@Expose
private Object Title;
@Expose
private Object UserId;

public Object getContext() {
    return Context;
}

public Object getCsItemCode() {
    return CsItemCode;
}

public Object getDelFlag() {
    return DelFlag;
}

public Object getIsCheckFlag() {
    return IsCheckFlag;
}

public Object getOp() {
    return Op;
}

public Object getOpenFlag() {
    return OpenFlag;
}

public Object getOrderNo() {
    return OrderNo;
}

public Object getPmsId() {
    return PmsId;
}

public Object getPubFlag() {
    return PubFlag;
}

public Object getPubTime() {
    return PubTime;
}

public Object getRightFlag() {
    return RightFlag;
}

public Object getSystemExtInfoArr() {
    return SystemExtInfoArr;
}

public Object getSystemId() {
    return SystemId;
}

public Object getSystemInEffect() {
    return SystemInEffect;
}

public Object getSystemType() {
    return SystemType;
}

public Object getSystemTypeId() {
    return SystemTypeId;
}

public String getSystemTypeText() {
    return SystemTypeText;
}

public Object getSystemUrl() {
    return SystemUrl;
}

public Object getTitle() {
    return Title;
}

public Object getUserId() {
    return UserId;
}

public void setContext(Object Context) {
    this.Context = Context;
}

public void setCsItemCode(Object CsItemCode) {
    this.CsItemCode = CsItemCode;
}

public void setDelFlag(Object DelFlag) {
    this.DelFlag = DelFlag;
}

public void setIsCheckFlag(Object IsCheckFlag) {
    this.IsCheckFlag = IsCheckFlag;
}

public void setOp(Object Op) {
    this.Op = Op;
}

public void setOpenFlag(Object OpenFlag) {
    this.OpenFlag = OpenFlag;
}

public void setOrderNo(Object OrderNo) {
    this.OrderNo = OrderNo;
}

public void setPmsId(Object PmsId) {
    this.PmsId = PmsId;
}

public void setPubFlag(Object PubFlag) {
    this.PubFlag = PubFlag;
}

public void setPubTime(Object PubTime) {
    this.PubTime = PubTime;
}

public void setRightFlag(Object RightFlag) {
    this.RightFlag = RightFlag;
}

public void setSystemExtInfoArr(Object SystemExtInfoArr) {
    this.SystemExtInfoArr = SystemExtInfoArr;
}

public void setSystemId(Object SystemId) {
    this.SystemId = SystemId;
}

public void setSystemInEffect(Object SystemInEffect) {
    this.SystemInEffect = SystemInEffect;
}

public void setSystemType(Object SystemType) {
    this.SystemType = SystemType;
}

public void setSystemTypeId(Object SystemTypeId) {
    this.SystemTypeId = SystemTypeId;
}

public void setSystemTypeText(String SystemTypeText) {
    this.SystemTypeText = SystemTypeText;
}

public void setSystemUrl(Object SystemUrl) {
    this.SystemUrl = SystemUrl;
}

public void setTitle(Object Title) {
    this.Title = Title;
}

public void setUserId(Object UserId) {
    this.UserId = UserId;
}

}
