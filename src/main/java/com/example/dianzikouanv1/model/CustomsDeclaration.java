/*
 * Wraps a Result and a Message string plus two lists, of ReturnValue and of the package's own List
 * type, all mapped by Gson from the capitalised keys. Both lists start empty, so a missing key
 * yields an empty list, while a JSON null leaves null.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;

public class CustomsDeclaration {

    @Expose
    private java.util.List<ReturnValue> ReturnValue = new ArrayList<>();
    /**
     * The package declares its own type named List, and java.util.List is not imported. So a bare
     * List here means that model type, and the collection must be written as java.util.List.
     */
    @Expose
    private java.util.List<List> List = new ArrayList<>();
    @Expose
    private String Result;
    @Expose
    private String Message;

    public java.util.List<com.example.dianzikouanv1.model.List> getList() {
        return List;
    }

    public String getMessage() {
        return Message;
    }

    public String getResult() {
        return Result;
    }

    public java.util.List<com.example.dianzikouanv1.model.ReturnValue> getReturnValue() {
        return ReturnValue;
    }

    public void setList(java.util.List<com.example.dianzikouanv1.model.List> list) {
        List = list;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setResult(String result) {
        Result = result;
    }

    public void setReturnValue(java.util.List<com.example.dianzikouanv1.model.ReturnValue> returnValue) {
        ReturnValue = returnValue;
    }

    @Override
    public String toString() {
        return "CustomsDeclaration [ReturnValue=" + ReturnValue + ", List=" + List + ", Result=" + Result + ", Message=" + Message + "]";
    }


}
