/*
 * Holds a VIP-list reply: a code and a list of ListBean tiers. Each tier is a flat set of string
 * fields for id, month count, price, gold, ticket, day count and return gold. There is no errmsg
 * field here, unlike most replies in this package. Every member is a getter or setter.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of vip_list: the VIP tiers.
 */
public class VipListModel {

    private int code;
    /**
     * Null until set, which is different from an empty list.
     */
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One tier. month is "1", "3" or "12".
     */
    public static class ListBean {

        private String id;
        /**
         * month and every amount below it are strings, so sorting tiers or totalling amounts needs
         * parsing; as text, "12" sorts before "3".
         */
        private String month;
        private String price;
        private String vip_gold;
        private String vip_ticket;
        /**
         * continue_day is text as well, and nothing here converts it to a number of days.
         */
        private String continue_day;
        private String return_gold;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getVip_gold() {
            return vip_gold;
        }

        public void setVip_gold(String vip_gold) {
            this.vip_gold = vip_gold;
        }

        public String getVip_ticket() {
            return vip_ticket;
        }

        public void setVip_ticket(String vip_ticket) {
            this.vip_ticket = vip_ticket;
        }

        public String getContinue_day() {
            return continue_day;
        }

        public void setContinue_day(String continue_day) {
            this.continue_day = continue_day;
        }

        public String getReturn_gold() {
            return return_gold;
        }

        public void setReturn_gold(String return_gold) {
            this.return_gold = return_gold;
        }
    }
}
