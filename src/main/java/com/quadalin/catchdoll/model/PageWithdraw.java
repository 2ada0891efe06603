/*
 * Holds a withdrawal settings reply: code, errmsg and one data record of limits and tip texts, all
 * stored as strings. Getters and setters only pass values through.
 */
package com.quadalin.catchdoll.model;

public class PageWithdraw {

    private int code;
    private String errmsg;
    /**
     * Null until set, so callers reading the limits must check it first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * All six values are strings, so limits such as min_limit and num_limit must be parsed before
     * they are compared with an amount. Compared as text, for example, "10" sorts before "9".
     */
    public static class DataBean {

        private String num_limit;
        private String tip_describe;
        private String tip_scale;
        private String tip_com;
        private String min_limit;
        private String policy_withdraw;

        public String getTip_describe() {
            return tip_describe;
        }

        public void setTip_describe(String tip_describe) {
            this.tip_describe = tip_describe;
        }

        public String getNum_limit() {
            return num_limit;
        }

        public void setNum_limit(String num_limit) {
            this.num_limit = num_limit;
        }

        public String getTip_com() {
            return tip_com;
        }

        public void setTip_com(String tip_com) {
            this.tip_com = tip_com;
        }

        public String getMin_limit() {
            return min_limit;
        }

        public void setMin_limit(String min_limit) {
            this.min_limit = min_limit;
        }

        public String getTip_scale() {
            return tip_scale;
        }

        public void setTip_scale(String tip_scale) {
            this.tip_scale = tip_scale;
        }

        public String getPolicy_withdraw() {
            return policy_withdraw;
        }

        public void setPolicy_withdraw(String policy_withdraw) {
            this.policy_withdraw = policy_withdraw;
        }
    }
}
