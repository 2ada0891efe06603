/*
 * Holds a reply made of a code, a message and a list of lucky boxes. Each box is a flat set of
 * string fields with plain accessors.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the blind boxes.
 */
public class Luckry_BoxModel {

    private int code;
    private String errmsg;
    /**
     * Null or empty when no boxes are returned; the list is stored by reference.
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
     * One lucky box: its id, name, picture (relative to the image base URL) and price per draw.
     */
    public static class GoodsBean {

        private String id;
        private String name;
        private String pic;
        /**
         * Kept as a string, so parse it before multiplying it by a number of draws.
         */
        private String money;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
