/*
 * Holds a user profile reply: code, errmsg and one user record with display name, avatar string,
 * balances and account status fields, all kept as strings. Both classes have only argument
 * constructors, so an instance can also be built locally from known values rather than only from a
 * reply. Accessors store and return values without checks.
 */
package com.quadalin.catchdoll.model;

public class MineModel {

    private String errmsg;
    private int code;
    private UserBean user;

    /**
     * Sets only user. code and errmsg stay 0 and null until their setters run.
     */
    public MineModel(UserBean user) {
        this.user=user;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public static class UserBean {

        private String wechat_name;
        private String headimgurl;
        private String jifen;
        private String gold;
        private String ticket;
        private String commission;
        private String status;
        /**
         * The getter and setter are named over_time while this field is over_time1, so anything
         * that binds by field name sees over_time1, not over_time.
         */
        private String over_time1;
        private String level;
        /**
         * is_vip, status and level are strings, so checks on them must use string equality rather
         * than numeric comparison.
         */
        private String is_vip;
        private String phone;


        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getOver_time() {
            return over_time1;
        }

        public void setOver_time(String over_time) {
            this.over_time1 = over_time;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(String is_vip) {
            this.is_vip = is_vip;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Fills the six display fields. status, over_time1, level, is_vip and phone stay null
         * until their setters are called.
         */
        public UserBean(String wechat_name, String headimgurl, String jifen, String gold, String ticket, String commission) {
            this.wechat_name = wechat_name;
            this.headimgurl = headimgurl;
            this.jifen = jifen;
            this.gold = gold;
            this.ticket = ticket;
            this.commission = commission;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getJifen() {
            return jifen;
        }

        public void setJifen(String jifen) {
            this.jifen = jifen;
        }

        public String getGold() {
            return gold;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }
    }
}
