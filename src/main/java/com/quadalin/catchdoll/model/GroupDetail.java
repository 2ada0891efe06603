/*
 * Holds a group-detail reply: code and a DataBean with the group's id, name, avatar, announcement
 * and every member as a MemberBean. Only MemberBean implements Serializable. A member list can
 * therefore travel between screens, while GroupDetail and DataBean themselves cannot be put in
 * such an extra.
 */
package com.quadalin.catchdoll.model;

import java.io.Serializable;
import java.util.List;

/**
 * Reply with a group's details and its full member list.
 */
public class GroupDetail {

    private int code;
    /**
     * Null until set, so callers check it before reading group fields.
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
     * announce must be "" (not null) when there is no announcement.
     */
    public static class DataBean {

        private String group_id;
        private String name;
        private String avatar;
        private String announce;
        /**
         * getMember returns this list itself; passing it between screens serializes its MemberBean
         * entries, but the list object must itself be serializable, as ArrayList is.
         */
        private List<MemberBean> member;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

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

        public String getAnnounce() {
            return announce;
        }

        public void setAnnounce(String announce) {
            this.announce = announce;
        }

        public List<MemberBean> getMember() {
            return member;
        }

        public void setMember(List<MemberBean> member) {
            this.member = member;
        }

        /**
         * One member. is_leader is "1" for the owner, "2" for an admin. subname must be "" when
         * unset. Lists of members are passed between screens as a Serializable extra.
         */
        public static class MemberBean implements Serializable {

            /**
             * Fixed at 1 so that objects serialized by one build of this class still deserialize
             * after compatible changes; changing it makes previously serialized members fail to
             * load with InvalidClassException.
             */
            private static final long serialVersionUID = 1L;

            private String user_id;
            private String wechat_name;
            private String subname;
            /**
             * The nickname set inside this group, kept separately from subname, the remark name.
             */
            private String group_subname;
            private String headimgurl;
            /**
             * A string, so a role check uses "1".equals(is_leader); putting the literal first
             * makes a null value give false instead of throwing.
             */
            private String is_leader;
            /**
             * A boolean, so when unset it reads false, as if the member were not a friend.
             */
            private boolean is_friend;

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public String getGroup_subname() {
                return group_subname;
            }

            public void setGroup_subname(String group_subname) {
                this.group_subname = group_subname;
            }

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getIs_leader() {
                return is_leader;
            }

            public void setIs_leader(String is_leader) {
                this.is_leader = is_leader;
            }

            public boolean isIs_friend() {
                return is_friend;
            }

            public void setIs_friend(boolean is_friend) {
                this.is_friend = is_friend;
            }
        }
    }
}
