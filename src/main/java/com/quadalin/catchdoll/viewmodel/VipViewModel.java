/*
 * Loads the VIP plans and buys one, both through UserTask. A call to setVipRules or setVipOpenVip
 * points the matching holder at a new request. Screens read each result as a Resource from the
 * getters, which return the same holders every time.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.VipRulesResult;
import com.quadalin.catchdoll.task.UserTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.util.List;

/**
 * The VIP plans (first the monthly, then the yearly one) and buying one with the pay password.
 */
public class VipViewModel extends AndroidViewModel {
    private final UserTask mUserTask;
    private final SingleSourceLiveData<Resource<List<VipRulesResult>>> mVipRules = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> mVipOpenVip = new SingleSourceLiveData<>();

    public VipViewModel(Application application) {
        super(application);
        mUserTask = new UserTask(application);
    }

    public LiveData<Resource<List<VipRulesResult>>> getVipRules() {
        return mVipRules;
    }

    public void setVipRules() {
        mVipRules.setSource(mUserTask.vipGetRules());
    }

    public LiveData<Resource<String>> getVipOpenVip() {
        return mVipOpenVip;
    }

    /**
     * The pay password and the chosen plan's ruleId go to UserTask unchanged; the result arrives
     * on the holder from getVipOpenVip.
     */
    public void setVipOpenVip(String password, String ruleId) {
        mVipOpenVip.setSource(mUserTask.vipOpenVip(password, ruleId));
    }
}
