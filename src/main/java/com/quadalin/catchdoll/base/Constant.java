package com.quadalin.catchdoll.base;

/**
 * App-wide settings.
 */
public class Constant {
    /**
     * Where the server's relative picture paths are served: the server itself. The setting
     * catchdoll.base_url points the app at another server, as in http.Api.
     */
    public static final String IMAGEURL = System.getProperty("catchdoll.base_url", "https://chat.service.example/");
    /** The WeChat app id and secret of this build: none has been issued to it. */
    public static final String WECHAT_APPID = "";
    public static final String WECHAT_AppSecret = "";
}
