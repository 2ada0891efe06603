/*
 * Holds a group id and per-member add results.
 */
package com.quadalin.catchdoll.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupResult {
    /**
     * Gson fills this from either an id key or a groupId key in the JSON.
     */
    @SerializedName(value = "id", alternate = "groupId")
    public String id;
    public List<AddMemberResult> userStatus;

}
