package com.quadalin.catchdoll.model;

/**
 * Reply of recharge. data is the Alipay order string, or JSON text holding payment_id.
 */
public class Recharge {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
