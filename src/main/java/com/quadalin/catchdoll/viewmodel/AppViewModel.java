package com.quadalin.catchdoll.viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.VersionInfo;
import com.quadalin.catchdoll.task.AppTask;

import io.rong.imkit.utils.language.LangUtils;

/**
 * App-wide state for the shell: whether the server has a newer Android version than this one
 * (asked once, when the model is made), and the app language the user picked.
 */
public class AppViewModel extends AndroidViewModel {
    private final MediatorLiveData<Resource<VersionInfo.AndroidVersion>> mHasNewVersion = new MediatorLiveData<>();
    /** Read again each time it gets an observer back, so a pick made on another screen shows. */
    private final LiveData<LangUtils.RCLocale> mLanguageLocal = new LiveData<LangUtils.RCLocale>() {
        @Override
        protected void onActive() {
            setValue(LangUtils.getAppLocale(getApplication()));
        }
    };

    public AppViewModel(Application application) {
        super(application);
        LiveData<Resource<VersionInfo>> call = new AppTask(application).getNewVersion();
        mHasNewVersion.addSource(call, resource -> {
            VersionInfo.AndroidVersion newer = null;
            if (resource.data != null && resource.data.androidVersion != null
                    && isNewer(resource.data.androidVersion.version, currentVersion())) {
                newer = resource.data.androidVersion;
            }
            mHasNewVersion.setValue(new Resource<>(resource.status, newer, resource.message, resource.code));
        });
    }

    /** SUCCESS with data only when the server's version is newer than the installed one. */
    public LiveData<Resource<VersionInfo.AndroidVersion>> getHasNewVersion() {
        return mHasNewVersion;
    }

    public LiveData<LangUtils.RCLocale> getLanguageLocal() {
        return mLanguageLocal;
    }

    private String currentVersion() {
        try {
            return getApplication().getPackageManager()
                    .getPackageInfo(getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares dotted versions part by part as numbers, e.g. "1.10.0" is newer than "1.9". */
    private static boolean isNewer(String server, String current) {
        if (server == null || current == null) {
            return false;
        }
        String[] a = server.split("\\.");
        String[] b = current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
