/*
 * Holds the wallet reply: a status code and one data block with the password flag, a phone and a
 * balance. Each member only reads or writes its own field.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of page_wallet: the wallet summary.
 */
public class PageWallet {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * has_psw tells whether a payment password is set. balance is shown as received.
     */
    public static class DataBean {

        /**
         * A primitive boolean, so it reads false until set, the same as no password.
         */
        private boolean has_psw;
        private String phone;
        /**
         * A String, so no rounding or number format is applied here.
         */
        private String balance;

        public boolean isHas_psw() {
            return has_psw;
        }

        public void setHas_psw(boolean has_psw) {
            this.has_psw = has_psw;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
