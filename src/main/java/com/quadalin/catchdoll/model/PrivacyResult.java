package com.quadalin.catchdoll.model;

/**
 * The user's privacy settings (/app/user/getPrivacy): whether others may find them by phone or
 * account id, and whether friend and group invitations need approval.
 */
public class PrivacyResult {
    public int phoneVerify;
    public int stSearchVerify;
    public int friVerify;
    public int groupVerify;
}
