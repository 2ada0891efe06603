package com.quadalin.catchdoll.model;

/**
 * Reply to opening a friend's red packet (recrpack_person): code 200 when done, else errmsg says why.
 */
public class RecRPack {
    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
