/*
 * Holds a red-packet reply: code and a DataBean joining the sender as FromBean, the packet totals
 * as RedpackageBean and the receipts as ReceivedListBean entries. All amounts and counts are
 * strings, so any sum or derived figure is computed by the caller after parsing. ReceivedListBean
 * has a getter for wechat_name but no setter, so that name can be filled only by code that writes
 * the field directly.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with a group red packet: sender, packet totals and who received what.
 */
public class GroupRedPackage {

    private int code;
    /**
     * Null until set.
     */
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

    public static class DataBean {

        private FromBean from;
        private RedpackageBean redpackage;
        /**
         * Null until set; an empty list simply yields no receipt rows.
         */
        private List<ReceivedListBean> received_list;

        public FromBean getFrom() {
            return from;
        }

        public void setFrom(FromBean from) {
            this.from = from;
        }

        public RedpackageBean getRedpackage() {
            return redpackage;
        }

        public void setRedpackage(RedpackageBean redpackage) {
            this.redpackage = redpackage;
        }

        public List<ReceivedListBean> getReceived_list() {
            return received_list;
        }

        public void setReceived_list(List<ReceivedListBean> received_list) {
            this.received_list = received_list;
        }

        /**
         * The sender.
         */
        public static class FromBean {

            private String user_id;
            private String wechat_name;
            private String headimgurl;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }
        }

        /**
         * Packet totals. status is "1", "2" (returned) or another value; amounts are strings.
         */
        public static class RedpackageBean {

            private String remark;
            /**
             * A string, so status checks use equals; "2".equals(status) is true only for exactly
             * "2" and false for null.
             */
            private String status;
            /**
             * Arithmetic on money, money_rec, amount and amount_rec needs parsing first;
             * Double.parseDouble("6.50") gives 6.5, while a null or empty string throws.
             */
            private String money;
            private String money_rec;
            private String amount;
            private String amount_rec;

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getMoney_rec() {
                return money_rec;
            }

            public void setMoney_rec(String money_rec) {
                this.money_rec = money_rec;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getAmount_rec() {
                return amount_rec;
            }

            public void setAmount_rec(String amount_rec) {
                this.amount_rec = amount_rec;
            }
        }

        /**
         * One receipt. money is a numeric string.
         */
        public static class ReceivedListBean {

            private String user_id;
            /**
             * Filled only by direct field writes, as no setter exists; a bean built with
             * setUser_id and setMoney alone keeps this null.
             */
            private String wechat_name;
            /**
             * A numeric string as set; parsing with BigDecimal keeps a value such as "0.10" exact,
             * where adding doubles can drift.
             */
            private String money;

            public String getWechat_name() {
                return wechat_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
