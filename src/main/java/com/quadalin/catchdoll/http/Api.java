/*
 * Builds the app's Retrofit service. getInstanceGson keeps one Api object, and each apiService
 * call builds a Retrofit over a new OkHttp client from client(), with Gson for bodies and RxJava2
 * calls. The client adds fixed headers and a token to every request, and logs bodies only when the
 * Api tag allows debug logging. It reads each response body as JSON: a code other than 200 shows a
 * toast, and code 400 also posts a sticky UnLoginEvent on EventBus. The response itself is passed
 * on unchanged.
 */
package com.quadalin.catchdoll.http;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.quadalin.catchdoll.ApiService;
import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.utils.FastData;

import io.reactivex.schedulers.Schedulers;

import java.net.Proxy;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class Api {
    public static Api api;
    /**
     * Only the Api object is cached; the service it returns is built anew on every call, so each
     * caller gets its own Retrofit and OkHttp client.
     */
    public static ApiService getInstanceGson(){
        if(api == null){
            api = new Api();
        }
        return api.getService();
    }
    public  ApiService getService() {
        return apiService();
    }


    public ApiService apiService() {
        // The setting catchdoll.base_url points the app at another server (tests, the start command).
        String url = System.getProperty("catchdoll.base_url", "https://chat.service.example/");

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client().build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /**
     * 平台
     */
    private static final String PLATFORM = "android";
    /**
     * 客户端类型
     * */
    private static final String CLIENT = "stock";

    /**
     * Returns the builder unbuilt so callers can add more before build(). Interceptors of one kind
     * run in the order added, so the header interceptor wraps the response checker, and the
     * checker sees requests that already carry the headers.
     */
    public static OkHttpClient.Builder client() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.proxy(Proxy.NO_PROXY);
        //程序拦截
        addCheckNetworkChain(builder);
        //设置head
        builder.networkInterceptors().add(chain -> {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.addHeader("Accept-Charset", "utf-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "*/*")
                    .addHeader("x-version", "3.2.1")
                    .addHeader("x-platform",PLATFORM)
                    .addHeader("token", FastData.getTokenLg())
                    .addHeader("x-client",CLIENT);
            addAuthorizationHeader(requestBuilder);

            Request request = requestBuilder.build();
            return chain.
                    proceed(request).newBuilder()
                    .build();
        });
        // With level NONE this application interceptor passes traffic through untouched; setting
        // the Api log tag to DEBUG switches it to full bodies.
        builder.addInterceptor(new HttpLoggingInterceptor().setLevel(Log.isLoggable("Api", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE));

        builder.addNetworkInterceptor(chain -> {
            Charset UTF8 = Charset.forName("UTF-8");
            Response originalResponse = chain.proceed(chain.request());

            ResponseBody responseBody = originalResponse.body();
            Log.d("response", originalResponse.toString());
            String bodyText = null;
            if (HttpHeaders.hasBody(originalResponse)) {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE buffers the whole body, and reading from a clone
                // leaves that buffer intact so Retrofit's converter can still read the body
                // afterwards.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();

                MediaType contentType = responseBody.contentType();
                Charset charset = UTF8;
                if (contentType != null) {
                    try {
                        // Falls back to UTF-8 when the content type names no charset; if this
                        // throws, charset stays UTF-8.
                        charset = contentType.charset(UTF8);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                bodyText = buffer.clone().readString(charset);
            }
            // A missing body leaves bodyText null, so this parse throws and is swallowed along with
            // non-JSON bodies.
            try {
                JSONObject jsonObject = new JSONObject(bodyText);
                // optInt returns 0 when code is absent, so such JSON counts as an error. For
                // example, {"code":500,"errmsg":"x"} toasts x, and an object with neither field
                // toasts an empty string.
                if (jsonObject.optInt("code") != 200) {
                    if (jsonObject.optInt("code") == 400) {
                        ToastUtils.showShort("登录状态已失效,请重新登录");
                        EventBus.getDefault().postSticky(new UnLoginEvent());
                    } else if(jsonObject.optInt("code") != 200 && !jsonObject.optString("errmsg").equals("用户不存在")){
                        ToastUtils.showShort(jsonObject.optString("errmsg"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return originalResponse;
        });
        return builder;
    }
    protected static void addCheckNetworkChain(OkHttpClient.Builder builder) {
        // Added first, so this is the outermost application interceptor; it passes the request on
        // and returns a rebuilt copy of the response.
        builder.addInterceptor(chain -> chain.proceed(chain.request()).newBuilder().build());

    }

    public static void addAuthorizationHeader(Request.Builder builder) {
    }
}
