/*
 * Holds a reply made of a status code, a message and a list of goods items. Each item is a flat
 * set of string fields with plain accessors and no checks.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing goods, shared by the goods_kh and goods_index requests.
 */
public class Index_GoodsKh_Model {

    private int code;
    private String errmsg;
    /**
     * Null if the reply carries no goods; the list reference is stored and returned as it is.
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
     * One goods item. source is "0" claw machine, "1" capsule toy, "2" blind box.
     */
    public static class GoodsBean {

        private String id;
        private String name;
        private String logo;
        private String abstractX;
        /**
         * Kept as a string and never parsed here, so parse it before any arithmetic.
         */
        private String gameprice;
        /**
         * A string code, so compare it with equals. Any value other than "0", "1" or "2" is stored
         * unchanged, with no fallback.
         */
        private String source;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGameprice() {
            return gameprice;
        }

        public void setGameprice(String gameprice) {
            this.gameprice = gameprice;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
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

    }
}
