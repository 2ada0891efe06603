/*
 * Drives the sign-in screens through UserTask: each action's LiveData is wrapped, where side
 * effects are needed, in a MediatorLiveData and then made the source of the SingleSourceLiveData
 * the screen observes. Sending a code starts the countdown on success, both sign-in paths store
 * the session and account on success, and registration with a local portrait file uploads it first
 * and registers only after the upload returns its URL. The remembered account is read once in the
 * constructor.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.os.CountDownTimer;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quadalin.catchdoll.model.LoginResult;
import com.quadalin.catchdoll.model.RegisterResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.UserCacheInfo;
import com.quadalin.catchdoll.sp.UserCache;
import com.quadalin.catchdoll.task.UserTask;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.io.File;

/**
 * Sign-in, registration, password reset and SMS codes of the app/ shell. A sent code starts a
 * 60-second countdown; a successful sign-in keeps the token and user id (FastData) and remembers the
 * account (UserCache) to fill the form next time.
 */
public class LoginViewModel extends AndroidViewModel {
    private static final int CODE_COUNT_DOWN_SECONDS = 60;

    private final UserTask mUserTask;
    private final UserCache mUserCache;
    private final SingleSourceLiveData<Resource<LoginResult>> mLoginResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> mSendCodeState = new SingleSourceLiveData<>();
    private final MutableLiveData<Integer> mCodeCountDown = new MutableLiveData<>();
    private final MutableLiveData<UserCacheInfo> mLastLoginUserCache = new MutableLiveData<>();
    private final SingleSourceLiveData<Resource<RegisterResult>> mRegisterResult = new SingleSourceLiveData<>();
    private final SingleSourceLiveData<Resource<String>> mResetPasswordResult = new SingleSourceLiveData<>();
    /** The upload of the chosen portrait that registration waits for. */
    public final SingleSourceLiveData<Resource<String>> registerResult2 = new SingleSourceLiveData<>();
    /**
     * Only one countdown runs at a time; it is replaced on each successful send and cancelled in
     * onCleared.
     */
    private CountDownTimer mCountDownTimer;

    public LoginViewModel(Application application) {
        super(application);
        mUserTask = new UserTask(application);
        mUserCache = new UserCache(application);
        UserCacheInfo last = mUserCache.getUserCache();
        if (last != null) {
            mLastLoginUserCache.setValue(last);
        }
    }

    public LiveData<Resource<LoginResult>> getLoginResult() {
        return mLoginResult;
    }

    public LiveData<Resource<String>> getSendCodeState() {
        return mSendCodeState;
    }

    public LiveData<Integer> getCodeCountDown() {
        return mCodeCountDown;
    }

    public LiveData<UserCacheInfo> getLastLoginUserCache() {
        return mLastLoginUserCache;
    }

    public LiveData<Resource<RegisterResult>> getRegisterResult() {
        return mRegisterResult;
    }

    public LiveData<Resource<String>> getResetPasswordResult() {
        return mResetPasswordResult;
    }

    public void sendCode(String region, String phone, String type) {
        MediatorLiveData<Resource<String>> state = new MediatorLiveData<>();
        LiveData<Resource<String>> call = mUserTask.sendCode(region, phone, type);
        // The state is forwarded before the countdown starts, and only a SUCCESS starts it, so a
        // failed send leaves the last count as it was.
        state.addSource(call, resource -> {
            state.setValue(resource);
            if (resource != null && resource.status == Status.SUCCESS) {
                startCodeCountDown();
            }
        });
        mSendCodeState.setSource(state);
    }

    public void login(String region, String phone, String password) {
        mLoginResult.setSource(signedIn(mUserTask.login(region, phone, password), region, phone, password));
    }

    public void loginVerification(String region, String phone, String code) {
        mLoginResult.setSource(signedIn(mUserTask.loginVerification(region, phone, code), region, phone, null));
    }

    /** Passes the sign-in result on, keeping the account once it succeeds. */
    private LiveData<Resource<LoginResult>> signedIn(LiveData<Resource<LoginResult>> call, String region,
                                                     String phone, String password) {
        MediatorLiveData<Resource<LoginResult>> result = new MediatorLiveData<>();
        result.addSource(call, resource -> {
            // Loading and error results skip the saving and are forwarded unchanged.
            if (resource != null && resource.status == Status.SUCCESS && resource.data != null) {
                FastData.setTokenLg(resource.data.token);
                FastData.setUserId(resource.data.getId());
                UserCacheInfo last = mUserCache.getUserCache();
                // A password sign-in stores the typed password. A code sign-in (password null)
                // keeps the saved password only when the phone matches the remembered account:
                // with phone A and password p remembered, a code sign-in with A saves p again,
                // while one with phone B saves an empty string.
                String savedPassword = password != null ? password
                        : last != null && phone.equals(last.getPhoneNumber()) ? last.getPassword() : "";
                mUserCache.saveUserCache(new UserCacheInfo(resource.data.getId(), resource.data.token,
                        phone, savedPassword, region, null));
            }
            result.setValue(resource);
        });
        return result;
    }

    /**
     * Registers the account. A portrait that is a file on the device is uploaded first
     * (registerResult2) and registration sends its URL; any other portrait is sent as it is.
     */
    public void register(String region, String phone, String code, String nickname, String password, Uri portraitUri) {
        // A Uri with no path, or whose path is not an existing regular file, skips the upload and
        // is sent as its string form; a null Uri sends null.
        File file = portraitUri == null || portraitUri.getPath() == null ? null : new File(portraitUri.getPath());
        if (file == null || !file.isFile()) {
            String portrait = portraitUri == null ? null : portraitUri.toString();
            mRegisterResult.setSource(mUserTask.register(region, phone, code, nickname, password, portrait));
            return;
        }
        LiveData<Resource<String>> upload = mUserTask.upload(file);
        registerResult2.setSource(upload);
        MediatorLiveData<Resource<RegisterResult>> result = new MediatorLiveData<>();
        result.addSource(upload, resource -> {
            // While the upload runs, the registration result shows loading with no data.
            if (resource == null || resource.status == Status.LOADING) {
                result.setValue(Resource.loading(null));
            } else if (resource.status == Status.ERROR) {
                // Dropping the upload source stops later upload emissions from reaching this
                // result; an upload error becomes the registration error with the same code and
                // message.
                result.removeSource(upload);
                result.setValue(Resource.error(resource.code, resource.message, null));
            } else {
                // Removing the upload source before adding the register call keeps a repeated
                // upload success from starting a second registration; the uploaded URL in
                // resource.data is the portrait sent.
                result.removeSource(upload);
                result.addSource(mUserTask.register(region, phone, code, nickname, password, resource.data), result::setValue);
            }
        });
        mRegisterResult.setSource(result);
    }

    public void resetPassword2(String phone, String oldPassword, String newPassword, String code) {
        mResetPasswordResult.setSource(mUserTask.resetPassword2(phone, oldPassword, newPassword, code));
    }

    private void startCodeCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCodeCountDown.setValue(CODE_COUNT_DOWN_SECONDS);
        // Ticks every second for 60 seconds; each tick shows the whole seconds left, rounded down
        // (59,400 ms left gives 59), and onFinish sets 0.
        mCountDownTimer = new CountDownTimer(CODE_COUNT_DOWN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCodeCountDown.setValue((int) (millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mCodeCountDown.setValue(0);
            }
        };
        mCountDownTimer.start();
    }

    /**
     * Stops the timer so it does not keep setting mCodeCountDown after the model is gone.
     */
    @Override
    protected void onCleared() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        super.onCleared();
    }
}
