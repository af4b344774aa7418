/*
 * Wraps a Gson-bound JSON object holding a Code string, a Message string and a list of TallyDatum
 * entries, exposed through plain getters and setters.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ManifestTallyData {
    @Expose
    private String Code;
    @Expose
    private String Message;
    /**
     * Starts as an empty ArrayList, so an absent key still gives a list that can be iterated. The
     * getter returns this list itself rather than a copy.
     */
    @Expose
    private java.util.List<TallyDatum> TallyData = new ArrayList<TallyDatum>();

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public java.util.List<TallyDatum> getTallyData() {
        return TallyData;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setTallyData(java.util.List<TallyDatum> tallyData) {
        TallyData = tallyData;
    }

}
