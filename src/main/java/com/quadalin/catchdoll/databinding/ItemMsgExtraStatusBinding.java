/*
 * Holds the views of an item_msg_extra_status layout, a RelativeLayout root with one TextView.
 * Inflation goes through bind, which requires that TextView and throws a NullPointerException
 * naming its resource when it is missing.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("unused")
public final class ItemMsgExtraStatusBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvContent;

    private ItemMsgExtraStatusBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgExtraStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgExtraStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so a parent only lends layout params; attaching, if
        // requested, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_msg_extra_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgExtraStatusBinding bind(@NonNull View rootView) {
        int id = R.id.tv_content;
        TextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
            // getResourceName turns the numeric ID into its package:type/entry name so the failure
            // message is readable.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a RelativeLayout; any other root type raises
        // ClassCastException.
        return new ItemMsgExtraStatusBinding((RelativeLayout) rootView, tvContent);
    }
}
