package com.quadalin.catchdoll.model;

/**
 * Reply to opening a group red packet (recrpack_group): code 200 when a share was taken, else errmsg
 * says why (e.g. none left).
 */
public class RecRPack1 {
    private int code;
    private String errmsg;

    public int getCode() {
        return code;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
