/*
 * Holds a verification bizId together with the token that goes with it.
 */
package com.quadalin.catchdoll.model;

public class VerifiedBean {

    /**
     * bizId : 201840419163617099100027859815
     */

    public String bizId;
    public String token;
}
