package com.quadalin.catchdoll.db.model;

/**
 * A group saved to the contacts (app/group/favGroups).
 */
public class GroupEntity {
    private String id;
    private String name;
    private String portraitUri;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPortraitUri() {
        return portraitUri;
    }
}
