/*
 * Wraps an inflated item_lable layout whose root is itself a CheckBox, so there are no child views
 * to look up. Both inflate overloads end in bind, which only checks for null and casts.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

import java.util.Objects;

@SuppressWarnings("unused")
public final class ItemLableBinding implements ViewBinding {
    @NonNull
    private final CheckBox rootView;

    private ItemLableBinding(@NonNull CheckBox rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLableBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets a given parent supply layout params without attaching; attaching
        // happens below only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_lable, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLableBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // A root that is not a CheckBox fails here with ClassCastException.
        return new ItemLableBinding((CheckBox) rootView);
    }
}
