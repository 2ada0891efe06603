package com.quadalin.catchdoll.RedPack.bean;

/**
 * A red packet of a group as the group's packet list gives it: its sender, sum and type (0 lucky,
 * 1 normal, 2 exclusive), and its status for the current user (0 a share is left, 1 all taken,
 * 3 taken by me).
 */
public class GroupRedPackBean {
    private String id;
    private String userId;
    private String nickName;
    private String money;
    private int type;
    private int status;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMoney() {
        return money;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
