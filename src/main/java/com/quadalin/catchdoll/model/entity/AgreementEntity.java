package com.quadalin.catchdoll.model.entity;

public class AgreementEntity {

    /**
     * id : 2
     * title : 注册协议
     * key : user_agreement2
     * remark : 注册协议说明
     * createBy : null
     * updateBy : null
     * createTime : 2019-05-06 15:01
     * updateTime : null
     * searchValue : null
     * content : 1. 欢迎您使用  平台的各项服务。为使用你的网络服务，你应当接受并遵守我们服务协议的所有条款和条件，暨其提出的相关规则。<br><br> 2. 若你未满 18周岁，你应在父母或法定监护人监护下阅读、理解、使用我们的服务，以及作出授权、同意等确认行为。<br><br> 3. 我们在此特别提醒你，《服务协议》中规定了有关隐私影响、法律适用、争议解决方式、管辖机构条款及其他条款。<br><br> 4. 你可以进入 查看全部地址信息 查看并管理其地址信息；<br><br> 5. 你了解并同意，我们将会以合理的方式收集、使用、存储、共享或保护你的个人信息，以实现我们的各项服务功能。<br><br> 6. 我们深知个人信息对你的重要性，未经你许可，我们不会向第三方提供、共享你的个人信息。<br><br>
     */

    public int id;
    public String title;
    public String key;
    public String remark;
    public String createBy;
    public String updateBy;
    public String createTime;
    public String updateTime;
    public String searchValue;
    /**
     * Per the sample, content carries <br> tags, so showing it as plain text would display the
     * tags.
     */
    public String content;

}
