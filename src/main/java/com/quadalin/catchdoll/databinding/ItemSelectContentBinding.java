/*
 * Holds the views of an item_select_content layout: a RelativeLayout root and one
 * SelectableRoundedImageView. Inflation goes through bind, which finds that image view by ID and
 * throws a NullPointerException with its resource name if it is absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

@SuppressWarnings("unused")
public final class ItemSelectContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SelectableRoundedImageView ivPortrait;

    private ItemSelectContentBinding(@NonNull RelativeLayout rootView,
            @NonNull SelectableRoundedImageView ivPortrait) {
        this.rootView = rootView;
        this.ivPortrait = ivPortrait;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a given parent only supplies layout params; attaching happens
        // next on request and requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_select_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectContentBinding bind(@NonNull View rootView) {
        int id = R.id.iv_portrait;
        // The generic findViewById result is cast to SelectableRoundedImageView on assignment, so
        // a view of another class with iv_portrait fails with ClassCastException here.
        SelectableRoundedImageView ivPortrait = rootView.findViewById(id);
        if (ivPortrait == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemSelectContentBinding((RelativeLayout) rootView, ivPortrait);
    }
}
