/*
 * Retrofit endpoints for blind boxes: a top-level listing, a paged listing for one box id, and a
 * purchase whose body the caller builds.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.model.Result;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BlindService {

    @GET("app/blindBox")
    LiveData<Result<ArrayList<BlindComboInfo>>> blindBox();

    /**
     * Paging goes in the query string, so page 2 of 10 gives ?pageNum=2&pageSize=10 after the id
     * segment.
     */
    @GET("app/blindBox/{id}")
    LiveData<Result<ArrayList<BlindComboInfo>>> blindBoxList(@Path("id") String id, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @POST("app/blindBox/buy")
    LiveData<Result<String>> blindBoxBuy(@Body RequestBody body);


}
