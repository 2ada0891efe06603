/*
 * Holds the friend-request reply: a status code wrapping a data block with a total and one page of
 * requests. total and status stay Strings, and nothing here converts them, so parsing and null
 * checks fall to the caller.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of applytome: friend requests sent to the user.
 */
public class NewFriend {

    private int code;
    /**
     * Null until set, so getData().getList() throws a NullPointerException when the reply lacks
     * data.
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
     * total is a decimal string; callers parse it with Integer.parseInt.
     */
    public static class DataBean {

        /**
         * Integer.parseInt throws NumberFormatException on null, empty or non-digit text, e.g.
         * "12a". Only plain digits such as "12" parse cleanly to 12.
         */
        private String total;
        private List<ListBean> list;

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One request. status is "0" pending, "1" added, "2" refused.
         */
        public static class ListBean {

            private String id;
            private String wechat_name;
            private String headimgurl;
            /**
             * Compared as text, so " 1" or "01" would match none of the three listed states.
             */
            private String status;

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

            public String getHeadimgurl() {
                return headimgurl;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
