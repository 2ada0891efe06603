/*
 * Declares the single feedback endpoint, which posts a caller-built body and returns a string
 * result.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Result;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface FeedbackService {
    @POST("app/feedBack")
    LiveData<Result<String>> feedBack(@Body RequestBody body);
}
