/*
 * Holds a copied group's id plus one AddMemberResult per member status.
 */
package com.quadalin.catchdoll.model;

import java.util.List;

public class CopyGroupResult {
    public String id;

    public List<AddMemberResult> userStatus;

}
