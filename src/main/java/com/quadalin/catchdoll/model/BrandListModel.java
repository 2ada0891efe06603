/*
 * Holds a brand-page reply: a status code, an error message, a BrandBean header and a list of
 * GoodsBean items. The nested classes are plain getter/setter holders with no logic. Any field may
 * be null when the reply lacks it.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply for one brand's page: the brand header and its goods.
 */
public class BrandListModel {

    private int code;
    private String errmsg;
    /**
     * The brand header and the goods list are independent; a brand may come with a null or empty
     * goods list.
     */
    private BrandBean brand;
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

    public BrandBean getBrand() {
        return brand;
    }

    public void setBrand(BrandBean brand) {
        this.brand = brand;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * Brand header. logo is a path relative to the image base URL.
     */
    public static class BrandBean {

        private String logo;
        private String brandname;
        private String introduce;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBrandname() {
            return brandname;
        }

        public void setBrandname(String brandname) {
            this.brandname = brandname;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }

    /**
     * One goods item of the brand. abstractX holds the short description (the key is "abstractX",
     * since abstract is a Java keyword).
     */
    public static class GoodsBean {

        /**
         * Ids are strings, so compare them with equals rather than as numbers.
         */
        private String id;
        private String name;
        private String logo;
        private String abstractX;
        /**
         * The price stays as text, so it is shown exactly as received, with no parsing or rounding
         * here.
         */
        private String gameprice;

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

        public String getGameprice() {
            return gameprice;
        }

        public void setGameprice(String gameprice) {
            this.gameprice = gameprice;
        }
    }
}
