/*
 * Holds a group-settings reply: code and a DataBean with six string flags, the group's name and
 * avatar, and a nested GroupBean summary. The name and avatar appear twice, once on DataBean and
 * once on GroupBean. Nothing here keeps the two copies in step, so a change must go to the copy
 * the reading screen uses.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply with a group's settings. Each flag is a string where "0" means off.
 */
public class GroupDetailSp {

    private int code;
    /**
     * Null until set.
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
     * Settings plus the group's name and avatar. Some callers read name and avatar directly here,
     * another reads them from group.
     */
    public static class DataBean {

        private String name;
        private String avatar;
        /**
         * Being a string, "0".equals(can_talk) is true only for exactly "0"; null and "1" both
         * give false there, so a caller must decide separately how to treat a missing flag.
         */
        private String can_talk;
        private String member_safe;
        private String scan_in;
        private String limit_setname;
        private String can_invite;
        private String invite_check;
        /**
         * Null until set, so a caller reading group.getName() must check it first.
         */
        private GroupBean group;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getCan_talk() {
            return can_talk;
        }

        public void setCan_talk(String can_talk) {
            this.can_talk = can_talk;
        }

        public String getMember_safe() {
            return member_safe;
        }

        public void setMember_safe(String member_safe) {
            this.member_safe = member_safe;
        }

        public String getScan_in() {
            return scan_in;
        }

        public void setScan_in(String scan_in) {
            this.scan_in = scan_in;
        }

        public String getLimit_setname() {
            return limit_setname;
        }

        public void setLimit_setname(String limit_setname) {
            this.limit_setname = limit_setname;
        }

        public String getCan_invite() {
            return can_invite;
        }

        public void setCan_invite(String can_invite) {
            this.can_invite = can_invite;
        }

        public String getInvite_check() {
            return invite_check;
        }

        public void setInvite_check(String invite_check) {
            this.invite_check = invite_check;
        }

        public GroupBean getGroup() {
            return group;
        }

        public void setGroup(GroupBean group) {
            this.group = group;
        }

        /**
         * Group summary shown in the join dialog.
         */
        public static class GroupBean {

            private String name;
            private String avatar;
            /**
             * A count kept as a string, for example "25"; parse it before any arithmetic.
             */
            private String user_count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_count() {
                return user_count;
            }

            public void setUser_count(String user_count) {
                this.user_count = user_count;
            }
        }
    }
}
