/* Stand-in for the com.xuexiang.xupdate library (app update), written for this project. A parsed update offer. */
package com.xuexiang.xupdate.entity;

public class UpdateEntity {
    public boolean hasUpdate;
    public boolean force;
    public String versionName;
    public int versionCode;
    public String updateContent;
    public String downloadUrl;
}
