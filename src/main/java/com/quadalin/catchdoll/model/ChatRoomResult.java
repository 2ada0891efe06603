package com.quadalin.catchdoll.model;

/**
 * A chat room listed on the discovery square (misc/demo_square).
 */
public class ChatRoomResult {
    public String id;
    public String name;
}
