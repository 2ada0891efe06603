/*
 * Holds the parsed reply of the order confirmation call: a status code, an error message and one
 * SureorderBean. The class holds no logic, only plain getters and setters. A field-name mapping
 * such as the app's Gson converter fills a field only when its name matches the reply key exactly,
 * underscores and casing included. Only the inner bean implements Serializable, so a screen can
 * pass the bean on but not this outer object.
 */
package com.quadalin.catchdoll.base;

import java.io.Serializable;

/**
 * Reply to the money-purchase order confirmation. sureorder carries the goods, spec, price,
 * freight and address that the confirm screen shows; it is passed between screens as a
 * Serializable extra.
 */
public class buyIndentModel {

    /**
     * The server decides what each status value means; nothing here checks it.
     */
    private int code;
    /**
     * Left null when the reply carries no message.
     */
    private String errmsg;
    /**
     * Null when the reply lacks this object, so callers must check before reading the preview
     * fields.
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
     * Order preview. Prices, freight, baoyou (free-shipping threshold) and buynum are numeric
     * strings that callers parse.
     */
    public static class SureorderBean implements Serializable {

        /**
         * A fixed version id. Changing it makes beans serialized under the old value fail to
         * deserialize with InvalidClassException.
         */
        private static final long serialVersionUID = 1L;

        private String goods_id;
        private String specId;
        private String name;
        private String logo;
        private String spec;
        /**
         * Amounts are kept as text. Double.parseDouble("12.50") gives 12.5, but a null value
         * throws NullPointerException and an empty one throws NumberFormatException, so callers
         * must check before parsing.
         */
        private String price;
        private String freight;
        private String baoyou;
        private String baoyou_item;
        /**
         * Whole-number text: Integer.parseInt("2") gives 2, while a value such as "2.0" would
         * throw NumberFormatException.
         */
        private String buynum;
        private String addressId;
        private String receiver;
        private String telphone;
        private String address;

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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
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

        public String getBuynum() {
            return buynum;
        }

        public void setBuynum(String buynum) {
            this.buynum = buynum;
        }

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
    }
}
