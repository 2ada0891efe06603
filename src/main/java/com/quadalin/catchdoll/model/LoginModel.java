/*
 * Holds a login reply made of code, msg and one data object carrying the session. The session
 * holds the user id, two tokens, the mobile, the avatar, the display name and the invite code.
 * Every field is a plain value set only through its setter. So a reply without data leaves
 * getData() null, and each string field starts as null.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply to the WeChat and mobile/password logins. The message field of this reply is msg.
 */
public class LoginModel {

    /**
     * Primitive int, so a missing code reads as 0.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply carries no session data.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Session data. waiting_code "1" means a verification code is required first.
     */
    public static class DataBean {

        /**
         * A string, so test it with "1".equals(waiting_code). That form also returns false,
         * without throwing, when the field is null.
         */
        private String waiting_code;
        private String uid;
        /**
         * token_lg and token_rcloud are two separate tokens kept side by side; nothing here checks
         * that either one is present.
         */
        private String token_lg;
        private String token_rcloud;
        private String mobile;
        private String avatar;
        private String wechat_name;
        private String inviteCode;

        public String getWaiting_code() {
            return waiting_code;
        }

        public void setWaiting_code(String waiting_code) {
            this.waiting_code = waiting_code;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getToken_lg() {
            return token_lg;
        }

        public void setToken_lg(String token_lg) {
            this.token_lg = token_lg;
        }

        public String getToken_rcloud() {
            return token_rcloud;
        }

        public void setToken_rcloud(String token_rcloud) {
            this.token_rcloud = token_rcloud;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getWechat_name() {
            return wechat_name;
        }

        public void setWechat_name(String wechat_name) {
            this.wechat_name = wechat_name;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }
    }
}
