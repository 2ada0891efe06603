/*
 * Maps activity_message_donot_disturb_setting, rooted at a LinearLayout, to three SettingItemView
 * rows: sivDonotDistrab, sivStartTime and sivEndTime. The inflate overloads create the view tree
 * and pass it to bind. bind requires all three IDs to resolve before calling the private
 * constructor, and getRoot returns the LinearLayout.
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

public final class ActivityMessageDonotDisturbSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sivDonotDistrab;
    @NonNull
    public final SettingItemView sivEndTime;
    @NonNull
    public final SettingItemView sivStartTime;

    /**
     * Parameters come in the order sivDonotDistrab, sivEndTime, sivStartTime, which is the order
     * bind passes them. All three share one type, so swapping the two time rows on one side would
     * cross the fields without a compile error.
     */
    private ActivityMessageDonotDisturbSettingBinding(@NonNull LinearLayout rootView, @NonNull SettingItemView sivDonotDistrab, @NonNull SettingItemView sivEndTime, @NonNull SettingItemView sivStartTime) {
        this.rootView = rootView;
        this.sivDonotDistrab = sivDonotDistrab;
        this.sivEndTime = sivEndTime;
        this.sivStartTime = sivStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMessageDonotDisturbSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMessageDonotDisturbSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false during inflation so the layout's own root is returned. If attachToParent
        // is true, it is added to parent afterwards, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_message_donot_disturb_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMessageDonotDisturbSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its resource name can be reported.
        int id;
        // Lookup order is siv_donot_distrab, siv_end_time, siv_start_time, and id names the first
        // one not found. Example: when only the first row exists, the exception reports
        // siv_end_time.
        missingId: {
            id = R.id.siv_donot_distrab;
            SettingItemView sivDonotDistrab = rootView.findViewById(id);
            if (sivDonotDistrab == null) {
                break missingId;
            }

            id = R.id.siv_end_time;
            SettingItemView sivEndTime = rootView.findViewById(id);
            if (sivEndTime == null) {
                break missingId;
            }

            id = R.id.siv_start_time;
            SettingItemView sivStartTime = rootView.findViewById(id);
            if (sivStartTime == null) {
                break missingId;
            }

            return new ActivityMessageDonotDisturbSettingBinding((LinearLayout) rootView,
                    sivDonotDistrab, sivEndTime, sivStartTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
