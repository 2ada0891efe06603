/*
 * Carries a client token creation response as public strings, including separate overall and
 * creation statuses and an hmac value, with no checks.
 */
package com.quadalin.catchdoll.model;

public class ClientTokenCreateBean {

    /**
     * status : SUCCESS
     * requestId : 16243571791265
     * createStatus : SUCCESS
     * createDateTime : 20190626204641
     */

    public String status;
    public String merchantId;
    public String walletId;
    public String requestId;
    public String token;
    public String createStatus;
    public String createDateTime;
    public String hmac;

}
