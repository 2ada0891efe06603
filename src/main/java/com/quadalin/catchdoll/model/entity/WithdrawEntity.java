/*
 * Holds a withdrawal response: a string status, merchant and request ids, and an hmac.
 */
package com.quadalin.catchdoll.model.entity;

public class WithdrawEntity {

    /**
     * status : PROCESSING
     * requestId : 15511536131083
     */

    public String status;
    public String merchantId;
    public String requestId;
    public String hmac;

}
