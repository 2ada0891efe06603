/*
 * Holds a user id and a new nickname, set once by the constructor and then only read through
 * getters.
 */
package com.quadalin.catchdoll.model;

/**
 * Event: a user's nickname has changed.
 */
public class AvatarName {
    private String userId;
    private String userName;

    public AvatarName(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }
}
