/*
 * Holds one member's add outcome: a numeric status and a string id.
 */
package com.quadalin.catchdoll.model;

public class AddMemberResult {

    /**
     * status : 0
     * id : 15623181190083
     */

    public int status;
    public String id;

}
