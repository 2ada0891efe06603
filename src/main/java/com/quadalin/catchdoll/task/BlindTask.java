/*
 * Wraps the blind-box endpoints of BlindService so that each public method returns LiveData of a
 * Resource for a caller to observe. The constructor gets the service once from HttpClientManager.
 * Each method then builds an anonymous NetworkOnlyResource whose createCall supplies the service
 * call, and returns its asLiveData result. The buy request packs its arguments into a JSON body,
 * while the two list calls pass their values straight to the service.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.BlindService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

public class BlindTask {

    /**
     * Set once in the constructor and read by every createCall below.
     */
    private BlindService mBlindService;
    private Context mContext;


    public BlindTask(Context context) {
        mContext = context;
        mBlindService = HttpClientManager.getInstance(mContext).
                getClient().
                createService(BlindService.class);
    }

    /**
     * description 获取盲盒列表
     */
    public LiveData<Resource<ArrayList<BlindComboInfo>>> blindBox() {
        // No parameters here; the anonymous resource only names the service call, and asLiveData
        // gives the stream the caller observes.
        return new NetworkOnlyResource<ArrayList<BlindComboInfo>, Result<ArrayList<BlindComboInfo>>>() {

            @Override
            protected LiveData<Result<ArrayList<BlindComboInfo>>> createCall() {

                return mBlindService.blindBox();
            }
        }.asLiveData();
    }


    /**
     * description 获取盲盒列表
     */
    public LiveData<Resource<ArrayList<BlindComboInfo>>> blindBoxList(String boxId, int pageNum, int pageSize) {
        // boxId, pageNum and pageSize are captured by the anonymous class, so the call uses the
        // values given to this invocation.
        return new NetworkOnlyResource<ArrayList<BlindComboInfo>, Result<ArrayList<BlindComboInfo>>>() {


            @Override
            protected LiveData<Result<ArrayList<BlindComboInfo>>> createCall() {

                return mBlindService.blindBoxList(boxId, pageNum, pageSize);
            }
        }.asLiveData();
    }


    /**
     * description 购买礼品
     */
    public LiveData<Resource<String>> blindBoxBuy(String address, String addressee,
                                                  String boxId, String number, String password
            , String phone, String region, String remark) {
        return new NetworkOnlyResource<String, Result<String>>() {


            @Override
            protected LiveData<Result<String>> createCall() {
                // Each of the eight arguments is stored under its own name as the key, password
                // included; HashMap accepts null values, so a null argument still becomes an entry
                // and how it is written is up to createJsonRequest.
                HashMap<String, Object> map = new HashMap<>();
                map.put("address", address);
                map.put("addressee", addressee);
                map.put("boxId", boxId);
                map.put("number", number);
                map.put("password", password);
                map.put("phone", phone);
                map.put("region", region);
                map.put("remark", remark);
                RequestBody body = RetrofitUtil.createJsonRequest(map);
                // The JSON body is the only argument, so every buy field travels inside it rather
                // than as a separate service parameter.
                return mBlindService.blindBoxBuy(body);
            }
        }.asLiveData();
    }


}
