package com.quadalin.catchdoll.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app/ fragments that build their view with a view binding in onCreateView: once the
 * view exists, onInitView (with the host's intent) and then onInitViewModel run.
 */
public abstract class BaseVBFragment extends Fragment {

    protected abstract void onInitView(Bundle savedInstanceState, Intent intent);

    protected void onInitViewModel() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState, getActivity() == null ? null : getActivity().getIntent());
        onInitViewModel();
    }
}
