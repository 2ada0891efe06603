/*
 * Declares Retrofit endpoints for app-level data: a version check per device, a discovery chat
 * room list, per-key config strings and raw file downloads.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.ChatRoomResult;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.VersionInfo;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface AppService {
    @GET("app/appVersion/{device}")
    LiveData<Result<VersionInfo>> getNewVersion(@Path("device") String device);

    @GET("misc/demo_square")
    LiveData<Result<List<ChatRoomResult>>> getDiscoveryChatRoom();


    @GET("app/user/config/{key}")
    LiveData<Result<String>> getConfig(@Path("key") String key);


    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String fileUrl);
}
