/*
 * Holds the views of an item_main_blind layout: a LinearLayoutCompat root and one CheckedTextView.
 * The inflate overloads inflate the layout and pass it to bind, which finds the text view by ID
 * and throws an exception naming that ID if it is absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("unused")
public final class ItemMainBlindBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Same object as the root; bind casts rootView itself into this field.
     */
    @NonNull
    public final LinearLayoutCompat item;

    @NonNull
    public final CheckedTextView tvContent;

    private ItemMainBlindBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat item, @NonNull CheckedTextView tvContent) {
        this.rootView = rootView;
        this.item = item;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainBlindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainBlindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflation from attaching; the optional addView below does that,
        // and it needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_main_blind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainBlindBinding bind(@NonNull View rootView) {
        LinearLayoutCompat item = (LinearLayoutCompat) rootView;

        int id = R.id.tv_content;
        // findViewById searches the root and its descendants, so a CheckedTextView with this ID
        // anywhere in the tree satisfies the check.
        CheckedTextView tvContent = rootView.findViewById(id);
        if (tvContent == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemMainBlindBinding((LinearLayoutCompat) rootView, item, tvContent);
    }
}
