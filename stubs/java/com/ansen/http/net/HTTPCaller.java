// Stand-in for the com.ansen.http HTTPCaller library, written for this project: a GET with OkHttp
// whose JSON answer is parsed with Gson and handed to the callback on the main thread. A failed
// request is logged and calls nothing back.
package com.ansen.http.net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HTTPCaller {
    private static final HTTPCaller INSTANCE = new HTTPCaller();
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static HTTPCaller getInstance() {
        return INSTANCE;
    }

    /** Requests the URL with these headers (null for none) and parses the answer as clazz. */
    public <T> void get(final Class<T> clazz, String url, Map<String, String> headers, final RequestDataCallback<T> callback) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("HTTPCaller", url, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                final T result;
                try {
                    result = gson.fromJson(body, clazz);
                } catch (RuntimeException e) {
                    Log.d("HTTPCaller", url, e);
                    return;
                }
                if (callback != null) {
                    main.post(() -> callback.dataCallback(result));
                }
            }
        });
    }
}
