package com.quadalin.catchdoll.db.model;

/**
 * The wallet of the signed-in user (app/userWallet): balance and the Alipay account it pays out to.
 */
public class CoinPurseInfo {
    private String money;
    private String alipayAddress;

    public String getMoney() {
        return money;
    }

    public String getAlipayAddress() {
        return alipayAddress;
    }
}
