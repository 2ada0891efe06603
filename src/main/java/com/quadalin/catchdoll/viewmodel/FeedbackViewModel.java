/*
 * Submits feedback text through FeedbackTask and exposes the outcome as one LiveData that the
 * screen observes once, while each submission becomes that LiveData's new source.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.FeedbackTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * Sends feedback text (FeedbackTask); the screen observes the result of each submission.
 */
public class FeedbackViewModel extends AndroidViewModel {
    private final SingleSourceLiveData<Resource<String>> mFeedbackResult = new SingleSourceLiveData<>();
    private final FeedbackTask mFeedbackTask;

    public FeedbackViewModel(Application application) {
        super(application);
        mFeedbackTask = new FeedbackTask(application);
    }

    public LiveData<Resource<String>> getFeedbackResult() {
        return mFeedbackResult;
    }

    /**
     * Starts a new request and makes it the result's source, so the screen keeps its one observer
     * on getFeedbackResult and needs no new observer for each submission.
     */
    public void setFeedbackResult(String content) {
        mFeedbackResult.setSource(mFeedbackTask.feedBack(content));
    }
}
