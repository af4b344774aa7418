/*
 * Wraps one JSON reply: a result, a message, a Pager and a list of TbentryHeadList rows, mapped by
 * Gson through @Expose fields.
 */
package com.example.dianzikouanv1.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.Expose;

public class DeclareList {
    @Expose
    private String Message;

    /**
     * The field and its type share the name Pager; the JSON key is that capitalized name.
     */
    @Expose
    private Pager Pager;

    @Expose
    private String Result;

    /**
     * Starts empty, so a reply without this key still yields a list to loop over; the getter
     * returns this same list, not a copy.
     */
    @Expose
    private List<TbentryHeadList> TbentryHeadList = new ArrayList<>();

    public String getMessage() {
        return this.Message;
    }

    public Pager getPager() {
        return this.Pager;
    }

    public String getResult() {
        return this.Result;
    }

    public List<TbentryHeadList> getTbentryHeadList() {
        return this.TbentryHeadList;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    public void setPager(Pager pager) {
        this.Pager = pager;
    }

    public void setResult(String result) {
        this.Result = result;
    }

    public void setTbentryHeadList(List<TbentryHeadList> tbentryHeadList) {
        this.TbentryHeadList = tbentryHeadList;
    }
}
