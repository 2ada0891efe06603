/*
 * Holds one user's details and the signed-in user's pay-password changes as LiveData that screens
 * observe. The constructor starts loading the user whose id the Factory supplies. Each setter
 * hands a fresh UserTask request to its matching holder. The getters always return the same holder
 * objects, so an observer attached once also receives the results of later requests.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.UserTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * One user's details (the id given to the Factory), and the signed-in user's pay password.
 */
public class UserDetailViewModel extends AndroidViewModel {
    private final String mUserId;
    private final UserTask mUserTask;
    /**
     * The three holders are created with the view model and never replaced; only their sources
     * change.
     */
    private final SingleSourceLiveData<Resource<UserInfo>> mUserInfo = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> mUpdatePayPass = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> mForgetPayPass = new SingleSourceLiveData<>();

    public UserDetailViewModel(@NonNull Application application, String userId) {
        super(application);
        mUserId = userId;
        mUserTask = new UserTask(application);
        // Loading starts as soon as the view model is built, before anything observes getUserInfo.
        mUserInfo.setSource(mUserTask.getUserInfo(userId));
    }

    public LiveData<Resource<UserInfo>> getUserInfo() {
        return mUserInfo;
    }

    public LiveData<Resource<String>> getUpdatePayPass() {
        return mUpdatePayPass;
    }

    /** Sets the pay password; oldPassword is null when none was set before. */
    public void setUpdatePayPass(String password, String oldPassword) {
        // Each call starts a new request; its result arrives through the holder that
        // getUpdatePayPass returns.
        mUpdatePayPass.setSource(mUserTask.updatePayPassword(password, oldPassword));
    }

    public LiveData<Resource<String>> getForgetPayPass() {
        return mForgetPayPass;
    }

    /** Sets a new pay password without the old one, confirmed by an SMS code. */
    public void setForgetPayPass(String phone, String code, String password) {
        mForgetPayPass.setSource(mUserTask.forgetPayPassword(phone, code, password));
    }

    /**
     * The provider's default factory can only pass the Application to a constructor, so this
     * factory carries the user id into the two-argument constructor.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final Application mApplication;
        private final String mUserId;

        public Factory(Application application, String userId) {
            mApplication = application;
            mUserId = userId;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is not consulted: every call builds a new UserDetailViewModel for the
            // stored user id.
            return (T) new UserDetailViewModel(mApplication, mUserId);
        }
    }
}
