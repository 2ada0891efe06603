/*
 * Wraps MallService so that the user's order pages and delivery addresses reach callers as
 * LiveData of a Resource. The service proxy is made once in the constructor from the shared
 * client, and each method builds a fresh resource whose createCall simply forwards to the service.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.entity.AddressEntity;
import com.quadalin.catchdoll.model.entity.OrderEntity;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.service.MallService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.List;

/**
 * Calls of the mall through MallService. Each method builds a new NetworkOnlyResource.
 */
public class MallTask {
    private MallService mMallService;
    private Context mContext;

    public MallTask(Context context) {
        mContext = context;
        // Built from the client that was current when this task was created; a later base-URL
        // change does not reach it.
        mMallService = HttpClientManager.getInstance(mContext)
                .getClient()
                .createService(MallService.class);
    }

    /**
     * description 订单列表
     */
    public LiveData<Resource<List<OrderEntity>>> orderList(int pageNum, int pageSize) {
        return new NetworkOnlyResource<List<OrderEntity>, Result<List<OrderEntity>>>() {
            @Override
            protected LiveData<Result<List<OrderEntity>>> createCall() {
                return mMallService.orderList(pageNum, pageSize);
            }
        }.asLiveData();
    }

    /**
     * description 收货地址列表
     */
    public LiveData<Resource<List<AddressEntity>>> addressList() {
        // This takes no arguments; the request carries only the headers the shared client adds,
        // including the token when one is stored.
        return new NetworkOnlyResource<List<AddressEntity>, Result<List<AddressEntity>>>() {
            @Override
            protected LiveData<Result<List<AddressEntity>>> createCall() {
                return mMallService.addressList();
            }
        }.asLiveData();
    }
}
