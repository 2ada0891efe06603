/*
 * Holds the group-list reply: a status code and a list of groups, each with an id, a name and an
 * avatar. Every member is a plain getter or setter over one field.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of mine_group: the groups the user belongs to.
 */
public class MineGroup {

    private int code;
    /**
     * Null until set. Callers get the stored list itself.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One group, as used to refresh the chat group cache.
     */
    public static class DataBean {

        /**
         * Kept as a String, so ids compare by text rather than by number.
         */
        private String group_id;
        private String name;
        private String avatar;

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
    }
}
