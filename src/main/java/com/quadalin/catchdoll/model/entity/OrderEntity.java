package com.quadalin.catchdoll.model.entity;

public class OrderEntity {

    /**
     * id : 10
     * userId : 9
     * number : 111
     * status : 1
     * shopId : 3
     * price : 9.9
     * address : 地址B
     * region : 北京市北京城区北京市
     * remark : 备注
     * createBy : null
     * createTime : 2019-07-04 14:42
     * updateBy : null
     * updateTime : 2019-07-05 11:14
     * searchValue : null
     */

    public String id;
    /**
     * Every field is a String, price and status included, so compare and convert them as strings.
     */
    public String userId;
    public String number;
    public String status;
    /**
     * phone, addressee, shopTitle and shopCoverImg do not appear in the sample.
     */
    public String phone;
    public String shopId;
    public String price;
    public String address;
    public String region;
    public String addressee;
    public String remark;
    public String createBy;
    public String createTime;
    public String updateBy;
    public String updateTime;
    public String searchValue;
    public String shopTitle;
    public String shopCoverImg;

}
