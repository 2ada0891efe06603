package com.quadalin.catchdoll.sharewxmodel;

/**
 * A WeChat user's profile: openid, nickname, sex, avatar URL and unionid.
 */
public class WeiXinInfo {
    private String openid;
    private String nickname;
    private int sex;
    private String headimgurl;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getNickname() {
        return nickname;
    }

    public int getSex() {
        return sex;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public String getUnionid() {
        return unionid;
    }
}
