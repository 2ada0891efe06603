/*
 * Plain holder for a register reply's status code and error text, with one getter and one setter
 * per field and no logic of its own.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of register.
 */
public class RegisterModel {

    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
