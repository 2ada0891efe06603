/*
 * Holds a reply's code and error message plus three optional parts: an SMS id, a list of tracking
 * steps and the shipped order, each null until set. One class serves both replies named in its
 * note, so a reader of one reply should expect the other reply's fields to stay empty. The nested
 * step and order types are plain string holders with getters and setters.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of mine/sendMessage (smsId) and check_express (expressnews, order).
 */
public class logisticsMesModel {

    private int code;
    private String errmsg;
    /**
     * This stays null unless set, so readers of the tracking reply should not rely on it.
     */
    private String smsId;
    /**
     * The steps are kept in the order they were set; nothing here sorts them by time.
     */
    private List<ExpressnewsBean> expressnews;
    private OrderBean order;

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

    public String getSmsId() {
        return smsId;
    }

    public void setSmsId(String smsId) {
        this.smsId = smsId;
    }

    public List<ExpressnewsBean> getExpressnews() {
        return expressnews;
    }

    public void setExpressnews(List<ExpressnewsBean> expressnews) {
        this.expressnews = expressnews;
    }

    /**
     * This may be null when the reply carries no order, so check it before reading the order
     * number or courier fields.
     */
    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * One tracking step.
     */
    public static class ExpressnewsBean {

        private String context;
        /**
         * The time is stored as received and is not parsed here.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * The shipped order.
     */
    public static class OrderBean {

        private String ordernum;
        /**
         * The tracking number and courier are plain strings with no format check in this class.
         */
        private String expresssn;
        private String expresscom;

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public String getExpresssn() {
            return expresssn;
        }

        public void setExpresssn(String expresssn) {
            this.expresssn = expresssn;
        }

        public String getExpresscom() {
            return expresscom;
        }

        public void setExpresscom(String expresscom) {
            this.expresscom = expresscom;
        }
    }
}
