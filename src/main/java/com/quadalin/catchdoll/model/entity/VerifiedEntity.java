/*
 * Holds an identity verification record: a numeric id and userId, with the auth type, personal
 * details, status and serial number as strings, plus an hmac.
 */
package com.quadalin.catchdoll.model.entity;

public class VerifiedEntity {

    /**
     * id : 56
     * userId : 14
     * authType : 01
     * requestId : 15550065391652
     * status : 4
     * createTime : 2019-04-10 18:42:27
     * serialNumber : 15550065380963
     */

    public int id;
    public int userId;
    /**
     * A string, so leading zeros such as those in the sample 01 are kept.
     */
    public String authType;
    public String idCardNum;
    public String bankCardNumber;
    public String phoneNumber;
    public String requestId;
    public String name;
    public String status;
    public String createTime;
    public String serialNumber;
    public String hmac;

}
