/*
 * Holds the reply to a short profile lookup of another user, in three levels: the reply wraps a
 * data block, which wraps the found user. Reaching the user takes getData().getFind_user(), and
 * either step returns null when the reply lacks that level. The user carries an id, two names, an
 * avatar, a phone and two receive settings, all Strings kept as received.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of profile_simple: a short profile of another user.
 */
public class ProfileSimple {

    private int code;
    /**
     * Null until set. Check it before calling getFind_user.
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
     * Wraps the looked-up user.
     */
    public static class DataBean {

        /**
         * Null until set, so code reading the user must check it first.
         */
        private FindUserBean find_user;

        public FindUserBean getFind_user() {
            return find_user;
        }

        public void setFind_user(FindUserBean find_user) {
            this.find_user = find_user;
        }

        /**
         * The looked-up user. rp_receive and zz_receive are stored per user id as red-packet and
         * transfer receive settings.
         */
        public static class FindUserBean {

            private String id;
            private String wechat_name;
            /**
             * Kept apart from wechat_name. Nothing here decides which of the two is shown.
             */
            private String subname;
            private String headimgurl;
            private String phone;
            /**
             * Stored as received and not interpreted here. The two receive settings are
             * independent fields.
             */
            private String rp_receive;
            private String zz_receive;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getWechat_name() {
                return wechat_name;
            }

            public void setWechat_name(String wechat_name) {
                this.wechat_name = wechat_name;
            }

            public String getSubname() {
                return subname;
            }

            public void setSubname(String subname) {
                this.subname = subname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getRp_receive() {
                return rp_receive;
            }

            public void setRp_receive(String rp_receive) {
                this.rp_receive = rp_receive;
            }

            public String getZz_receive() {
                return zz_receive;
            }

            public void setZz_receive(String zz_receive) {
                this.zz_receive = zz_receive;
            }
        }
    }
}
