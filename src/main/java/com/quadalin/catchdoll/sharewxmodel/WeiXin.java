package com.quadalin.catchdoll.sharewxmodel;

/**
 * What WeChat answered, posted on EventBus: type 1 login (with the auth code), 2 share, 3 pay;
 * errCode is WeChat's result code (0 means success).
 */
public class WeiXin {
    private int type;
    private int errCode;
    private String code;

    public WeiXin(int type, int errCode, String code) {
        this.type = type;
        this.errCode = errCode;
        this.code = code;
    }

    public int getType() {
        return type;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getCode() {
        return code;
    }
}
