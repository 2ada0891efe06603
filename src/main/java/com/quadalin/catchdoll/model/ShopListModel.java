/*
 * Holds a shop-list reply: a code, an error text and a list of GoodsBean items. Each item is a
 * flat set of string fields for id, name, logo, summary, price and purchase flag. Every member is
 * a plain getter or setter.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of goods_shop and change_data.
 */
public class ShopListModel {

    private int code;
    private String errmsg;
    /**
     * Null until set, which callers must tell apart from an empty list.
     */
    private List<GoodsBean> goods;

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

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One shop item. canbuy "0" means the limit is reached. The JSON key of the summary is the
     * field name abstractX (no annotation maps it).
     */
    public static class GoodsBean {

        private String id;
        private String name;
        private String logo;
        /**
         * abstract is a reserved word in Java, so the field carries an X suffix. Renaming the
         * field changes the key it is read from, because no mapping annotation is present.
         */
        private String abstractX;
        /**
         * price is text, so parse it before doing any arithmetic.
         */
        private String price;
        /**
         * canbuy is a string, so checks on it compare text, not numbers.
         */
        private String canbuy;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCanbuy() {
            return canbuy;
        }

        public void setCanbuy(String canbuy) {
            this.canbuy = canbuy;
        }
    }
}
