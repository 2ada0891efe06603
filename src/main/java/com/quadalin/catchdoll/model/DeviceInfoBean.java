/*
 * Describes one device login record; every field, including the login time, is kept as a raw
 * string.
 */
package com.quadalin.catchdoll.model;

public class DeviceInfoBean {

    /**
     * deviceName : personal_box
     * userId : 165945299322736640
     * loginTime : 2019-04-08 13:26:22
     */

    public String id;
    public String deviceName;
    public String userId;
    public String loginTime;
    public String deviceId;
    public String deviceBy;

}
