/*
 * Gathers a settings reply into one object. It holds a code and an error text, three top-level
 * string switches, a UserBean of per-user settings, a list of PictureBean pop-up entries and one
 * Picture1Bean. Every member is a getter or setter, and nothing here parses the string switches or
 * checks their values. Picture1Bean here is a separate class from the one with the same name in
 * UserMesModel, though both hold a single picurl.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply of user_set: user switches and home pop-ups. Switch values are "0" or "1".
 */
public class User_SetModel {

    private int code;
    private String errmsg;
    /**
     * camera_avc, limit_time_avc and home_share are strings, so checks on them are text
     * comparisons. Writing "1".equals(value) avoids a NullPointerException when a switch was never
     * set.
     */
    private String camera_avc;
    private String limit_time_avc;
    private String home_share;
    private UserBean user;
    /**
     * Null until set, which is different from an empty list; loops over it must handle both cases.
     */
    private List<PictureBean> picture;
    private Picture1Bean picture1;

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

    public String getCamera_avc() {
        return camera_avc;
    }

    public void setCamera_avc(String camera_avc) {
        this.camera_avc = camera_avc;
    }

    public String getLimit_time_avc() {
        return limit_time_avc;
    }

    public void setLimit_time_avc(String limit_time_avc) {
        this.limit_time_avc = limit_time_avc;
    }

    public String getHome_share() {
        return home_share;
    }

    public void setHome_share(String home_share) {
        this.home_share = home_share;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public List<PictureBean> getPicture() {
        return picture;
    }

    public void setPicture(List<PictureBean> picture) {
        this.picture = picture;
    }

    public Picture1Bean getPicture1() {
        return picture1;
    }

    public void setPicture1(Picture1Bean picture1) {
        this.picture1 = picture1;
    }

    /**
     * effects and music are "0" or "1". is_dayshare 1 means today's share is done.
     */
    public static class UserBean {

        private String effects;
        private String music;
        private String shareCode;
        /**
         * is_dayshare is an int, unlike the string switches beside it, so it defaults to 0 when
         * never set and compares numerically.
         */
        private int is_dayshare;
        /**
         * has_perfect is a string flag, and nothing here checks its values.
         */
        private String has_perfect;

        public String getEffects() {
            return effects;
        }

        public void setEffects(String effects) {
            this.effects = effects;
        }

        public String getMusic() {
            return music;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public String getShareCode() {
            return shareCode;
        }

        public void setShareCode(String shareCode) {
            this.shareCode = shareCode;
        }

        public int getIs_dayshare() {
            return is_dayshare;
        }

        public void setIs_dayshare(int is_dayshare) {
            this.is_dayshare = is_dayshare;
        }

        public String getHas_perfect() {
            return has_perfect;
        }

        public void setHas_perfect(String has_perfect) {
            this.has_perfect = has_perfect;
        }
    }

    /**
     * A new-goods pop-up. types picks the target; piclink is its link.
     */
    public static class PictureBean {

        private String picurl;
        /**
         * types is a string, so branching on it means string comparison. An unknown or null value
         * falls to whatever default the caller picks.
         */
        private String types;
        private String piclink;
        private String title;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getPiclink() {
            return piclink;
        }

        public void setPiclink(String piclink) {
            this.piclink = piclink;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * picurl of the share background.
     */
    public static class Picture1Bean {

        private String picurl;

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }
    }
}
