/*
 * Inflates the subclass's layout in onCreateView and keeps the root for findView. In onViewCreated
 * it calls onInitView with the host activity's intent, and then onInitViewModel. Views found with
 * findView(id, true) send clicks through onClick(View) to onClick(view, id), which subclasses
 * override.
 */
package com.quadalin.catchdoll.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Base of the app/ fragments: inflates getLayoutResId(), then runs onInitView (with the host's
 * intent) and onInitViewModel. findView(id, true) sends the view's clicks to onClick(view, id).
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private View mRootView;

    protected abstract int getLayoutResId();

    protected abstract void onInitView(Bundle savedInstanceState, Intent intent);

    protected void onInitViewModel() {
    }

    protected void onClick(View v, int id) {
    }

    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The intent is null when the fragment is not attached to an activity.
        onInitView(savedInstanceState, getActivity() == null ? null : getActivity().getIntent());
        onInitViewModel();
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findView(int id) {
        // This works only after onCreateView has set mRootView; the cast is unchecked, so a wrong
        // target type fails where the result is assigned.
        return (T) mRootView.findViewById(id);
    }

    protected <T extends View> T findView(int id, boolean clickable) {
        T view = findView(id);
        // A view that is not found comes back as null, with no listener set.
        if (clickable && view != null) {
            view.setOnClickListener(this);
        }
        return view;
    }
}
