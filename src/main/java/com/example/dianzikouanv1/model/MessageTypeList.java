/*
 * Holds one Value and Text pair bound by Gson from JSON, with plain accessors and a toString that
 * prints Value before Text. For example, it prints MessageTypeList [Value=null, Text=null] when
 * both fields are unset.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class MessageTypeList
{
    @Expose
    private String Text;
    @Expose
    private String Value;

    public String getText()
    {
        return Text;
    }


    public String getValue()
    {
        return Value;
    }


    public void setText(String text)
    {
        Text = text;
    }


    public void setValue(String value)
    {
        Value = value;
    }

    @Override
    public String toString(){
        return "MessageTypeList [Value=" + Value + ", Text=" + Text + "]";
    }
}
