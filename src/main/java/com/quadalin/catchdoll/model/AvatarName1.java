/*
 * Holds a user id and a new avatar, set once by the constructor and then only read through
 * getters.
 */
package com.quadalin.catchdoll.model;

/**
 * Event: a user's avatar has changed.
 */
public class AvatarName1 {
    private String userId;
    private String avatar;

    public AvatarName1(String userId, String avatar) {
        this.userId = userId;
        this.avatar = avatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvatar() {
        return avatar;
    }
}
