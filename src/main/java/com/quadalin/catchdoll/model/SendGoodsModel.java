/*
 * Wraps an order-confirmation reply: a code and an error text beside one SureorderBean. The
 * SureorderBean carries the receiver, the address, the shipping text fields and a list of
 * GoodsBean prizes. Only the nested SureorderBean and GoodsBean implement Serializable; the outer
 * class does not, so only the order part can go through Java serialization. All members are plain
 * getters and setters with no checks.
 */
package com.quadalin.catchdoll.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of sure_prizeorder and extendorder. sureorder is passed on in a Bundle, so it and its
 * goods are Serializable.
 */
public class SendGoodsModel {

    private int code;
    private String errmsg;
    /**
     * Null until set; callers must check it before reading the receiver or the goods.
     */
    private SureorderBean sureorder;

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

    public SureorderBean getSureorder() {
        return sureorder;
    }

    public void setSureorder(SureorderBean sureorder) {
        this.sureorder = sureorder;
    }

    /**
     * The order to confirm. freight "0" means free shipping.
     */
    public static class SureorderBean implements Serializable {

        /**
         * addressId, receiver, telphone and address are plain strings with no validation, and each
         * can be null on its own.
         */
        private String addressId;
        private String receiver;
        private String telphone;
        private String address;
        /**
         * freight is text rather than a number, so comparisons on it are string comparisons and
         * any total must parse it first.
         */
        private String freight;
        private String baoyou;
        private String baoyou_item;
        /**
         * Serializing the order also serializes this list. That works because GoodsBean is
         * Serializable, but the concrete List implementation must be serializable too, as
         * ArrayList is.
         */
        private List<GoodsBean> goods;

        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getReceiver() {
            return receiver;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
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

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getBaoyou() {
            return baoyou;
        }

        public void setBaoyou(String baoyou) {
            this.baoyou = baoyou;
        }

        public String getBaoyou_item() {
            return baoyou_item;
        }

        public void setBaoyou_item(String baoyou_item) {
            this.baoyou_item = baoyou_item;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * One prize to ship. logo is relative to the image base URL.
         */
        public static class GoodsBean implements Serializable {

            /**
             * Neither Serializable class here declares a serialVersionUID, so Java derives one
             * from the class structure. Adding or renaming fields changes it, which matters only
             * for serialized copies kept across builds.
             */
            private String goods_id;
            private String specId;
            private String name;
            private String spec;
            private String logo;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getSpecId() {
                return specId;
            }

            public void setSpecId(String specId) {
                this.specId = specId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getSpec() {
                return spec;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
