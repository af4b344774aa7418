/*
 * Gson model of one bill in the pay reply; the class offers no accessors to other code.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

/**
 * One paid tax bill of the pay reply: its tax number and new status ("4" paid).
 */
public class ChinaPayInfo {
    @Expose
    private String taxNo;
    @Expose
    private String status;

}
