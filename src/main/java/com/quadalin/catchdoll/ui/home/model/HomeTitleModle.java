package com.quadalin.catchdoll.ui.home.model;

/**
 * One title of a horizontal title strip: its text and whether it is the chosen one.
 */
public class HomeTitleModle {
    private String title;
    private boolean ischoose;

    public HomeTitleModle(String title, boolean ischoose) {
        this.title = title;
        this.ischoose = ischoose;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isIschoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }
}
