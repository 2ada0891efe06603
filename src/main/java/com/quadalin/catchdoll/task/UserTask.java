package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.DeviceInfoBean;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.service.UserService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.List;

/**
 * Calls of the signed-in user's account through UserService. Each method builds a new
 * NetworkOnlyResource, so results are never shared between calls.
 */
public class UserTask {
    private UserService mUserService;
    private Context mContext;

    public UserTask(Context context) {
        mContext = context;
        mUserService = HttpClientManager.getInstance(mContext)
                .getClient()
                .createService(UserService.class);
    }

    /**
     * description 登录设备列表
     */
    public LiveData<Resource<List<DeviceInfoBean>>> getDeviceInfo() {
        return new NetworkOnlyResource<List<DeviceInfoBean>, Result<List<DeviceInfoBean>>>() {
            @Override
            protected LiveData<Result<List<DeviceInfoBean>>> createCall() {
                return mUserService.getDeviceInfo();
            }
        }.asLiveData();
    }

    /**
     * description 删除登录设备
     */
    public LiveData<Resource<String>> delDeviceInfo(String id) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                return mUserService.delDeviceInfo(id);
            }
        }.asLiveData();
    }
}
