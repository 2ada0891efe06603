package com.quadalin.catchdoll.model;

/**
 * The last signed-in account, kept on the device to fill the login form: id, token, phone number,
 * password, region and portrait.
 */
public class UserCacheInfo {
    private String id;
    private String loginToken;
    private String phoneNumber;
    private String password;
    private String region;
    private String portraitUri;

    public UserCacheInfo(String id, String loginToken, String phoneNumber, String password, String region, String portraitUri) {
        this.id = id;
        this.loginToken = loginToken;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.region = region;
        this.portraitUri = portraitUri;
    }

    public String getId() {
        return id;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPassword() {
        return password;
    }

    public String getRegion() {
        return region;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
