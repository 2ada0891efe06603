package com.quadalin.catchdoll.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A LiveData that follows one source at a time: setSource drops the previous source, so a screen
 * observes one object and sees the result of every later request.
 */
public class SingleSourceLiveData<T> extends MediatorLiveData<T> {
    private LiveData<T> mSource;

    public void setSource(LiveData<T> source) {
        if (mSource == source) {
            return;
        }
        if (mSource != null) {
            removeSource(mSource);
        }
        mSource = source;
        if (source != null) {
            addSource(source, this::setValue);
        }
    }
}
