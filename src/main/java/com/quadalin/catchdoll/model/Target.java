package com.quadalin.catchdoll.model;

/**
 * Event: the conversation with this id is gone (friend deleted or group left) and is cleared from the list.
 */
public class Target {
    private String id;

    public Target(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
