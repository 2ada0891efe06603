/*
 * Holds a keyword-search reply: a code plus one DataBean that carries two separate lists, one of
 * matching friends and one of matching groups. The lists are independent, so a reply may fill one
 * and leave the other null or empty. A reader shows each list only when it is present.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply to a keyword search: matching friends and groups.
 */
public class FindBywords {

    private int code;
    /**
     * Null until set; a reply with no matches may still carry a DataBean whose lists are empty.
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

    public static class DataBean {

        /**
         * getFriends returns this list itself, not a copy.
         */
        private List<FriendsBean> friends;
        private List<GroupsBean> groups;

        public List<FriendsBean> getFriends() {
            return friends;
        }

        public void setFriends(List<FriendsBean> friends) {
            this.friends = friends;
        }

        public List<GroupsBean> getGroups() {
            return groups;
        }

        public void setGroups(List<GroupsBean> groups) {
            this.groups = groups;
        }

        /**
         * A matching friend. subname is the remark name, empty when none is set.
         */
        public static class FriendsBean {

            /**
             * The id is a string, so ids are compared with equals, not ==.
             */
            private String id;
            private String wechat_name;
            /**
             * Null until set, so a reader that falls back to wechat_name should check for both
             * null and empty.
             */
            private String subname;
            private String headimgurl;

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
        }

        /**
         * A matching group.
         */
        public static class GroupsBean {

            /**
             * Also a string id, compared with equals.
             */
            private String id;
            private String name;
            private String avatar;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }
}
