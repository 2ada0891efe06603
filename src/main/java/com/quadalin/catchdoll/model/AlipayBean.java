/*
 * Holds a parsed Alipay payment result: the nested trade response, the signature and the sign
 * type. Field names follow the JSON's snake_case keys. Renaming a field would stop a parser that
 * matches by name from filling it.
 */
package com.quadalin.catchdoll.model;

/**
 * The "result" JSON that the Alipay SDK returns after a payment: the trade's response (msg
 * "Success" when paid), its signature and the signature type.
 */
public class AlipayBean {
    /**
     * Holds the trade details, and is null if the result had no such object.
     */
    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;
    /**
     * The signature and its type are only carried here; nothing in this class checks them.
     */
    private String sign;
    private String sign_type;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public void setAlipay_trade_app_pay_response(AlipayTradeAppPayResponseBean alipay_trade_app_pay_response) {
        this.alipay_trade_app_pay_response = alipay_trade_app_pay_response;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    /** The trade: code "10000" and msg "Success" when paid, the order number and the amount. */
    public static class AlipayTradeAppPayResponseBean {
        /**
         * code and msg are strings, so "10000" has to be compared as text.
         */
        private String code;
        private String msg;
        private String app_id;
        /**
         * out_trade_no is the merchant's order number and trade_no is Alipay's own trade number.
         */
        private String out_trade_no;
        private String trade_no;
        /**
         * The amount stays as text, e.g. "9.90", so this class does no rounding.
         */
        private String total_amount;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }
}
