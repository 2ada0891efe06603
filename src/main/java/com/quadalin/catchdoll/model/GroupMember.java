package com.quadalin.catchdoll.model;

/**
 * A member of a group: user id, name, portrait, the nickname used in this group, and role (0 the
 * owner, 1 a manager, 2 a member).
 */
public class GroupMember {
    public static final int ROLE_OWNER = 0;

    private String groupId;
    private String userId;
    private String name;
    private String portraitUri;
    private String groupNickName;
    private int role = 2;
    /** The name spelled in Latin letters, for the A-Z index; the name itself when absent. */
    private String nameSpelling;

    public String getGroupId() {
        return groupId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    /** The nickname in this group, or the name when none is set. */
    public String getGroupNickName() {
        return groupNickName == null || groupNickName.isEmpty() ? name : groupNickName;
    }

    public int getRole() {
        return role;
    }

    /** The index letter: the first letter A-Z of the spelling, or '#'. */
    public char getFirstChar() {
        String s = nameSpelling != null && !nameSpelling.isEmpty() ? nameSpelling : name;
        if (s == null || s.isEmpty()) {
            return '#';
        }
        char c = Character.toUpperCase(s.charAt(0));
        return c >= 'A' && c <= 'Z' ? c : '#';
    }
}
