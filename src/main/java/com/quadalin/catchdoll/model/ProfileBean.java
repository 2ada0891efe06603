/*
 * Holds the reply to the user's own profile request: a status code and a data block with avatar,
 * name, sex, region, address, real name, id card number and verification status. All data values
 * are Strings kept as received. Each member only returns or replaces one field.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of the GET profile request: the user's own profile.
 */
public class ProfileBean {

    private int code;
    /**
     * Null until set, so reading any profile value through getData() needs it present.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * sex "1" is male, anything else female. status is "0" unverified, "1" verified, "2" under
     * review.
     */
    public static class DataBean {

        private String headimgurl;
        private String wechat_name;
        /**
         * Compared as text, so only exactly "1" counts as male. " 1" or "01" would count as
         * female.
         */
        private String sex;
        /**
         * province, city and region are separate fields. Nothing here joins them or checks that
         * they match.
         */
        private String province;
        private String city;
        private String region;
        private String address;
        private String realname;
        /**
         * Stored as a String, so leading zeros and a trailing letter are kept as sent.
         */
        private String id_card;
        /**
         * Matched by text against "0", "1" and "2". Any other value matches none of the three
         * states.
         */
        private String status;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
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

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getId_card() {
            return id_card;
        }

        public void setId_card(String id_card) {
            this.id_card = id_card;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
