package com.quadalin.catchdoll.RedPack.bean;

import java.util.ArrayList;

/**
 * A red packet as the server returns it: sender, group (empty for a private packet), total amount,
 * count, status ("0" being taken, "1" all taken, "2" expired, "3" taken by me), the sender's VIP
 * flag, the greeting and the members' shares.
 */
public class RedPackBean {
    private String id;
    private String userId;
    private String groupId;
    private String money;
    private String number;
    private String status;
    private String vip;
    private String notes;
    private ArrayList<PacketMemberBean> packetMembers;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getMoneyStr() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public String getVip() {
        return vip;
    }

    public String getNotes() {
        return notes;
    }

    public ArrayList<PacketMemberBean> getPacketMembers() {
        return packetMembers;
    }
}
