package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.entity.AddressEntity;
import com.quadalin.catchdoll.model.entity.OrderEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The mall's orders and the user's delivery addresses. Paths resolve under the base URL's path.
 */
public interface MallService {

    /**
     * One page of the user's mall orders, newest first.
     */
    @GET("app/mall/order")
    LiveData<Result<List<OrderEntity>>> orderList(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * The user's delivery addresses, the default one first.
     */
    @GET("app/address")
    LiveData<Result<List<AddressEntity>>> addressList();
}
