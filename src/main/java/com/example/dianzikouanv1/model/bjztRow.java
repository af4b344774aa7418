/*
 * Holds one row of a Gson-deserialized reply, made up mostly of String fields plus a few typed as
 * Object, with getters followed by matching setters that store and return the values unchanged.
 * Under Gson's default naming each JSON key must match its field name exactly, so "DeclNo" fills
 * DeclNo but "declNo" would not. Fields left out of the JSON stay null, since none has an initial
 * value.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class bjztRow {
    @Expose
    private String AplName;
    @Expose
    private String ConsigneeCn;
    @Expose
    private String ConsigneeCode;
    /**
     * ConsigneeEn, ConsignorCn and ConsignorCode are typed as Object, so Gson fills each with
     * null, a String, a Double, a List or a Map, depending on the JSON. Casting straight to String
     * throws ClassCastException when a number such as 1001 arrives as Double 1001.0.
     */
    @Expose
    private Object ConsigneeEn;
    @Expose
    private Object ConsignorCn;
    @Expose
    private Object ConsignorCode;
    @Expose
    private String ConsignorEn;
    @Expose
    private String DeclNo;
    @Expose
    private String DeclRegCode;
    @Expose
    private String DeptCode;
    @Expose
    private String DeptName;
    @Expose
    private String GoodsCn;
    @Expose
    private String HsCode;
    /**
     * IsChg is a String, not a boolean, so callers compare its text; null here means the key was
     * absent or its value was JSON null.
     */
    @Expose
    private String IsChg;
    /**
     * NodeCode, NodeName and NodeValue are separate fields, and setting one never updates the
     * others.
     */
    @Expose
    private String NodeCode;
    @Expose
    private String NodeName;
    @Expose
    private String NodeValue;
    @Expose
    private String OrgName;
    @Expose
    private String ProcessNodeId;
    @Expose
    private String UserId;
    @Expose
    private String UserName;

    public String getAplName() {
        return AplName;
    }

    public String getConsigneeCn() {
        return ConsigneeCn;
    }

    public String getConsigneeCode() {
        return ConsigneeCode;
    }

    /**
     * Returns the stored object itself, so a Map or List obtained here is shared with this row,
     * and edits to it are visible through later calls.
     */
    public Object getConsigneeEn() {
        return ConsigneeEn;
    }

    public Object getConsignorCn() {
        return ConsignorCn;
    }

    public Object getConsignorCode() {
        return ConsignorCode;
    }

    public String getConsignorEn() {
        return ConsignorEn;
    }

    public String getDeclNo() {
        return DeclNo;
    }

    public String getDeclRegCode() {
        return DeclRegCode;
    }

    public String getDeptCode() {
        return DeptCode;
    }

    public String getDeptName() {
        return DeptName;
    }

    public String getGoodsCn() {
        return GoodsCn;
    }

    public String getHsCode() {
        return HsCode;
    }

    public String getIsChg() {
        return IsChg;
    }

    public String getNodeCode() {
        return NodeCode;
    }

    public String getNodeName() {
        return NodeName;
    }

    public String getNodeValue() {
        return NodeValue;
    }

    public String getOrgName() {
        return OrgName;
    }

    public String getProcessNodeId() {
        return ProcessNodeId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setAplName(String aplName) {
        AplName = aplName;
    }

    public void setConsigneeCn(String consigneeCn) {
        ConsigneeCn = consigneeCn;
    }

    public void setConsigneeCode(String consigneeCode) {
        ConsigneeCode = consigneeCode;
    }

    /**
     * Any Object may be stored here, so a later getter may return a type that Gson itself would
     * not produce.
     */
    public void setConsigneeEn(Object consigneeEn) {
        ConsigneeEn = consigneeEn;
    }

    public void setConsignorCn(Object consignorCn) {
        ConsignorCn = consignorCn;
    }

    public void setConsignorCode(Object consignorCode) {
        ConsignorCode = consignorCode;
    }

    public void setConsignorEn(String consignorEn) {
        ConsignorEn = consignorEn;
    }

    public void setDeclNo(String declNo) {
        DeclNo = declNo;
    }

    public void setDeclRegCode(String declRegCode) {
        DeclRegCode = declRegCode;
    }

    public void setDeptCode(String deptCode) {
        DeptCode = deptCode;
    }

    public void setDeptName(String deptName) {
        DeptName = deptName;
    }

    public void setGoodsCn(String goodsCn) {
        GoodsCn = goodsCn;
    }

    public void setHsCode(String hsCode) {
        HsCode = hsCode;
    }

    public void setIsChg(String isChg) {
        IsChg = isChg;
    }

    public void setNodeCode(String nodeCode) {
        NodeCode = nodeCode;
    }

    public void setNodeName(String nodeName) {
        NodeName = nodeName;
    }

    public void setNodeValue(String nodeValue) {
        NodeValue = nodeValue;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public void setProcessNodeId(String processNodeId) {
        ProcessNodeId = processNodeId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
