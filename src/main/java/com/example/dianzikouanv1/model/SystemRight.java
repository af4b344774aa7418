/*
 * Holds one permission node as Gson maps it from JSON, carrying its own fields plus a typed list
 * of SystemRightArr children. The children have the same fields as this class, but their own
 * nested field is an Object. As a result, only the first child level gets typed objects, and any
 * deeper levels stay generic maps and lists. There is no toString and no logic; all data moves
 * through getters and setters.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class SystemRight {

@Expose
private Object AnnonyAccess;
@Expose
private Object CheckFlag;
/**
 * Boxed Boolean, null when the key is missing, so test for null before using it in a condition.
 */
@Expose
private Boolean Checked;
@Expose
private String CsItemCode;
@Expose
private String DelFlag;
@Expose
private String Id;
@Expose
private Object IsCheckFlag;
/**
 * Isparent and OrderNo are boxed Integers: null when absent, and a fractional value such as 1.5
 * makes Gson fail the whole parse.
 */
@Expose
private Integer Isparent;
@Expose
private Object Lev;
@Expose
private Object Memo;
@Expose
private Object Op;
@Expose
private Integer OrderNo;
@Expose
private String ParentSeqno;
@Expose
private String PmsId;
@Expose
private String RightId;
@Expose
private String RightName;
@Expose
private String RightType;
@Expose
private Object RoleId;
@Expose
private String SystemId;
/**
 * Starts as an empty list because Gson builds this class through its no-arg constructor, so a
 * reply without this key gives an empty list rather than null. A setter call with null still
 * replaces it.
 */
@Expose
private java.util.List<SystemRightArr> SystemRightArr = new ArrayList<SystemRightArr>();
@Expose
private String Url;

public Object getAnnonyAccess() {
    return AnnonyAccess;
}

public Object getCheckFlag() {
    return CheckFlag;
}

public Boolean getChecked() {
    return Checked;
}

public String getCsItemCode() {
    return CsItemCode;
}

public String getDelFlag() {
    return DelFlag;
}

public String getId() {
    return Id;
}

public Object getIsCheckFlag() {
    return IsCheckFlag;
}

public Integer getIsparent() {
    return Isparent;
}

public Object getLev() {
    return Lev;
}

public Object getMemo() {
    return Memo;
}

public Object getOp() {
    return Op;
}

public Integer getOrderNo() {
    return OrderNo;
}

public String getParentSeqno() {
    return ParentSeqno;
}

public String getPmsId() {
    return PmsId;
}

public String getRightId() {
    return RightId;
}

public String getRightName() {
    return RightName;
}

public String getRightType() {
    return RightType;
}

public Object getRoleId() {
    return RoleId;
}

public String getSystemId() {
    return SystemId;
}

/**
 * Returns the live list, so changes made through it alter this object.
 */
public java.util.List<SystemRightArr> getSystemRightArr() {
    return SystemRightArr;
}

public String getUrl() {
    return Url;
}

public void setAnnonyAccess(Object AnnonyAccess) {
    this.AnnonyAccess = AnnonyAccess;
}

public void setCheckFlag(Object CheckFlag) {
    this.CheckFlag = CheckFlag;
}

public void setChecked(Boolean Checked) {
    this.Checked = Checked;
}

public void setCsItemCode(String CsItemCode) {
    this.CsItemCode = CsItemCode;
}

public void setDelFlag(String DelFlag) {
    this.DelFlag = DelFlag;
}

public void setId(String Id) {
    this.Id = Id;
}

public void setIsCheckFlag(Object IsCheckFlag) {
    this.IsCheckFlag = IsCheckFlag;
}

public void setIsparent(Integer Isparent) {
    this.Isparent = Isparent;
}

public void setLev(Object Lev) {
    this.Lev = Lev;
}

public void setMemo(Object Memo) {
    this.Memo = Memo;
}

public void setOp(Object Op) {
    this.Op = Op;
}

public void setOrderNo(Integer OrderNo) {
    this.OrderNo = OrderNo;
}

public void setParentSeqno(String ParentSeqno) {
    this.ParentSeqno = ParentSeqno;
}

public void setPmsId(String PmsId) {
    this.PmsId = PmsId;
}

public void setRightId(String RightId) {
    this.RightId = RightId;
}

public void setRightName(String RightName) {
    this.RightName = RightName;
}

public void setRightType(String RightType) {
    this.RightType = RightType;
}

public void setRoleId(Object RoleId) {
    this.RoleId = RoleId;
}

public void setSystemId(String SystemId) {
    this.SystemId = SystemId;
}

public void setSystemRightArr(java.util.List<SystemRightArr> SystemRightArr) {
    this.SystemRightArr = SystemRightArr;
}

public void setUrl(String Url) {
    this.Url = Url;
}

}
