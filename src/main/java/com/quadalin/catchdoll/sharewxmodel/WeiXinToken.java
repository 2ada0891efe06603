/*
 * Holds the fields of WeChat's token reply, each read-only through a getter, with no setters or
 * checks.
 */
package com.quadalin.catchdoll.sharewxmodel;

/**
 * WeChat's answer to an auth code: the access token and the user's openid, or an error.
 */
public class WeiXinToken {
    /**
     * This stays null unless filled, as does openid, so check errcode or null before using the
     * token.
     */
    private String access_token;
    private int expires_in;
    private String refresh_token;
    private String openid;
    private String scope;
    private String unionid;
    /**
     * An int that reads as 0 when never set, so a reply without this value reads as 0.
     */
    private int errcode;
    private String errmsg;

    public String getAccess_token() {
        return access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getScope() {
        return scope;
    }

    public String getUnionid() {
        return unionid;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }
}
