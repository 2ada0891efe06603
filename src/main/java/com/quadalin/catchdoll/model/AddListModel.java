/*
 * Holds an address-list reply: a status code, an error message and a list of AddrlistBean entries.
 * Each entry carries an id, province, city and area, a street address, receiver, phone, a default
 * marker and a local display flag. The class is getters and setters only, with no logic.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the user's shipping addresses (also used for set-default and delete, where only
 * code and errmsg matter).
 */
public class AddListModel {

    private int code;
    private String errmsg;
    /**
     * May be null, for instance in set-default or delete replies that carry no list, so check
     * before iterating.
     */
    private List<AddrlistBean> addrlist;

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

    public List<AddrlistBean> getAddrlist() {
        return addrlist;
    }

    public void setAddrlist(List<AddrlistBean> addrlist) {
        this.addrlist = addrlist;
    }

    /**
     * One address. defaultAddress is "1" for the default address. ishow is a local UI flag for the
     * manage mode; the server does not need to send it.
     */
    public static class AddrlistBean {

        private String id;
        /**
         * The region comes as three separate parts; joining them for display is left to the
         * caller.
         */
        private String province;
        private String city;
        private String area;
        private String address;
        private String receiver;
        private String telphone;
        /**
         * Stored as text, so compare it as a string, e.g. "1".equals(getDefaultAddress()), not as
         * a number.
         */
        private String defaultAddress;
        /**
         * A boolean that starts false in each new bean, so an entry's manage-mode control stays
         * off until setIshow(true) is called.
         */
        private boolean ishow;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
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

        public String getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(String defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        /**
         * Named ishow() rather than isIshow(); callers must use this exact name.
         */
        public boolean ishow() {
            return ishow;
        }

        public void setIshow(boolean ishow) {
            this.ishow = ishow;
        }
    }
}
