package com.quadalin.catchdoll.model;

/**
 * The reply model of a FriendService call that no screen of this app makes; it reads no field.
 */
public class AddFriendResult {
}
