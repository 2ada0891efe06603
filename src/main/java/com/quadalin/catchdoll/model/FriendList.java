/*
 * Holds the friend-list reply: a code and a list of DataBean entries, one per friend, each with
 * id, name, remark name and avatar address as strings.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply listing the user's friends.
 */
public class FriendList {

    private int code;
    /**
     * Null until set; getData hands back this same list, so sorting it in place reorders the
     * model's friends.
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
     * One friend. subname is the remark name and must be "" (not null) when none is set.
     */
    public static class DataBean {

        private String id;
        private String wechat_name;
        /**
         * A null here, against the rule above, makes any caller that calls isEmpty on it throw
         * NullPointerException.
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
}
