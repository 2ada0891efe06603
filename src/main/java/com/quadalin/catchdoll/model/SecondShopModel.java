/*
 * Holds a goods-list reply: a code, an error text and a list of GoodsBean entries. Each entry is a
 * flat record of one item's id, picture path, name, price and two int status flags. There is no
 * logic here; every member is a getter or setter.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of goods_second and goods_mysecond: second-hand goods.
 */
public class SecondShopModel {

    private int code;
    private String errmsg;
    /**
     * Null until set; an empty list and a missing list are different states for any caller that
     * loops over it.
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
     * One goods item. status1 1 means bought back by the platform; status2 1 means sold. goodspic is relative to the image base URL.
     */
    public static class GoodsBean {

        private String id;
        private String goodspic;
        private String goodsname;
        /**
         * The price is kept as text, so any arithmetic or numeric comparison needs parsing first.
         */
        private String goodsprice;
        /**
         * Both status fields are ints that default to 0, so an item whose flags were never set
         * reads 0 for each.
         */
        private int status1;
        private int status2;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public int getStatus1() {
            return status1;
        }

        public void setStatus1(int status1) {
            this.status1 = status1;
        }

        public int getStatus2() {
            return status2;
        }

        public void setStatus2(int status2) {
            this.status2 = status2;
        }
    }
}
