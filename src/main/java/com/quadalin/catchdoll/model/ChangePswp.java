package com.quadalin.catchdoll.model;

/**
 * Generic status reply shared by many group, password and profile requests: code and errmsg only.
 */
public class ChangePswp {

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
