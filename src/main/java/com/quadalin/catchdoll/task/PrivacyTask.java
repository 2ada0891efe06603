/*
 * Reads the privacy settings and changes one setting at a time through PrivacyService, with each
 * reply reaching callers as LiveData of a Resource. The service proxy is built once in the
 * constructor from the shared client. A change is sent as a one-entry JSON body whose key names
 * the setting.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.PrivacyResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.PrivacyService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.HashMap;

/**
 * The signed-in user's privacy settings through PrivacyService.
 */
public class PrivacyTask {
    private final PrivacyService mPrivacyService;

    public PrivacyTask(Context context) {
        // Built from the client that was current at construction, so a later base-URL change does
        // not reach it.
        mPrivacyService = HttpClientManager.getInstance(context).getClient().createService(PrivacyService.class);
    }

    /**
     * description 获取隐私设置信息
     */
    public LiveData<Resource<PrivacyResult>> getPrivacy() {
        return new NetworkOnlyResource<PrivacyResult, Result<PrivacyResult>>() {
            @Override
            protected LiveData<Result<PrivacyResult>> createCall() {
                return mPrivacyService.getPrivacy();
            }
        }.asLiveData();
    }

    /**
     * description 设置隐私设置信息: one setting (a PrivacyResult field name) to 1 or 0
     */
    public LiveData<Resource<Void>> setPrivacy(String key, int value) {
        // Only one setting is sent per call; changing two settings takes two calls, and so two
        // requests.
        return new NetworkOnlyResource<Void, Result<Void>>() {
            @Override
            @SuppressWarnings("unchecked")
            protected LiveData<Result<Void>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                // The setting name becomes the JSON key, so setPrivacy("a", 1) sends {"a":1}; the
                // value is a JSON number, not a string.
                map.put(key, value);
                // The raw LiveData cast lets the service's return value be used as
                // LiveData<Result<Void>>, and the annotation silences the unchecked warning this
                // causes.
                return (LiveData) mPrivacyService.setPrivacy(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }
}
