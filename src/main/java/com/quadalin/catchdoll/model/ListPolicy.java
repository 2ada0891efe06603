/*
 * Holds a reply made of a code, a message and one data object with a title string and a content
 * string, read through plain accessors.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply with one agreement's text (recharge, withdrawal or user agreement, by the type asked
 * for).
 */
public class ListPolicy {

    private int code;
    private String errmsg;
    /**
     * Null when the reply has no agreement, so check it before reading title or content.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String title;
        /**
         * Kept as a raw string; nothing here formats or trims it.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
