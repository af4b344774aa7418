/*
 * Holds one tally record as Gson maps it from JSON: seven string fields plus UnloadCode, which is
 * kept as an untyped Object. Values pass through getters and setters unchecked, and there is no
 * toString.
 */
package com.example.dianzikouanv1.model;

import com.google.gson.annotations.Expose;

public class TallyDatum {

@Expose
private String BillNo;
@Expose
private String IEFlag;
@Expose
private String LoadCode;
@Expose
private String TalMark;
@Expose
private String TransportId;
@Expose
private String TransportName;
/**
 * Unlike LoadCode, this is Object, so a string arrives as a String but a number arrives as a
 * Double, such as 5 as 5.0, and callers must check the type before casting.
 */
@Expose
private Object UnloadCode;
@Expose
private String VoyageNo;

public String getBillNo() {
    return BillNo;
}

public String getIEFlag() {
    return IEFlag;
}

public String getLoadCode() {
    return LoadCode;
}

public String getTalMark() {
    return TalMark;
}

public String getTransportId() {
    return TransportId;
}

public String getTransportName() {
    return TransportName;
}

public Object getUnloadCode() {
    return UnloadCode;
}

public String getVoyageNo() {
    return VoyageNo;
}

public void setBillNo(String BillNo) {
    this.BillNo = BillNo;
}

public void setIEFlag(String IEFlag) {
    this.IEFlag = IEFlag;
}

public void setLoadCode(String LoadCode) {
    this.LoadCode = LoadCode;
}

public void setTalMark(String TalMark) {
    this.TalMark = TalMark;
}

public void setTransportId(String TransportId) {
    this.TransportId = TransportId;
}

public void setTransportName(String TransportName) {
    this.TransportName = TransportName;
}

public void setUnloadCode(Object UnloadCode) {
    this.UnloadCode = UnloadCode;
}

public void setVoyageNo(String VoyageNo) {
    this.VoyageNo = VoyageNo;
}

}
