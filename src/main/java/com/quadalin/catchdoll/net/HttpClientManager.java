/*
 * A lazily created singleton keeps the application context and builds an OkHttp client and a
 * Retrofit instance for the current base URL. getClient rebuilds both only when that URL has
 * changed, and createService makes proxies from whichever Retrofit is current. An interceptor
 * stamps the platform and login token onto each request when it is sent. A custom call adapter
 * turns each LiveData-returning service method into a LiveData that enqueues its call once, on
 * first activation.
 */
package com.quadalin.catchdoll.net;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.utils.FastData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client of the app/ API (net/service): one Retrofit for the process, on the same base URL
 * setting as http.Api, with the signed-in user's token on every request. Service methods return
 * LiveData: the call starts when the LiveData is first observed and posts the reply, or null
 * when no reply came.
 */
public class HttpClientManager {
    /**
     * Created on the first getInstance call; the Context passed then is the one kept, and contexts
     * passed on later calls are ignored.
     */
    private static HttpClientManager sInstance;
    private final Context mContext;
    private Retrofit mRetrofit;
    private String mBaseUrl;

    private HttpClientManager(Context context) {
        // Keeping the application context stops the singleton from holding on to a passed
        // Activity; the passed context is used only when no application context is available.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Being synchronized ensures that two threads making the first call together cannot create two
     * instances.
     */
    public static synchronized HttpClientManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new HttpClientManager(context);
        }
        return sInstance;
    }

    public HttpClientManager getClient() {
        // The setting catchdoll.base_url points the app at another server (tests, the start command).
        String url = System.getProperty("catchdoll.base_url", "https://chat.service.example/");
        // When the URL changes, a new Retrofit is built, but services created earlier keep the old
        // Retrofit instance and so keep calling the old URL. For example, moving from URL A to URL
        // B only affects services made after the switch.
        if (mRetrofit == null || !url.equals(mBaseUrl)) {
            // The connect, read and write timeouts are 30 seconds each, and NO_PROXY makes
            // requests ignore any system proxy setting.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .proxy(Proxy.NO_PROXY)
                    .addInterceptor(chain -> {
                        Request.Builder builder = chain.request().newBuilder()
                                .addHeader("x-platform", "android");
                        // The token is read when each request is sent, not when the client is
                        // built, so a token stored after sign-in is picked up without a rebuild.
                        String token = FastData.getTokenLg();
                        // When the token is null or empty, the header is left off and the request
                        // goes out without it.
                        if (token != null && !token.isEmpty()) {
                            builder.addHeader("token", token);
                        }
                        return chain.proceed(builder.build());
                    })
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            // This is recorded only after both builds succeed, so a build that throws leaves the
            // earlier client and URL in place.
            mBaseUrl = url;
        }
        return this;
    }

    public <T> T createService(Class<T> service) {
        // If no client exists yet, one is built from the current property before the proxy is
        // created.
        if (mRetrofit == null) {
            getClient();
        }
        return mRetrofit.create(service);
    }

    public Context getContext() {
        return mContext;
    }

    /** Lets service methods return LiveData of the reply. */
    static class LiveDataCallAdapterFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
            // Returning null tells Retrofit to try its other adapter factories; a raw LiveData
            // with no type argument is declined here too.
            if (getRawType(returnType) != LiveData.class || !(returnType instanceof ParameterizedType)) {
                return null;
            }
            // For LiveData<Result<GroupEntity>>, this gives Result<GroupEntity>, which the Gson
            // converter then decodes; for a wildcard such as ? extends X, the upper bound gives X.
            Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new LiveDataCallAdapter<>(bodyType);
        }
    }

    static class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<R>> {
        private final Type mResponseType;

        LiveDataCallAdapter(Type responseType) {
            mResponseType = responseType;
        }

        @NonNull
        @Override
        public Type responseType() {
            return mResponseType;
        }

        @NonNull
        @Override
        public LiveData<R> adapt(@NonNull Call<R> call) {
            return new LiveData<R>() {
                // The flag is kept per LiveData, because onActive fires every time the observer
                // count rises from zero. Enqueueing the same Retrofit Call a second time throws
                // IllegalStateException.
                private final AtomicBoolean started = new AtomicBoolean(false);

                @Override
                protected void onActive() {
                    if (started.compareAndSet(false, true)) {
                        call.enqueue(new Callback<R>() {
                            @Override
                            public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                                // Retrofit gives a null body for non-2xx responses, so HTTP errors
                                // also post null. postValue is used because it may be called from
                                // any thread.
                                postValue(response.body());
                            }

                            @Override
                            public void onFailure(@NonNull Call<R> call, @NonNull Throwable t) {
                                // Network errors, timeouts and body conversion failures all post
                                // null, so observers cannot tell them apart from an HTTP error.
                                postValue(null);
                            }
                        });
                    }
                }
            };
        }
    }
}
