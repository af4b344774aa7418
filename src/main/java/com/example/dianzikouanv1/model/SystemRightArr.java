/*
 * Holds one child permission node, the element type of SystemRight's list. It has the same fields
 * and types as SystemRight, except that its own nested SystemRightArr field is a plain Object.
 * Gson fills it from JSON, getters and setters pass values through unchecked, and toString prints
 * every field for logs.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class SystemRightArr {

/**
 * Object-typed fields take the Java type Gson picks from the JSON value: String, Double for any
 * number, Boolean, List, map or null.
 */
@Expose
private Object AnnonyAccess;
@Expose
private Object CheckFlag;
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
@Expose
private Integer Isparent;
/**
 * Lev is Object while OrderNo below is Integer, so a level of 2 reads back as 2.0 but an OrderNo
 * of 2 reads back as 2.
 */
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
 * Declared as Object rather than a typed list, so if the reply nests an array here, grandchild
 * nodes arrive as a List of maps keyed by the JSON field names, not as SystemRightArr instances.
 * To use them as objects, convert them again with Gson.
 */
@Expose
private Object SystemRightArr;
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

public Object getSystemRightArr() {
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

/**
 * Takes any object, so code can also store a typed List of SystemRightArr here, which would then
 * print through each element's toString.
 */
public void setSystemRightArr(Object SystemRightArr) {
    this.SystemRightArr = SystemRightArr;
}

public void setUrl(String Url) {
    this.Url = Url;
}

    /**
     * Prints Id first and the rest in a fixed order, including the nested field, which prints
     * through the toString of whatever List or map it holds; nulls print as null.
     */
    @Override
    public String toString() {
        return "SystemRightArr [Id=" + Id + ", SystemId=" + SystemId + ", CsItemCode=" + CsItemCode + ", Isparent="
                + Isparent + ", PmsId=" + PmsId + ", IsCheckFlag=" + IsCheckFlag + ", RightId=" + RightId
                + ", RightName=" + RightName + ", ParentSeqno=" + ParentSeqno + ", Lev=" + Lev + ", OrderNo="
                + OrderNo + ", Memo=" + Memo + ", DelFlag=" + DelFlag + ", Checked=" + Checked + ", CheckFlag="
                + CheckFlag + ", RoleId=" + RoleId + ", RightType=" + RightType + ", Url=" + Url + ", AnnonyAccess="
                + AnnonyAccess + ", SystemRightArr=" + SystemRightArr + ", Op=" + Op + "]";
    }

}
