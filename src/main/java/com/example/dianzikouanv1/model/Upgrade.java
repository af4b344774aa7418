/*
 * Plain holder of update details whose public fields are read and written directly.
 */
package com.example.dianzikouanv1.model;

public class Upgrade {

    public String apkurl;
    public int fileLen;
    public String feature;  //更新说明
    public int version;     //版本号

}
