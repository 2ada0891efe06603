/*
 * Holds a reply code, an error text, a UserBean and a Picture1Bean. Only the picture holder has a
 * field, a single picurl string. Every member is a getter or setter.
 */
package com.quadalin.catchdoll.model;

/**
 * Reply of show_data.
 */
public class UserMesModel {

    private int code;
    private String errmsg;
    /**
     * UserBean declares no fields, so this object carries nothing readable even when it is set.
     */
    private UserBean user;
    /**
     * Null until set; check it before calling getPicurl().
     */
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

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public Picture1Bean getPicture1() {
        return picture1;
    }

    public void setPicture1(Picture1Bean picture1) {
        this.picture1 = picture1;
    }

    /**
     * The user entry. No field of it is read yet.
     */
    public static class UserBean {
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
