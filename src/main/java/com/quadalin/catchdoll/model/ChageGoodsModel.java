/*
 * Holds a reply listing points-mall goods: a status code, an error message and a list of GoodsBean
 * items with id, name, logo, point cost and an enough-points flag. The class is getters and
 * setters only, with no logic.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the points-mall goods of one type.
 */
public class ChageGoodsModel {

    private int code;
    private String errmsg;
    /**
     * May be null when the reply has no list, so check before iterating.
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
     * One goods item. isenough is 1 when the user has enough points.
     */
    public static class GoodsBean {

        private String id;
        private String name;
        private String logo;
        /**
         * The point cost stays as text; any arithmetic on it needs parsing first.
         */
        private String jifennum;
        /**
         * An int, not a boolean. If it is never set it stays 0, which does not count as enough.
         */
        private int isenough;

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

        public String getJifennum() {
            return jifennum;
        }

        public void setJifennum(String jifennum) {
            this.jifennum = jifennum;
        }

        public int getIsenough() {
            return isenough;
        }

        public void setIsenough(int isenough) {
            this.isenough = isenough;
        }
    }
}
