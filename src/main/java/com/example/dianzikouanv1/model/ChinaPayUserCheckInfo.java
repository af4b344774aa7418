/*
 * Holds just the uid string from one user-check entry.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class ChinaPayUserCheckInfo {
    @Expose
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
