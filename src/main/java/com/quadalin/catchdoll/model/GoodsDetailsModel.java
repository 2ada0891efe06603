/*
 * Holds a goods-detail reply: code, error message and one GoodsBean with HTML detail text, a
 * default spec and a list of selectable specs. Only GoodspecBean carries state beyond the reply,
 * the ischoose flag, which a screen flips to mark the chosen spec. Nothing in the model keeps just
 * one flag true, so callers clear the others themselves.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Goods detail reply: the HTML detail text, the default spec and the selectable specs.
 */
public class GoodsDetailsModel {

    private int code;
    private String errmsg;
    /**
     * Null until set, so reading getGoods().getGoodsDetail() on an error reply throws
     * NullPointerException.
     */
    private GoodsBean goods;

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

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public static class GoodsBean {

        /**
         * Holds HTML markup as a string, so it must be rendered as HTML rather than shown as plain
         * text.
         */
        private String goodsDetail;
        /**
         * A separate type from GoodspecBean with the same id, name and picurl but no selection
         * flag.
         */
        private DefaultspecBean defaultspec;
        private List<GoodspecBean> goodspec;

        public String getGoodsDetail() {
            return goodsDetail;
        }

        public void setGoodsDetail(String goodsDetail) {
            this.goodsDetail = goodsDetail;
        }

        public DefaultspecBean getDefaultspec() {
            return defaultspec;
        }

        public void setDefaultspec(DefaultspecBean defaultspec) {
            this.defaultspec = defaultspec;
        }

        public List<GoodspecBean> getGoodspec() {
            return goodspec;
        }

        public void setGoodspec(List<GoodspecBean> goodspec) {
            this.goodspec = goodspec;
        }

        /**
         * The spec shown first. picurl is relative to the image base URL.
         */
        public static class DefaultspecBean {

            private String id;
            private String name;
            private String picurl;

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

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }

        /**
         * A selectable spec. ischoose is a local selection flag.
         */
        public static class GoodspecBean {

            private String id;
            private String name;
            private String picurl;
            /**
             * False by default, so a freshly filled list has no spec selected until
             * setIschoose(true) is called; selecting the third spec means setting index 2 true and
             * every other entry false.
             */
            private boolean ischoose;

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

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            /**
             * Read through ischoose(), not through an is-prefixed name.
             */
            public boolean ischoose() {
                return ischoose;
            }

            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }
        }
    }
}
