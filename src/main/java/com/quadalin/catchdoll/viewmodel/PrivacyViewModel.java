package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.quadalin.catchdoll.model.PrivacyResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.task.PrivacyTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

/**
 * The privacy settings and changing one of them. The screen observes the two fields once; each
 * request changes only their source.
 */
public class PrivacyViewModel extends AndroidViewModel {
    public final SingleSourceLiveData<Resource<PrivacyResult>> privacy = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Void>> setPrivacyResult = new SingleSourceLiveData<>();
    private final PrivacyTask mPrivacyTask;

    public PrivacyViewModel(Application application) {
        super(application);
        mPrivacyTask = new PrivacyTask(application);
    }

    public void requestPrivacy() {
        privacy.setSource(mPrivacyTask.getPrivacy());
    }

    public void setPrivacy(String key, int value) {
        setPrivacyResult.setSource(mPrivacyTask.setPrivacy(key, value));
    }
}
