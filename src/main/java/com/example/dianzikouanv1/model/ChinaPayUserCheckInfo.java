package com.example.dianzikouanv1.model;

import unnamed.JsonField;

/**
 * Holds only uid, which starts null until set.
 */
public class ChinaPayUserCheckInfo {
    @JsonField
    private String uid;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

}
