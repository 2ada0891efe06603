/*
 * Wraps AppService in a NetworkOnlyResource so that the latest-version lookup reaches callers as
 * LiveData of a Resource.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.VersionInfo;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.service.AppService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

/**
 * App-wide calls through AppService.
 */
public class AppTask {
    private final AppService mAppService;

    public AppTask(Context context) {
        // The service is built once per AppTask from the shared client; a later base-URL change
        // does not reach it.
        mAppService = HttpClientManager.getInstance(context).getClient().createService(AppService.class);
    }

    /**
     * description 最新版本 of the Android app
     */
    public LiveData<Resource<VersionInfo>> getNewVersion() {
        // A new resource is made on each call, so each call issues its own request.
        return new NetworkOnlyResource<VersionInfo, Result<VersionInfo>>() {
            @Override
            protected LiveData<Result<VersionInfo>> createCall() {
                // The platform argument is fixed to "android" here.
                return mAppService.getNewVersion("android");
            }
        }.asLiveData();
    }
}
