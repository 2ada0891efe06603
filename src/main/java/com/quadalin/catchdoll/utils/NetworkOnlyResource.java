package com.quadalin.catchdoll.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;

/**
 * Runs one server call and reports it as a Resource: LOADING first, then SUCCESS with the reply's
 * data, or ERROR with the reply's code and message (code -1 when no reply came).
 *
 * @param <ResultType>  the data the screen gets
 * @param <RequestType> the reply of the service, a Result holding ResultType
 */
public abstract class NetworkOnlyResource<ResultType, RequestType extends Result<ResultType>> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    public NetworkOnlyResource() {
        result.setValue(Resource.loading(null));
        LiveData<RequestType> call = createCall();
        result.addSource(call, response -> {
            result.removeSource(call);
            if (response == null) {
                result.setValue(Resource.error(-1, "网络异常", null));
            } else if (response.isSuccess()) {
                result.setValue(Resource.success(response.getData()));
            } else {
                result.setValue(Resource.error(response.getCode(), response.getMsg(), response.getData()));
            }
        });
    }

    protected abstract LiveData<RequestType> createCall();

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }
}
