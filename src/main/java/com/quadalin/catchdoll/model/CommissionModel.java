/*
 * Holds a decoded server reply: a status code, an error message and one nested user record with
 * three commission amounts, a token id and two payout account strings. Getters and setters only
 * store and return values, with no checks or conversion, so each amount stays the string that was
 * set and user stays null until it is assigned.
 */
package com.quadalin.catchdoll.model;

public class CommissionModel {

    private String errmsg;
    private int code;
    private UserBean user;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * The amounts are kept as strings, so callers must parse them before doing any arithmetic.
     * token_id is the only numeric field and defaults to 0 when never set.
     */
    public static class UserBean {

        private String draw_commission;
        private String shen_commission;
        private String vipcommission;
        private int token_id;
        private String wx_account;
        private String alipay_account;

        public String getDraw_commission() {
            return draw_commission;
        }

        public void setDraw_commission(String draw_commission) {
            this.draw_commission = draw_commission;
        }

        public String getShen_commission() {
            return shen_commission;
        }

        public void setShen_commission(String shen_commission) {
            this.shen_commission = shen_commission;
        }

        public String getVipcommission() {
            return vipcommission;
        }

        public void setVipcommission(String vipcommission) {
            this.vipcommission = vipcommission;
        }

        public int getToken_id() {
            return token_id;
        }

        public void setToken_id(int token_id) {
            this.token_id = token_id;
        }

        public String getWx_account() {
            return wx_account;
        }

        public void setWx_account(String wx_account) {
            this.wx_account = wx_account;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }
    }
}
