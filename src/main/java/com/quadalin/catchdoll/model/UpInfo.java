package com.quadalin.catchdoll.model;

/**
 * Event: the display name of a group or friend (by id) has changed.
 */
public class UpInfo {
    private String id;
    private String name;

    public UpInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
