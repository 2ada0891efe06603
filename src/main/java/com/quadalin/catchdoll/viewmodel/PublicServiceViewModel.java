/*
 * Searches public services on the IM client and converts each returned profile into a
 * PublicServiceModel row, which the list observes through getPublicServices. Each answer replaces
 * the whole list, so a later answer overwrites an earlier one.
 */
package com.quadalin.catchdoll.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quadalin.catchdoll.ui.adapter.models.PublicServiceModel;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * The public services found by the last search on the IM service, as list rows.
 */
public class PublicServiceViewModel extends ViewModel {
    private final MutableLiveData<List<PublicServiceModel>> publicServices = new MutableLiveData<>();

    public LiveData<List<PublicServiceModel>> getPublicServices() {
        return publicServices;
    }

    /** Searches the public services whose name contains match; "" finds them all. */
    public void searchPublicServices(String match) {
        // The callback runs when the IM client answers; with overlapping searches the last answer
        // to arrive is the one shown.
        RongIMClient.getInstance().searchPublicService(match, new RongIMClient.ResultCallback<List<PublicServiceProfile>>() {
            @Override
            public void onSuccess(List<PublicServiceProfile> profiles) {
                List<PublicServiceModel> models = new ArrayList<>();
                for (PublicServiceProfile profile : profiles) {
                    models.add(new PublicServiceModel(profile));
                }
                publicServices.setValue(models);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("TAG", "searchPublicService: " + errorCode.getMessage());
                // A failed search shows an empty list instead of keeping the previous results, and
                // the error is only logged.
                publicServices.setValue(new ArrayList<>());
            }
        });
    }
}
