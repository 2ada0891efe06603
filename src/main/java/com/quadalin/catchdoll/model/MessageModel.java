/*
 * Holds one message-list reply: a status code, an error text and the list of messages, each a
 * plain holder with id, title, content and time. Nothing is computed. Every getter returns the
 * stored value and every setter replaces it.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of note and noteDetail: the user's system messages.
 */
public class MessageModel {

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int code;
    private String errmsg;
    /**
     * Null until set, not an empty list. getNews returns this same list as stored.
     */
    private List<NewsBean> news;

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

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    /**
     * One message. addtime is shown as received.
     */
    public static class NewsBean {

        private String id;
        private String title;
        private String content;
        /**
         * Kept as a String. No parsing or formatting is done here.
         */
        private String addtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
