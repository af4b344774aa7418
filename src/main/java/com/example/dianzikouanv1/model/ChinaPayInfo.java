package com.example.dianzikouanv1.model;

import unnamed.JsonField;

/**
 * One paid tax bill of the pay reply: its tax number and new status ("4" paid).
 */
public class ChinaPayInfo {
    @JsonField
    private String taxNo;
    @JsonField
    private String status;

}
