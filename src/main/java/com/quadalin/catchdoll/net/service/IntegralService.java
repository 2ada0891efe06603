/*
 * Retrofit endpoints for points check-in: a paged sign-in history, the current week's sign-in
 * status, and a sign action.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.IntegralInfo;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.SelectWeekResult;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IntegralService {

    /**
     * pageNum and pageSize go in the query string, and the page comes back wrapped in ListResult.
     */
    @GET("app/UserIntegral/signList")
    LiveData<Result<ListResult<IntegralInfo>>> signList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("app/UserIntegral/selectSignInfo")
    LiveData<Result<SelectWeekResult>> selectSignWeek();

    @POST("app/UserIntegral/sign")
    LiveData<Result<String>> sign();

}
