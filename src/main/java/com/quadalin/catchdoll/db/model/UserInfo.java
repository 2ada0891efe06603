package com.quadalin.catchdoll.db.model;

/**
 * A user as the app/ API returns it: name, portrait, account id (cloudId) and VIP state ("1" is a
 * member, until vipEndTime).
 */
public class UserInfo {
    private String id;
    private String name;
    private String portraitUri;
    private String cloudId;
    private String vipStatus;
    private String vipEndTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public String getCloudId() {
        return cloudId;
    }

    public String getVipStatus() {
        return vipStatus;
    }

    /** Whether the user is a VIP member (vipStatus "1"). */
    public boolean getVipBoolean() {
        return "1".equals(vipStatus);
    }

    public String getVipEndTime() {
        return vipEndTime;
    }
}
