/*
 * Wraps the four wallet-transfer endpoints of TransferService as LiveData streams of Resource.
 * Each method builds a fresh NetworkOnlyResource whose createCall makes the request, so each call
 * gets its own stream. Sending and taking a transfer post a JSON body built from a map; looking
 * one up and returning it pass only the transfer id.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.entity.TransferBean;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.TransferService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.HashMap;

/**
 * Transfers between users through the wallet: send one, look one up, take it, send it back.
 */
public class TransferTask {
    /**
     * Built once in the constructor from the shared HttpClientManager client and used by every
     * method.
     */
    private final TransferService mTransferService;

    public TransferTask(Context context) {
        mTransferService = HttpClientManager.
                getInstance(context).
                getClient().
                createService(TransferService.class);
    }

    public LiveData<Resource<Object>> transfer(String money, String password, String remark, String toUserId) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                // Map keys are the JSON field names of the request body. All four values go as
                // strings exactly as given, so money keeps whatever formatting the caller used.
                HashMap<String, Object> map = new HashMap<>();
                map.put("money", money);
                map.put("password", password);
                map.put("remark", remark);
                map.put("toUserId", toUserId);
                return mTransferService.transfer(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    public LiveData<Resource<TransferBean>> transferInfo(String id) {
        return new NetworkOnlyResource<TransferBean, Result<TransferBean>>() {
            @Override
            protected LiveData<Result<TransferBean>> createCall() {
                // Unlike transfer and transferOpen, the id is handed straight to the service
                // method rather than in a JSON body.
                return mTransferService.transferInfo(id);
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> transferOpen(String id, String messageId) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // Both ids go in the JSON body, under the keys id and messageId.
                map.put("id", id);
                map.put("messageId", messageId);
                return mTransferService.transferOpen(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    public LiveData<Resource<Object>> transferReturn(String id) {
        return new NetworkOnlyResource<Object, Result<Object>>() {
            @Override
            protected LiveData<Result<Object>> createCall() {
                return mTransferService.transferReturn(id);
            }
        }.asLiveData();
    }
}
