/*
 * Holds a sign-in reply: a code and an error text, a rule string, and a list of SignBean days that
 * each pair a day string with a sign string. It has only getters and setters; nothing here counts
 * signed days or sorts them.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of sign: the sign-in record and the rule text.
 */
public class SingRecored {

    private int code;
    private String errmsg;
    /**
     * HTML text.
     */
    private String sign_rule;
    /**
     * Null until set. The list keeps whatever order it was given, since nothing here sorts it by
     * day.
     */
    private List<SignBean> sign;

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

    public String getSign_rule() {
        return sign_rule;
    }

    public void setSign_rule(String sign_rule) {
        this.sign_rule = sign_rule;
    }

    public List<SignBean> getSign() {
        return sign;
    }

    public void setSign(List<SignBean> sign) {
        this.sign = sign;
    }

    /**
     * One day. sign "1" marks a signed day.
     */
    public static class SignBean {

        private String day;
        /**
         * sign is text, so any check on a day is a string comparison.
         */
        private String sign;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
