/*
 * Stand-in for the com.uuch.adlibrary ad-dialog library's bean, written for this project.
 * One entry of an ad pop-up: its title and the address of its picture.
 */
package com.uuch.adlibrary.bean;

public class AdInfo {
    private String title;
    private String activityImg;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }
}
