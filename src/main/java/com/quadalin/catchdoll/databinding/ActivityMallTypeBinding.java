/*
 * Maps activity_mall_type, whose root is a NestedScrollView, to its RecyclerView and
 * SmartRefreshLayout. inflate produces the view tree and bind finds both children by ID, throwing
 * NullPointerException for the first one absent. The result exposes the two views, plus the root
 * through getRoot.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMallTypeBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerviewMall;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayoutMall;

    private ActivityMallTypeBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView recyclerviewMall, @NonNull SmartRefreshLayout smartRefreshLayoutMall) {
        this.rootView = rootView;
        this.recyclerviewMall = recyclerviewMall;
        this.smartRefreshLayoutMall = smartRefreshLayoutMall;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMallTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMallTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout root itself. A non-null parent is needed
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_mall_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMallTypeBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // recyclerview_mall is checked before smartRefreshLayout_mall, so if both are missing only
        // recyclerview_mall is reported.
        missingId: {
            id = R.id.recyclerview_mall;
            RecyclerView recyclerviewMall = rootView.findViewById(id);
            if (recyclerviewMall == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout_mall;
            SmartRefreshLayout smartRefreshLayoutMall = rootView.findViewById(id);
            if (smartRefreshLayoutMall == null) {
                break missingId;
            }

            // The root must be a NestedScrollView for this cast to succeed; otherwise
            // ClassCastException is thrown.
            return new ActivityMallTypeBinding((NestedScrollView) rootView, recyclerviewMall,
                    smartRefreshLayoutMall);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
