package com.quadalin.catchdoll.model;

/**
 * Event: the conversation with this id is gone (friend deleted or group left) and is cleared from the list.
 */
public class Target1 {
    private String id;

    public Target1(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
