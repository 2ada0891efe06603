package com.quadalin.catchdoll.model;

/**
 * Reply to handling a friend application: code 200 when done.
 */
public class ApplyBean {
    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
