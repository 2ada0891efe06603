/*
 * Retrofit endpoints for privacy settings and screenshots: sending a screenshot notice, reading
 * and setting the screen-capture option, and reading and setting privacy options.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.PrivacyResult;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.ScreenCaptureResult;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PrivacyService {

    /**
     * The misc paths resolve under the base URL's path, while the /app/user ones resolve from the
     * host root; Result<Void> returns only the outcome.
     */
    @POST("misc/send_sc_msg")
    LiveData<Result<Void>> sendScreenShotMsg(@Body RequestBody requestBody);

    @POST("misc/get_screen_capture")
    LiveData<Result<ScreenCaptureResult>> getScreenCapture(@Body RequestBody requestBody);

    @POST("misc/set_screen_capture")
    LiveData<Result<Void>> setScreenCapture(@Body RequestBody requestBody);

    /**
     * 获取隐私设置信息
     */
    @POST("/app/user/getPrivacy")
    LiveData<Result<PrivacyResult>> getPrivacy();

    /**
     * 设置隐私设置信息
     */
    @POST("/app/user/setPrivacy")
    LiveData<Result> setPrivacy(@Body RequestBody requestBody);
}
