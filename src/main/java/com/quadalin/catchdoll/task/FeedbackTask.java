/*
 * Sends user feedback text to FeedbackService and exposes the outcome as LiveData of a Resource.
 * The service is obtained once in the constructor, and the JSON request is built inside a
 * NetworkOnlyResource's createCall.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.FeedbackService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.HashMap;

public class FeedbackTask {
    /**
     * These fields have package access, not private as in the other task classes.
     */
    Context mContext;
    FeedbackService mFeedbackService;

    public FeedbackTask(Context context) {
        mContext=context;
        mFeedbackService = HttpClientManager.
                getInstance(context).
                getClient().
                createService(FeedbackService.class);
    }

    public LiveData<Resource<String>> feedBack(String content){
        return new NetworkOnlyResource<String, Result<String>>() {


            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String,Object> map = new HashMap<>();
                map.put("content",content);
                // type is always the integer 1, sent beside the content text; this method gives
                // callers no way to choose another value.
                map.put("type",1);
                return mFeedbackService.feedBack(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }
}
