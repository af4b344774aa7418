/*
 * Holds a login result bound by Gson from JSON. It covers account and login status strings,
 * client, user and corporation identifiers, last-login details, a count limit, a nested list of
 * permission codes and a list of SystemArr entries. Each field has @Expose and a plain getter and
 * setter, and nothing is derived, checked or kept in step between fields. Gson matches each field
 * by its exact name unless configured otherwise, so renaming a field changes the JSON key it reads
 * and writes.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class LoginInfo {
    /**
     * Status fields are free text, and no constant set or check here limits their values.
     */
    @Expose
    private String AccoutStatus;
    /**
     * Boxed Integer, so it is null when the key is absent, and unboxing that null into an int
     * throws NullPointerException.
     */
    @Expose
    private Integer AllowCreateNum;
    /**
     * Many fields here are declared Object, so their runtime class follows the JSON value: String
     * for text, Double for any number, a Map for an object and a List for an array. Code that
     * reads them must test the type before casting.
     */
    @Expose
    private Object CltCiqNo;
    @Expose
    private Object CltCustomNo;
    @Expose
    private String CltId;
    @Expose
    private Object CltMemo;
    @Expose
    private String CltOrgType;
    @Expose
    private String CltType;
    @Expose
    private String Cname;
    @Expose
    private String Cno;
    @Expose
    private Object CorpExtArr;
    @Expose
    private String CorpPmsId;
    @Expose
    private String CustomRegNo;
    @Expose
    private Object DeclRegNo;
    @Expose
    private Object DeptCode;
    @Expose
    private Object DeptId;
    @Expose
    private Object DeptName;
    @Expose
    private Object EncryType;
    @Expose
    private Object LastLoginIp;
    @Expose
    private Object LastLoginMac;
    /**
     * Kept as the raw string received; nothing parses it into a time.
     */
    @Expose
    private String LastLoginTime;
    @Expose
    private String Lev;
    /**
     * Typed Object, so a JSON number here arrives as a Double. A value of 3 reads back as 3.0 and
     * fails a cast to Integer.
     */
    @Expose
    private Object LoginNum;
    @Expose
    private String LoginStatus;
    @Expose
    private Object Password;
    @Expose
    private String PusrId;
    @Expose
    private Object Tele;
    @Expose
    private String UserId;
    @Expose
    private Object UserName;
    @Expose
    private Object UsrExtArr;
    @Expose
    private String UsrPmsId;
    @Expose
    private String ValidStr;
    /**
     * A list of lists whose inner lists hold strings, so a JSON value such as [["a","b"],["c"]]
     * gives two inner lists of sizes 2 and 1. It starts empty, so an absent key still yields a
     * list that can be iterated.
     */
    @Expose
    private java.util.List<java.util.List<String>> PermCodeArr = new ArrayList<java.util.List<String>>();
    /**
     * The field shares its name with its element type. Inside the generic brackets the name
     * resolves to the type, and elsewhere in this class to the field. It starts as an empty
     * ArrayList.
     */
    @Expose
    private java.util.List<SystemArr> SystemArr = new ArrayList<SystemArr>();

    public String getAccoutStatus() {
        return AccoutStatus;
    }
 
 
    public Integer getAllowCreateNum() {
        return AllowCreateNum;
    }
 
 
    public Object getCltCiqNo() {
        return CltCiqNo;
    }
 
 
    public Object getCltCustomNo() {
        return CltCustomNo;
    }
 
 
    public String getCltId() {
        return CltId;
    }
 
 
    public Object getCltMemo() {
        return CltMemo;
    }
 
 
    public String getCltOrgType() {
        return CltOrgType;
    }
 
 
    public String getCltType() {
        return CltType;
    }
 
 
    public String getCname() {
        return Cname;
    }
 
 
    public String getCno() {
        return Cno;
    }
 
 
    public Object getCorpExtArr() {
        return CorpExtArr;
    }
 
 
    public String getCorpPmsId() {
        return CorpPmsId;
    }
 
 
    public String getCustomRegNo() {
        return CustomRegNo;
    }
 
 
    public Object getDeclRegNo() {
        return DeclRegNo;
    }
 
 
    public Object getDeptCode() {
        return DeptCode;
    }
 
 
    public Object getDeptId() {
        return DeptId;
    }
 
 
    public Object getDeptName() {
        return DeptName;
    }
 
 
    public Object getEncryType() {
        return EncryType;
    }
 
 
    public Object getLastLoginIp() {
        return LastLoginIp;
    }
 
 
    public Object getLastLoginMac() {
        return LastLoginMac;
    }
 
 
    public String getLastLoginTime() {
        return LastLoginTime;
    }
 
 
    public String getLev() {
        return Lev;
    }
 
 
    public Object getLoginNum() {
        return LoginNum;
    }
 
 
    public String getLoginStatus() {
        return LoginStatus;
    }
 
 
    public Object getPassword() {
        return Password;
    }
 
 
    /**
     * Returns the live nested list, so changes a caller makes are seen by every later reader of
     * this object.
     */
    public java.util.List<java.util.List<String>> getPermCodeArr() {
        return PermCodeArr;
    }
 
 
    public String getPusrId() {
        return PusrId;
    }
 
 
    public java.util.List<SystemArr> getSystemArr() {
        return SystemArr;
    }
 
 
    public Object getTele() {
        return Tele;
    }
 
 
    public String getUserId() {
        return UserId;
    }
 
 
    public Object getUserName() {
        return UserName;
    }
 
 
    public Object getUsrExtArr() {
        return UsrExtArr;
    }
 
 
    public String getUsrPmsId() {
        return UsrPmsId;
    }
 
 
    public String getValidStr() {
        return ValidStr;
    }
 
 
    public void setAccoutStatus(String accoutStatus) {
        AccoutStatus = accoutStatus;
    }
 
 
    public void setAllowCreateNum(Integer allowCreateNum) {
        AllowCreateNum = allowCreateNum;
    }
 
 
    public void setCltCiqNo(Object cltCiqNo) {
        CltCiqNo = cltCiqNo;
    }
 
 
    public void setCltCustomNo(Object cltCustomNo) {
        CltCustomNo = cltCustomNo;
    }
 
 
    public void setCltId(String cltId) {
        CltId = cltId;
    }
 
 
    public void setCltMemo(Object cltMemo) {
        CltMemo = cltMemo;
    }
 
 
    public void setCltOrgType(String cltOrgType) {
        CltOrgType = cltOrgType;
    }
 
 
    public void setCltType(String cltType) {
        CltType = cltType;
    }
 
 
    public void setCname(String cname) {
        Cname = cname;
    }
 
 
    public void setCno(String cno) {
        Cno = cno;
    }
 
 
    public void setCorpExtArr(Object corpExtArr) {
        CorpExtArr = corpExtArr;
    }
 
 
    public void setCorpPmsId(String corpPmsId) {
        CorpPmsId = corpPmsId;
    }
 
 
    public void setCustomRegNo(String customRegNo) {
        CustomRegNo = customRegNo;
    }
 
 
    public void setDeclRegNo(Object declRegNo) {
        DeclRegNo = declRegNo;
    }
 
 
    public void setDeptCode(Object deptCode) {
        DeptCode = deptCode;
    }
 
 
    public void setDeptId(Object deptId) {
        DeptId = deptId;
    }
 
 
    public void setDeptName(Object deptName) {
        DeptName = deptName;
    }
 
 
    public void setEncryType(Object encryType) {
        EncryType = encryType;
    }
 
 
    public void setLastLoginIp(Object lastLoginIp) {
        LastLoginIp = lastLoginIp;
    }
 
 
    public void setLastLoginMac(Object lastLoginMac) {
        LastLoginMac = lastLoginMac;
    }
 
 
    public void setLastLoginTime(String lastLoginTime) {
        LastLoginTime = lastLoginTime;
    }
 
 
    public void setLev(String lev) {
        Lev = lev;
    }
 
 
    public void setLoginNum(Object loginNum) {
        LoginNum = loginNum;
    }
 
 
    public void setLoginStatus(String loginStatus) {
        LoginStatus = loginStatus;
    }
 
 
    public void setPassword(Object password) {
        Password = password;
    }
 
 
    /**
     * Stores the reference without copying, and null replaces the empty default.
     */
    public void setPermCodeArr(java.util.List<java.util.List<String>> permCodeArr) {
        PermCodeArr = permCodeArr;
    }
 
 
    public void setPusrId(String pusrId) {
        PusrId = pusrId;
    }
 
 
    /**
     * Replaces the list reference outright, so the caller's list and this object share the same
     * instance afterwards.
     */
    public void setSystemArr(java.util.List<SystemArr> systemArr) {
        SystemArr = systemArr;
    }
 
 
    public void setTele(Object tele) {
        Tele = tele;
    }
 
 
    public void setUserId(String userId) {
        UserId = userId;
    }
 
 
    public void setUserName(Object userName) {
        UserName = userName;
    }
 
 
    public void setUsrExtArr(Object usrExtArr) {
        UsrExtArr = usrExtArr;
    }
 
 
    public void setUsrPmsId(String usrPmsId) {
        UsrPmsId = usrPmsId;
    }
 
 
    public void setValidStr(String validStr) {
        ValidStr = validStr;
    }
    
}
