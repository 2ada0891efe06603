/*
 * Holds the home-banner reply: code, error message and a list of PictureBean entries, each with
 * picture address, action type, link and title as strings.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

/**
 * Reply with the home banner pictures.
 */
public class HomeBannerModel {

    private int code;
    private String errmsg;
    /**
     * Null until set; getPicture returns the same list object.
     */
    private List<PictureBean> picture;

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

    public List<PictureBean> getPicture() {
        return picture;
    }

    public void setPicture(List<PictureBean> picture) {
        this.picture = picture;
    }

    /**
     * One banner. types picks the click action ("1" none, "4" opens piclink, ...).
     */
    public static class PictureBean {

        private String picurl;
        /**
         * A string code, so compare with equals; "4".equals(types) is true only for exactly "4",
         * and null gives false.
         */
        private String types;
        /**
         * Read only when types selects the link action, so for other types it may go unused.
         */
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
}
