/*
 * Loads the current user's groups once, when the model is made, from the mine_group call on an IO
 * thread, and turns each returned entry into an IM Group row (id, name, portrait) set on the list
 * on the main thread. The Factory passes the select flag in, and onCleared disposes of the
 * request.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.MineGroup;
import com.quadalin.catchdoll.utils.FastData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.rong.imlib.model.Group;

/**
 * The groups the user is in (mine_group), as the rows to forward to.
 */
public class ForwardGroupListViewModel extends CommonListBaseViewModel {
    private final Disposable mLoad;

    public ForwardGroupListViewModel(boolean isSelect, @NonNull Application application) {
        super(isSelect, application);
        // The subscription is kept so onCleared can stop it; a response that arrives after the
        // screen is gone then no longer sets items.
        mLoad = Api.getInstanceGson().mine_group(FastData.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mine -> {
                    // Any code other than 200 leaves items unchanged, and a failed request is only
                    // logged, so the list stays empty or keeps its last rows.
                    if (mine.getCode() == 200) {
                        List<Group> groups = new ArrayList<>();
                        for (MineGroup.DataBean g : mine.getData()) {
                            // A missing avatar becomes an empty Uri instead of handing null to
                            // Uri.parse.
                            groups.add(new Group(g.getGroup_id(), g.getName(), Uri.parse(g.getAvatar() == null ? "" : g.getAvatar())));
                        }
                        items.setValue(groups);
                    }
                }, throwable -> Log.d("TAG", "", throwable));
    }

    @Override
    protected void onCleared() {
        mLoad.dispose();
        super.onCleared();
    }

    /**
     * Needed because the constructor takes the select flag, which the default factory, building
     * only models with no arguments or just an Application, cannot supply.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final boolean mIsSelect;
        private final Application mApplication;

        public Factory(boolean isSelect, Application application) {
            mIsSelect = isSelect;
            mApplication = application;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new ForwardGroupListViewModel(mIsSelect, mApplication);
        }
    }
}
