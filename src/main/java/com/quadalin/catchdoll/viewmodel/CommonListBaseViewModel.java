package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import io.rong.imlib.model.Group;

/**
 * The rows of a list screen (each an id, a name and a portrait), which subclasses fill, and whether
 * the rows can be selected.
 */
public abstract class CommonListBaseViewModel extends AndroidViewModel {
    protected final MutableLiveData<List<Group>> items = new MutableLiveData<>();
    private final boolean mIsSelect;

    public CommonListBaseViewModel(boolean isSelect, @NonNull Application application) {
        super(application);
        mIsSelect = isSelect;
    }

    public boolean isSelect() {
        return mIsSelect;
    }

    public LiveData<List<Group>> getItems() {
        return items;
    }
}
