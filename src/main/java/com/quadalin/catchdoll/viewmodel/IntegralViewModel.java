package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.quadalin.catchdoll.model.IntegralInfo;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.SelectWeekResult;
import com.quadalin.catchdoll.task.IntegralTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * Points from daily sign-in (IntegralTask): this week's sign-ins, the points records page by
 * page, and signing in. The screen observes the fields once; each request changes only their source.
 */
public class IntegralViewModel extends AndroidViewModel {
    public SingleSourceLiveData<Resource<SelectWeekResult>> mSignWeek = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<ListResult<IntegralInfo>>> mSignList = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> mSign = new SingleSourceLiveData<>();

    private final IntegralTask mIntegralTask;

    public IntegralViewModel(Application application) {
        super(application);
        mIntegralTask = new IntegralTask(application);
    }

    public void requestSignWeek() {
        mSignWeek.setSource(mIntegralTask.selectSignWeek());
    }

    public void requestSignList(int pageNum, int pageSize) {
        mSignList.setSource(mIntegralTask.singleList(pageNum, pageSize));
    }

    public void requestSign() {
        mSign.setSource(mIntegralTask.single());
    }
}
