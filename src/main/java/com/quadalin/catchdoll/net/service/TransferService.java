/*
 * Retrofit endpoints for wallet transfers: create one, look one up by id, receive it, and return
 * it.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.entity.TransferBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransferService {

    /**
     * Result<Object> gives the response data no declared type, so callers cannot rely on a fixed
     * shape.
     */
    @POST("app/userWallet/transfer")
    LiveData<Result<Object>> transfer(@Body RequestBody body);

    @POST("app/userWallet/transfer/selectById/{id}")
    LiveData<Result<TransferBean>> transferInfo(@Path("id") String id);

    @POST("app/userWallet/transferGet")
    LiveData<Result<Object>> transferOpen(@Body RequestBody body);

    @POST("app/userWallet/transfer/return/{id}")
    LiveData<Result<Object>> transferReturn(@Path("id") String id);

}
