package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.sp.UserCache;
import com.quadalin.catchdoll.task.UserTask;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * The signed-in user's own info, signing out on this device (logout) and closing the account
 * (logout2, whose result is cancellation).
 */
public class UserInfoViewModel extends AndroidViewModel {
    private final UserTask mUserTask;
    private final SingleSourceLiveData<Resource<UserInfo>> mUserInfo = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<String>> cancellation = new SingleSourceLiveData<>();

    public UserInfoViewModel(Application application) {
        super(application);
        mUserTask = new UserTask(application);
    }

    public LiveData<Resource<UserInfo>> getUserInfo() {
        return mUserInfo;
    }

    public void requestUserInfo(String userId) {
        mUserInfo.setSource(mUserTask.getUserInfo(userId));
    }

    /** Forgets the sign-in on this device: the token, the user id and the remembered account. */
    public void logout() {
        FastData.setTokenLg("");
        FastData.setUserId("");
        new UserCache(getApplication()).logoutClear();
    }

    /** Asks the server to close the account. */
    public void logout2() {
        cancellation.setSource(mUserTask.cancellation());
    }
}
