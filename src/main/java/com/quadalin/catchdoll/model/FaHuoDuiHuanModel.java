/*
 * Holds a prize-order reply: a status code, an error message and a list of orders, each with its
 * own goods lines nested as OrderGoodsBean entries. The same type also serves as a plain status
 * reply, so order stays null whenever only code and errmsg are set. Readers therefore check it
 * before iterating.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing prize orders (shipped or exchanged); also used as a plain status reply for
 * receive, exchange and put-second requests.
 */
public class FaHuoDuiHuanModel {

    /**
     * Defaults to 0 when never set.
     */
    private int code;
    private String errmsg;
    /**
     * getOrder returns this same list object, so changes made through it show up in the model.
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
     * One order. abnormal is 1 when a delivery delay was already requested.
     */
    public static class OrderBean {

        private String id;
        private String ordernum;
        /**
         * Kept as a string exactly as set, for example "12.50", so a caller needing arithmetic
         * must parse it first.
         */
        private String trueprice;
        /**
         * An int, so an unset value reads as 0, the same as no delay requested.
         */
        private int abnormal;
        /**
         * Null until set; an order with no goods lines may hold null or an empty list, and readers
         * should handle both.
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

        public String getTrueprice() {
            return trueprice;
        }

        public void setTrueprice(String trueprice) {
            this.trueprice = trueprice;
        }

        public int getAbnormal() {
            return abnormal;
        }

        public void setAbnormal(int abnormal) {
            this.abnormal = abnormal;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        /**
         * One goods line of an order.
         */
        public static class OrderGoodsBean {

            private String goodspic;
            private String goodsname;
            private String goodspec;
            private String desc;
            /**
             * Held as a string as set, not as a parsed time.
             */
            private String addtime;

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

            public String getGoodspec() {
                return goodspec;
            }

            public void setGoodspec(String goodspec) {
                this.goodspec = goodspec;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public String getAddtime() {
                return addtime;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }
        }
    }
}
