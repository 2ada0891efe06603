/*
 * Holds the payment reply: a status code, an error text and a result block. The result block
 * carries fields for every payment route at once: the WeChat app-pay fields, the Alipay order
 * string and its own error text. Only the fields the reply supplies are filled, and the rest stay
 * null. Every member only stores or returns one field.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of pay: the data needed to start the chosen payment.
 */
public class PayModel {

    private int code;
    private String errmsg;
    /**
     * Null until set. Check it before reading any of its fields through getResult.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * WeChat fields, the Alipay order string and, for balance payment, errmsg.
     * The JSON key for the WeChat package value is the field name packageX (no annotation maps it).
     */
    public static class ResultBean {

        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageX;
        private String noncestr;
        /**
         * Kept as a String, so whatever format the reply carries is passed on unchanged.
         */
        private String timestamp;
        /**
         * Kept as received. Nothing here builds or checks it.
         */
        private String sign;
        /**
         * Null unless the reply carries the Alipay order string.
         */
        private String alipyPrepay;
        /**
         * Separate from the outer errmsg. The two are read through different getters, so a caller
         * must pick the right level.
         */
        private String errmsg;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAlipyPrepay() {
            return alipyPrepay;
        }

        public void setAlipyPrepay(String alipyPrepay) {
            this.alipyPrepay = alipyPrepay;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }
    }
}
