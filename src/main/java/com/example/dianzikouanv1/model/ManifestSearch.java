/*
 * Wraps a Gson-bound JSON object holding a Code, a Message and a list of ManifestDatum entries.
 * Nothing here checks Code before the list is read.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class ManifestSearch {
    @Expose
    private String Code;
    @Expose
    private String Message;
    /**
     * Initialized empty, so an absent key leaves an empty list. getManifestData hands out this
     * same list, and setManifestData can replace it with null.
     */
    @Expose
    private java.util.List<ManifestDatum> ManifestData = new ArrayList<ManifestDatum>();
     
    public String getCode() {
        return Code;
    }
 
  
    public java.util.List<ManifestDatum> getManifestData() {
        return ManifestData;
    }
 
 
    public String getMessage() {
        return Message;
    }
 
 
    public void setCode(String code) {
        Code = code;
    }
 
 
    public void setManifestData(java.util.List<ManifestDatum> manifestData) {
        ManifestData = manifestData;
    }
 
 
    public void setMessage(String message) {
        Message = message;
    }
    
}
