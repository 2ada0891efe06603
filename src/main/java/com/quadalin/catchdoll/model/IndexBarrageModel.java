/*
 * Holds a reply made of a status code, a message and a list of barrage entries. Each entry has a
 * nickname, an avatar, its text and a level, all reached through plain getters and setters with no
 * checks.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with the home-page barrage (scrolling message) entries.
 */
public class IndexBarrageModel {

    private int code;
    private String errmsg;
    /**
     * Null when the reply leaves out the list; the getter returns the stored reference, not a
     * copy.
     */
    private List<BarrageBean> barrage;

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

    public List<BarrageBean> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<BarrageBean> barrage) {
        this.barrage = barrage;
    }

    /**
     * One barrage entry. level is 0 to 3.
     */
    public static class BarrageBean {

        private String nickname;
        private String headimg;
        private String content;
        /**
         * Primitive int, so an absent level reads as 0, the lowest value in the stated range.
         * Nothing here rejects values outside 0 to 3.
         */
        private int level;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }
    }
}
