package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.quadalin.catchdoll.model.DeviceInfoBean;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.UserTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.util.List;

/**
 * The devices the account has signed in from, and deleting one. The screen observes the two
 * fields once; each request changes only their source.
 */
public class EquipmentRecordViewModel extends AndroidViewModel {
    public SingleSourceLiveData<Resource<List<DeviceInfoBean>>> deviceInfoBean = new SingleSourceLiveData<>();
    public SingleSourceLiveData<Resource<String>> delDeviceInfoBean = new SingleSourceLiveData<>();

    private UserTask mUserTask;

    public EquipmentRecordViewModel(Application application) {
        super(application);
        mUserTask = new UserTask(application);
    }

    public void requestDeviceInfoBean() {
        deviceInfoBean.setSource(mUserTask.getDeviceInfo());
    }

    public void requestDelDeviceInfoBean(String id) {
        delDeviceInfoBean.setSource(mUserTask.delDeviceInfo(id));
    }
}
