/*
 * Nests a search reply in three levels: the top object holds a code and a DataBean, the DataBean
 * holds a list, and each ListBean is one matching user. Callers reach the users through
 * getData().getList(). Any level can be null until set, so each step needs a null check.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of find_byphone: users matching phones or an invite code.
 */
public class SearchFriend {

    /**
     * This is a plain int, so it reads 0 until set. This class does not decide which value means
     * success.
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
     * Wraps the result list.
     */
    public static class DataBean {

        /**
         * Null until set, which is different from an empty list; code that iterates it must handle
         * both cases.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One match. status_apply is -1 or 2 none, 0 pending, 1 done.
         */
        public static class ListBean {

            private boolean is_friend;
            private String mobile;
            private String avatar;
            private String nickname;
            private int status_apply;
            /**
             * This field has a getter but no setter, unlike the other fields in this class.
             */
            private String id;

            public String getId() {
                return id;
            }

            public boolean isIs_friend() {
                return is_friend;
            }

            public void setIs_friend(boolean is_friend) {
                this.is_friend = is_friend;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public int getStatus_apply() {
                return status_apply;
            }

            public void setStatus_apply(int status_apply) {
                this.status_apply = status_apply;
            }
        }
    }
}
