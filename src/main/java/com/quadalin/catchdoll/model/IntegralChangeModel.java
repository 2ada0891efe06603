/*
 * Holds a decoded reply: the usual code and errmsg plus a goods list of exchange options. Each
 * option keeps its id and counts as strings and has one integer isenough flag. Getters and setters
 * match the fields one to one, with no validation.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

public class IntegralChangeModel {

    private String errmsg;
    private int code;
    /**
     * No default is assigned, so the list is null until it is set, and callers must check it
     * before iterating.
     */
    private List<GoodsBean> goods;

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

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        private String id;
        private String jifennum;
        private String goldnum;
        private String ticketnum;
        private String source;
        /**
         * This is the item's only int, so it can be compared directly, while the counts above need
         * parsing first.
         */
        private int isenough;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getJifennum() {
            return jifennum;
        }

        public void setJifennum(String jifennum) {
            this.jifennum = jifennum;
        }

        public String getGoldnum() {
            return goldnum;
        }

        public void setGoldnum(String goldnum) {
            this.goldnum = goldnum;
        }

        public String getTicketnum() {
            return ticketnum;
        }

        public void setTicketnum(String ticketnum) {
            this.ticketnum = ticketnum;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public int getIsenough() {
            return isenough;
        }

        public void setIsenough(int isenough) {
            this.isenough = isenough;
        }
    }
}
