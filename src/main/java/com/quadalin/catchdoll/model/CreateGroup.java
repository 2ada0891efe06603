/*
 * Holds the reply to a create-group request: a numeric code and a DataBean with the new group's
 * id, name and avatar, each stored and returned as set.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply to creating a group chat. data describes the new group.
 */
public class CreateGroup {

    /**
     * Stays 0 until setCode is called, since an int field cannot be null.
     */
    private int code;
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
     * All three fields are null until set, and group_id is a String, so callers compare it with
     * equals rather than ==.
     */
    public static class DataBean {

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
