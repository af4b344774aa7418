/*
 * Holds a login response: Result and Message strings, a nested LoginInfo object, a LoginTime
 * string, and the userId and validateStr values. Keys are case-sensitive and mixed: userId and
 * validateStr are lowercase, the other four are capitalised. A key with a different case leaves
 * its field null.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class CustomUser {
    @Expose
    private String userId;
    @Expose
    private String Message;
    /**
     * Gson builds this nested object from the LoginInfo key. If the key is missing it stays null,
     * so callers must check before reading its members.
     */
    @Expose
    private com.example.dianzikouanv1.model.LoginInfo LoginInfo;
    @Expose
    private String Result;
    @Expose
    private String validateStr;
    /**
     * The login time is kept as text, with no date parsing.
     */
    @Expose
    private String LoginTime;

    public LoginInfo getLoginInfo() {
        return LoginInfo;
    }

    public String getLoginTime() {
        return LoginTime;
    }

    public String getMessage() {
        return Message;
    }

    public String getResult() {
        return Result;
    }

    public String getUserId() {
        return userId;
    }

    public String getValidateStr() {
        return validateStr;
    }

    public void setLoginInfo(com.example.dianzikouanv1.model.LoginInfo loginInfo) {
        LoginInfo = loginInfo;
    }

    public void setLoginTime(String loginTime) {
        LoginTime = loginTime;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidateStr(String validateStr) {
        this.validateStr = validateStr;
    }

}
