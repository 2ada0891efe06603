/*
 * Supplies the common list screen with a view model for choosing a group to forward to.
 */
package com.quadalin.catchdoll.ui.fragment;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.viewmodel.CommonListBaseViewModel;
import com.quadalin.catchdoll.viewmodel.ForwardGroupListViewModel;

/**
 * 转发选择群
 */
public class ForwardGroupListFragment extends CommonListBaseFragment {
    @Override

    protected CommonListBaseViewModel createViewModel() {
        // The "is_select" argument, false by default, goes to the view-model factory.
        boolean isSelect = getArguments().getBoolean("is_select", false);
        return ViewModelProviders.of(this, new ForwardGroupListViewModel.Factory(isSelect, getActivity().getApplication())).get(ForwardGroupListViewModel.class);
    }
}
