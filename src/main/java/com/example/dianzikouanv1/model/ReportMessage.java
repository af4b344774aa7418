/*
 * Holds one parsed reply that pairs a status Result and Message with an item count and a list of
 * TcsEntryHeadList records. Gson fills it by reflection and matches JSON keys to field names
 * exactly, including case.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportMessage {

/**
 * Bound to the JSON key written in the annotation rather than to the field name, so a reply whose
 * key is spelled differently leaves this null.
 */
@Expose
@SerializedName("ItemCou nt")
private Integer ItemCouNt;
@Expose
private String Message;
@Expose
private String Result;
@Expose
private java.util.List<TcsEntryHeadList> TcsEntryHeadList = new ArrayList<TcsEntryHeadList>();

public Integer getItemCouNt() {
    return ItemCouNt;
}

public String getMessage() {
    return Message;
}

public String getResult() {
    return Result;
}

/**
 * Returns the live list, not a copy, so adding to it changes this object.
 */
public java.util.List<TcsEntryHeadList> getTcsEntryHeadList() {
    return TcsEntryHeadList;
}

public void setItemCouNt(Integer ItemCouNt) {
    this.ItemCouNt = ItemCouNt;
}

public void setMessage(String Message) {
    this.Message = Message;
}

public void setResult(String Result) {
    this.Result = Result;
}

public void setTcsEntryHeadList(java.util.List<TcsEntryHeadList> TcsEntryHeadList) {
    this.TcsEntryHeadList = TcsEntryHeadList;
}

    @Override
    public String toString() {
        return "ReportMessage [TcsEntryHeadList=" + TcsEntryHeadList + ", ItemCouNt=" + ItemCouNt + ", Result="
                + Result + ", Message=" + Message + "]";
    }

}
