package com.quadalin.catchdoll.model;

/**
 * Reply to accepting a transfer (rectransfer): code 200 when done, else errmsg says why.
 */
public class Transfer {
    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
