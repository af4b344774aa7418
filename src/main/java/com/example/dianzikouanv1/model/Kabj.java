/*
 * Holds a short JSON reply of code, message, login time, userId and validateStr, mapped by Gson
 * through @Expose fields with no logic in the accessors.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class Kabj {
    @Expose
    private String Code;

    @Expose
    private String LoginTime;

    @Expose
    private String Message;

    /**
     * These two keys are camelCase while the first three are capitalized, so the JSON must use
     * each spelling exactly as the field names show.
     */
    @Expose
    private String userId;

    @Expose
    private String validateStr;

    public String getCode() {
        return this.Code;
    }

    public String getLoginTime() {
        return this.LoginTime;
    }

    public String getMessage() {
        return this.Message;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getValidateStr() {
        return this.validateStr;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setLoginTime(String loginTime) {
        this.LoginTime = loginTime;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setValidateStr(String validateStr) {
        this.validateStr = validateStr;
    }
}
