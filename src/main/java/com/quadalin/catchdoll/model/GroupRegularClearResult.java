/*
 * Holds the single integer clearStatus returned for a group regular clear.
 */
package com.quadalin.catchdoll.model;

public class GroupRegularClearResult {

    /**
     * clearStatus : 2
     */

    public int clearStatus;

}
