package com.quadalin.catchdoll.model;

/**
 * Reply of the order-creating calls (recharge, buy, prize, VIP and pay_order): the order to pay.
 */
public class RechagerModel {

    private int code;
    private String errmsg;
    private String ordernum;
    private String module;
    /**
     * Compared as text, e.g. with "0" or "0.00".
     */
    private String money;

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

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
