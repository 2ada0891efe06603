/* Stand-in for the com.umeng.socialize library (Umeng share), written for this project. Share targets. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA }
