/*
 * Holds a member-detail reply nested as code, then data, then data.member, whose fields describe
 * one member. A reader must guard both data and member against null before reading them.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of member_detail: one group member as seen by the current user.
 */
public class MemberDetail {

    private int code;
    /**
     * Null when the reply carries no data.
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
     * Wraps the member entry.
     */
    public static class DataBean {

        /**
         * Null if the reply has no member entry.
         */
        private MemberBean member;

        public MemberBean getMember() {
            return member;
        }

        public void setMember(MemberBean member) {
            this.member = member;
        }

        /**
         * A group member. from_user names who brought the member in; is_friend tells whether the
         * member is already the current user's friend.
         */
        public static class MemberBean {

            private String from_user;
            /**
             * Primitive boolean, so an absent value reads as false. Its getter is named
             * isIs_friend(), following the is-prefix form used for booleans.
             */
            private boolean is_friend;
            /**
             * subname and wechat_name are both kept; nothing here picks one of them or fills one
             * from the other.
             */
            private String subname;
            private String wechat_name;
            private String headimgurl;

            public String getFrom_user() {
                return from_user;
            }

            public void setFrom_user(String from_user) {
                this.from_user = from_user;
            }

            public boolean isIs_friend() {
                return is_friend;
            }

            public void setIs_friend(boolean is_friend) {
                this.is_friend = is_friend;
            }

            public String getSubname() {
                return subname;
            }

            public void setSubname(String subname) {
                this.subname = subname;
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
        }
    }
}
