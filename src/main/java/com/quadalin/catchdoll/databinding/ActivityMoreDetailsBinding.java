/*
 * Maps activity_more_details, rooted at a LinearLayout, to two SettingItemView rows, sivArea and
 * sivGender. bind resolves both by ID and throws a NullPointerException naming the first one
 * missing. Otherwise it returns an object whose fields and getRoot refer to views in that tree.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class ActivityMoreDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sivArea;
    @NonNull
    public final SettingItemView sivGender;

    private ActivityMoreDetailsBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView sivArea, @NonNull SettingItemView sivGender) {
        this.rootView = rootView;
        this.sivArea = sivArea;
        this.sivGender = sivGender;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoreDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation, so the layout root comes back. It is then added by
        // hand when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_more_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoreDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // siv_area is looked up first, so a layout lacking both rows reports siv_area.
        missingId: {
            id = R.id.siv_area;
            SettingItemView sivArea = rootView.findViewById(id);
            if (sivArea == null) {
                break missingId;
            }

            id = R.id.siv_gender;
            SettingItemView sivGender = rootView.findViewById(id);
            if (sivGender == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new ActivityMoreDetailsBinding((LinearLayout) rootView, sivArea, sivGender);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
