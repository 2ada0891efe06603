/*
 * Connects a screen to BlindTask for three blind-box requests: the combo listing, a paged box list
 * and a purchase. Each request method gets a LiveData from the task and passes it to one public
 * SingleSourceLiveData field through setSource. A screen observes that field, which is the same
 * object on every call, and issues requests through the methods. Besides the task created in the
 * constructor, nothing is kept between calls.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.BlindComboInfo;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.BlindTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.util.ArrayList;

public class BlindViewModel extends AndroidViewModel {
    /**
     * mBlindCombo and mBlindBoxList have the same result type but different requests feed them, so
     * an observer must watch the field that matches the call it made.
     */
    public SingleSourceLiveData<Resource<ArrayList<BlindComboInfo>>> mBlindCombo =new SingleSourceLiveData();
    public SingleSourceLiveData<Resource<ArrayList<BlindComboInfo>>> mBlindBoxList =new SingleSourceLiveData();
    public SingleSourceLiveData<Resource<String>> mBlindBoxBuy =new SingleSourceLiveData();


    private BlindTask mBlindTask;

    public BlindViewModel(Application application) {
        super(application);
        mBlindTask = new BlindTask(application);
    }


    public void requestSingleWeek() {
        LiveData<Resource<ArrayList<BlindComboInfo>>> data = mBlindTask.blindBox();
        mBlindCombo.setSource(data);
    }

    public void blindBoxBuy(String addressId,String addressee, String boxId,String number,   String password,
                            String phone,String region, String remark) {
        LiveData<Resource<String>> data = mBlindTask.blindBoxBuy(addressId,addressee,boxId, number,password,
                phone,region,remark);
        mBlindBoxBuy.setSource(data);
    }

    public void blindBoxList(String boxId,int pageNo, int pageSize) {
        LiveData<Resource<ArrayList<BlindComboInfo>>> data = mBlindTask.blindBoxList(boxId, pageNo, pageSize);
        mBlindBoxList.setSource(data);
    }
}
