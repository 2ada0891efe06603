/*
 * Holds a reply's numeric code and a list of managers, each with a user id, a WeChat name and an
 * avatar URL.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of manage_list: the group's managers.
 */
public class manageList {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * The list is null until set, so check it before iterating.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One manager.
     */
    public static class DataBean {

        private String user_id;
        /**
         * This has no setter, so it stays null unless something fills the field by reflection; the
         * same holds for headimgurl.
         */
        private String wechat_name;
        private String headimgurl;

        public String getWechat_name() {
            return wechat_name;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
