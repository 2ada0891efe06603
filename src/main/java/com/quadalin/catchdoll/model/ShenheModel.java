/*
 * Plain holder for a reply code and an error text, exposed through getters and setters with no
 * checks of its own.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of check3 and recover_second.
 */
public class ShenheModel {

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
