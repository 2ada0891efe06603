/*
 * Holds the order-list reply in three levels: the reply wraps a list of orders, and each order
 * wraps a list of goods lines. The state fields are ints, so a missing value reads as 0, which
 * lies outside the four listed order states. Prices, counts and points stay Strings and are never
 * parsed here. Every member only stores or returns one field.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of myorder: the user's orders for one state tab.
 */
public class MineIndentModel {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int code;
    private String errmsg;
    /**
     * Null until set, not an empty list. The getter returns it as stored.
     */
    private List<OrderBean> order;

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

    public List<OrderBean> getOrder() {
        return order;
    }

    public void setOrder(List<OrderBean> order) {
        this.order = order;
    }

    /**
     * One order. order_state is 1 unpaid, 2 to ship, 3 shipped, 4 done; abnormal 1 means receipt was
     * already extended.
     */
    public static class OrderBean {

        private String id;
        private String ordernum;
        /**
         * An int, so an absent state reads as 0, which matches none of the four listed states.
         */
        private int order_state;
        /**
         * A text label kept beside order_state. Nothing here keeps the two in step.
         */
        private String order_statedesc;
        /**
         * An int defaulting to 0, so an unset value reads the same as not extended.
         */
        private int abnormal;
        /**
         * A String. Any arithmetic on it needs parsing by the caller first.
         */
        private String trueprice;
        /**
         * Null until set. Each entry is one goods line of this order.
         */
        private List<OrderGoodsBean> order_goods;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(String ordernum) {
            this.ordernum = ordernum;
        }

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public String getOrder_statedesc() {
            return order_statedesc;
        }

        public void setOrder_statedesc(String order_statedesc) {
            this.order_statedesc = order_statedesc;
        }

        public int getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(int abnormal) {
            this.abnormal = abnormal;
        }

        public String getTrueprice() {
            return trueprice;
        }

        public void setTrueprice(String trueprice) {
            this.trueprice = trueprice;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        /**
         * One goods line of an order. goodspic is a path relative to the image base URL.
         */
        public static class OrderGoodsBean {

            private String goodspic;
            private String goodsname;
            private String goodsprice;
            /**
             * goodsnum and jifennum are Strings too, so a count such as "2" must be parsed before
             * it can be summed or compared as a number.
             */
            private String goodsnum;
            private String jifennum;
            /**
             * Kept as received. Nothing here splits or checks it.
             */
            private String goodspec;

            public String getGoodspic() {
                return goodspic;
            }

            public void setGoodspic(String goodspic) {
                this.goodspic = goodspic;
            }

            public String getGoodsname() {
                return goodsname;
            }

            public void setGoodsname(String goodsname) {
                this.goodsname = goodsname;
            }

            public String getGoodsprice() {
                return goodsprice;
            }

            public void setGoodsprice(String goodsprice) {
                this.goodsprice = goodsprice;
            }

            public String getGoodsnum() {
                return goodsnum;
            }

            public void setGoodsnum(String goodsnum) {
                this.goodsnum = goodsnum;
            }

            public String getJifennum() {
                return jifennum;
            }

            public void setJifennum(String jifennum) {
                this.jifennum = jifennum;
            }

            public String getGoodspec() {
                return goodspec;
            }

            public void setGoodspec(String goodspec) {
                this.goodspec = goodspec;
            }
        }
    }
}
