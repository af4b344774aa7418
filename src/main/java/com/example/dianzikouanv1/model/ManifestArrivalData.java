/*
 * Wraps a Gson-bound JSON object made of a Code string, a Message string and a list of
 * ArrivalDatum entries. It has plain getters and setters and no checks.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ManifestArrivalData {
    @Expose
    private String Code;
    @Expose
    private String Message;
    /**
     * Starts as an empty list, so a missing key leaves it empty rather than null. The getter
     * returns this same list, not a copy.
     */
    @Expose
    private java.util.List<ArrivalDatum> ArrivalData = new ArrayList<ArrivalDatum>();

    public java.util.List<ArrivalDatum> getArrivalData() {
        return ArrivalData;
    }

    public String getCode() {
        return Code;
    }

    public String getMessage() {
        return Message;
    }

    public void setArrivalData(java.util.List<ArrivalDatum> arrivalData) {
        ArrivalData = arrivalData;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setMessage(String message) {
        Message = message;
    }

}
