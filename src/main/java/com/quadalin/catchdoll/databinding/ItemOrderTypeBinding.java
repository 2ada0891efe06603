/*
 * Holds the views of an item_order_type layout, a LinearLayout root with a single TextView. Both
 * inflate overloads pass the inflated layout to bind, which finds that TextView by ID or throws a
 * NullPointerException carrying its resource name.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("unused")
public final class ItemOrderTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvOrderType;

    private ItemOrderTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderType) {
        this.rootView = rootView;
        this.tvOrderType = tvOrderType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so a parent only provides layout params; attaching is a separate
        // step that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderTypeBinding bind(@NonNull View rootView) {
        int id = R.id.tv_order_type;
        // findViewById checks the root and all its descendants, returning null when nothing
        // carries tv_order_type.
        TextView tvOrderType = rootView.findViewById(id);
        if (tvOrderType == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after the lookup succeeds, so a wrong root type gives
        // ClassCastException.
        return new ItemOrderTypeBinding((LinearLayout) rootView, tvOrderType);
    }
}
