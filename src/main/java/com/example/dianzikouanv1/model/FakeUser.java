/*
 * Carries four strings set through a constructor, with a getter and setter for each; it has no
 * Gson annotations and no logic.
 */
package com.example.dianzikouanv1.model;

public class FakeUser {
    String checkword;

    String phone;

    String relaname;

    String user;

    /**
     * Parameters run user, checkword, relaname, phone, unlike the field order, so argument order
     * at call sites matters; there is no no-arg constructor.
     */
    public FakeUser(String user, String checkword, String relaname, String phone) {
        this.user = user;
        this.checkword = checkword;
        this.relaname = relaname;
        this.phone = phone;
    }

    public String getCheckword() {
        return this.checkword;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getRelaname() {
        return this.relaname;
    }

    public String getUser() {
        return this.user;
    }

    public void setCheckword(String checkword) {
        this.checkword = checkword;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRelaname(String relaname) {
        this.relaname = relaname;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
