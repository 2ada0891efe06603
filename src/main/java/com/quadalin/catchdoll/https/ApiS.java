package com.quadalin.catchdoll.https;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiS {
    /**
     * Client is built once per ApiS instance, using the custom Gson converter.
     */
    Retrofit retrofit = new Retrofit.Builder().
            client(getOkHttpClient()).
            addConverterFactory(CustomGsonConverterFactory.create()).
            baseUrl(System.getProperty("catchdoll.base_url", "https://chat.service.example//")).//你的域名
            build();

    private OkHttpClient getOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 25-second timeouts; NO_PROXY makes requests bypass system proxy settings.
        builder.connectTimeout(25, TimeUnit.SECONDS).
                writeTimeout(25, TimeUnit.SECONDS).
                readTimeout(25, TimeUnit.SECONDS).
                proxy(Proxy.NO_PROXY);//防代理抓包
        return builder.build();
    }
}
