package com.quadalin.catchdoll.model.entity;

public class BannerEntity {

    /**
     * id : 6
     * imgSrc : /profile/upload/2019/05/30/bb_02_20190530112917.png
     * orderNum : 3
     * createBy : null
     * createTime : 2019-05-30 11:35:48
     * updateBy : null
     * updateTime : null
     * remark : null
     * searchValue : null
     */

    public int id;
    /**
     * Per the sample, imgSrc is a relative path. Fields seen only as null are typed Object.
     */
    public String imgSrc;
    public int orderNum;
    public Object createBy;
    public String createTime;
    public Object updateBy;
    public Object updateTime;
    public Object remark;
    public Object searchValue;
}
