package com.quadalin.catchdoll.db.model;

/**
 * A group: id, name, portrait and how many members it has.
 */
public class GroupEntity {
    private String id;
    private String name;
    private String portraitUri;
    private int memberCount;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
