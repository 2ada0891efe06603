/*
 * Holds a reply that lists pending join requests two levels down: code, then data, then data.list.
 * Each request is a flat set of string ids and names with plain accessors. Before iterating, a
 * reader must guard against a null data as well as a null list.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing pending group join requests.
 */
public class ListCheckIn {

    private int code;
    /**
     * Null when the reply has no data; in that case getData().getList() throws
     * NullPointerException.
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
         * May be null or empty; the reference is stored and returned without copying.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One request: who asks (user_id, wechat_name), into which group, and who referred them.
         */
        public static class ListBean {

            /**
             * All the ids here are strings, so compare them with equals rather than ==.
             */
            private String id;
            private String user_id;
            private String wechat_name;
            private String group_id;
            /**
             * referee_id and referee_name come as a pair, but nothing here keeps them consistent,
             * so either one may be null on its own.
             */
            private String referee_id;
            private String referee_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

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

            public String getGroup_id() {
                return group_id;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public String getReferee_id() {
                return referee_id;
            }

            public void setReferee_id(String referee_id) {
                this.referee_id = referee_id;
            }

            public String getReferee_name() {
                return referee_name;
            }

            public void setReferee_name(String referee_name) {
                this.referee_name = referee_name;
            }
        }
    }
}
