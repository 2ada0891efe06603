package com.quadalin.catchdoll.model;

public class VipRulesResult {

    /**
     * id : 4
     * money : 228
     * monthNumber : 2 0
     * desc : 全年VIP6-END
     * remark : 全年VIP
     * createBy : null
     * updateBy : null
     * createTime :  13首款
     * updateTime : null
     * searchValue : null
     * params : {}
     */

    public String id;
    /**
     * Every field, money and monthNumber included, is a String; params may hold any JSON shape.
     */
    public String money;
    public String monthNumber;
    public String desc;
    public String remark;
    public String createBy;
    public String updateBy;
    public String createTime;
    public String updateTime;
    public String searchValue;
    public Object params;
}
