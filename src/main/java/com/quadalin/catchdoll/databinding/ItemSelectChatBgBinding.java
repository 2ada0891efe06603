/*
 * Holds the views of an item_select_chat_bg layout: a RelativeLayout root with two ImageViews.
 * Both inflate overloads inflate the layout and pass it to bind, which looks up the two ImageViews
 * in order and throws an exception naming the first ID it cannot find.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("unused")
public final class ItemSelectChatBgBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBgContent;

    @NonNull
    public final ImageView ivSelect;

    private ItemSelectChatBgBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivBgContent, @NonNull ImageView ivSelect) {
        this.rootView = rootView;
        this.ivBgContent = ivBgContent;
        this.ivSelect = ivSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectChatBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectChatBgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false lets a parent lend layout params without attaching; the addView below
        // attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_select_chat_bg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectChatBgBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break the exception names the missing view; with
        // iv_bg_content found and iv_select absent, the message names iv_select.
        int id;

        missingId: {
            id = R.id.iv_bg_content;
            ImageView ivBgContent = rootView.findViewById(id);
            if (ivBgContent == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            // The root cast runs last, so a root that is not a RelativeLayout fails with
            // ClassCastException only when both children exist.
            return new ItemSelectChatBgBinding((RelativeLayout) rootView, ivBgContent, ivSelect);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
