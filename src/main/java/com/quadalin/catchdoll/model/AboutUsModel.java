package com.quadalin.catchdoll.model;

/**
 * Reply to the user switch and about-us requests: only the status code and the error message are
 * read.
 */
public class AboutUsModel {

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
