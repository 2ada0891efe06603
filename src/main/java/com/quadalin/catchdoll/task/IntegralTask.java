/*
 * Wraps the sign-in endpoints of IntegralService: a paged history list, the current week's state
 * and the sign action itself. The constructor fetches the service from HttpClientManager once.
 * Each method returns asLiveData of an anonymous NetworkOnlyResource whose createCall makes a
 * single service call, with no request body built.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.IntegralInfo;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.SelectWeekResult;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.service.IntegralService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

public class IntegralTask {

    private IntegralService mIntegralService;
    private Context mContext;

    public IntegralTask(Context context) {
        mContext = context;
        mIntegralService = HttpClientManager.getInstance(mContext).
                getClient().
                createService(IntegralService.class);
    }

    /**
     * description 获取签到列表
     */
    public LiveData<Resource<ListResult<IntegralInfo>>> singleList(int pageNum, int pageSize) {
        return new NetworkOnlyResource<ListResult<IntegralInfo>, Result<ListResult<IntegralInfo>>>() {


            @Override
            protected LiveData<Result<ListResult<IntegralInfo>>> createCall() {
                // singleList forwards to signList, passing pageNum and pageSize through unchanged
                // with no default, so the caller chooses the page size, unlike the fixed 20 in
                // CoinPurseTask's order queries.
                return mIntegralService.signList(pageNum, pageSize);
            }
        }.asLiveData();
    }

    /**
     * description 获取签到本周
     */
    public LiveData<Resource<SelectWeekResult>> selectSignWeek() {
        return new NetworkOnlyResource<SelectWeekResult, Result<SelectWeekResult>>() {

            @Override
            protected LiveData<Result<SelectWeekResult>> createCall() {

                return mIntegralService.selectSignWeek();
            }
        }.asLiveData();
    }

    /**
     * description 签到
     */
    public LiveData<Resource<String>> single() {
        return new NetworkOnlyResource<String, Result<String>>() {

            @Override
            protected LiveData<Result<String>> createCall() {
                // single takes no arguments and forwards to sign; the String result is whatever
                // the service's Result carries.
                return mIntegralService.sign();
            }
        }.asLiveData();
    }

}
