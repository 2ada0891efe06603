/*
 * Holds a reply made of a status code, a message and at most one order. The order carries its own
 * list of goods lines, so readers go from getOrder() down to getOrder_goods(). Each level is a
 * plain field that only its setter changes, and nothing is checked. If a reply leaves out a part,
 * that reference stays null, an int stays 0, and nothing is given a default. When the class serves
 * as a bare status reply, only code and errmsg carry meaning and order stays null.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with one order's details; also used as a plain status reply for invite code input and
 * feedback.
 */
public class IndentDetailsModel {

    /**
     * Primitive int, so a missing code reads as 0 and looks the same as an explicit 0.
     */
    private int code;
    private String errmsg;
    /**
     * Null whenever the reply carries no order, as in the plain status replies, so check it before
     * calling into it.
     */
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

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * The order. order_state is compared with 1 to 4 (1 awaiting payment, 3 awaiting receipt).
     * paytype is "0" WeChat, "1" Alipay, "2" balance.
     */
    public static class OrderBean {

        private String id;
        private String ordernum;
        /**
         * Primitive int, so an absent state reads as 0, which equals none of the states 1 to 4.
         */
        private int order_state;
        private String order_statedesc;
        /**
         * Held as text, so compare it with equals, as in "1".equals(paytype), rather than ==,
         * which compares String object identity.
         */
        private String paytype;
        /**
         * totalprice, freight and trueprice are all strings, and nothing here parses them or
         * checks that they add up, so any arithmetic must parse them first.
         */
        private String totalprice;
        private String freight;
        private String trueprice;
        private String uname;
        private String telphone;
        private String address;
        private String createtime;
        /**
         * The getter returns this same list object and the setter stores the reference it is
         * given, so changes made through either are shared. The field may be null or empty.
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

        public String getPaytype() {
            return paytype;
        }

        public void setPaytype(String paytype) {
            this.paytype = paytype;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getTrueprice() {
            return trueprice;
        }

        public void setTrueprice(String trueprice) {
            this.trueprice = trueprice;
        }

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        /**
         * One goods line: picture, name, unit price, quantity and spec.
         */
        public static class OrderGoodsBean {
            private String goodspic;
            private String goodsname;
            private String goodsprice;
            /**
             * The quantity is a string too, so parse it before multiplying by goodsprice;
             * Integer.parseInt throws NumberFormatException on non-numeric text.
             */
            private String goodsnum;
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

            public String getGoodspec() {
                return goodspec;
            }

            public void setGoodspec(String goodspec) {
                this.goodspec = goodspec;
            }
        }
    }
}
