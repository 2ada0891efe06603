/*
 * Holds a capsule-toy reply: code, error message and a list of GoodsBean machines. Each machine
 * has id, name, short text, ticket price and top prize as strings, plus its list of pictures.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the capsule-toy goods of one type.
 */
public class GashaonListModel {

    private int code;
    private String errmsg;
    /**
     * Null until set; an empty list means there are no machines of that type.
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
     * One capsule machine. goodsPic holds relative picture paths and must not be null. abstractX
     * is the short description.
     */
    public static class GoodsBean {

        private String id;
        private String name;
        /**
         * Named abstractX because abstract is a Java keyword and cannot be a field name.
         */
        private String abstractX;
        /**
         * Stored as a string as set, for example "5", so callers parse it before any arithmetic.
         */
        private String gameticket;
        private String maxprize;
        /**
         * The paths are relative, so each must be joined to an image base address before loading;
         * a null list would throw on size or iteration, hence the rule above.
         */
        private List<String> goodsPic;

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

        public String getAbstractX() {
            return abstractX;
        }

        public void setAbstractX(String abstractX) {
            this.abstractX = abstractX;
        }

        public String getGameticket() {
            return gameticket;
        }

        public void setGameticket(String gameticket) {
            this.gameticket = gameticket;
        }

        public String getMaxprize() {
            return maxprize;
        }

        public void setMaxprize(String maxprize) {
            this.maxprize = maxprize;
        }

        public List<String> getGoodsPic() {
            return goodsPic;
        }

        public void setGoodsPic(List<String> goodsPic) {
            this.goodsPic = goodsPic;
        }
    }
}
