/*
 * Sets up each tab fragment's view in one place. The view binding lives as long as the view, not
 * the fragment: it is made in onCreateView and undone in onDestroyView, so a fragment whose view
 * is torn down and rebuilt binds again.
 */
package com.quadalin.catchdoll.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the mine, message and mail-list tabs: inflates getLayoutResId() and binds its views,
 * then runs attachView(), initDatas() and configViews() in that order.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder unbinder;

    public abstract int getLayoutResId();

    public abstract void attachView();

    public abstract void initDatas();

    public abstract void configViews();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and a view that already has a parent would fail there.
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These hooks run after onCreateView has bound the fields, so they can use the bound
        // views.
        attachView();
        initDatas();
        configViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound view fields, so nothing may touch them after this point until
        // the view is rebuilt.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
