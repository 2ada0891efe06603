/*
 * Holds the views of an item_recharge_type layout: a LinearLayout root and one TextView. Inflation
 * goes through bind, which requires that TextView and otherwise throws a NullPointerException
 * naming its resource.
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
public final class ItemRechargeTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRechargeType;

    private ItemRechargeTypeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvRechargeType) {
        this.rootView = rootView;
        this.tvRechargeType = tvRechargeType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and no attaching, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a parent lend layout params without attaching;
        // the addView below attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_recharge_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeTypeBinding bind(@NonNull View rootView) {
        int id = R.id.tv_recharge_type;
        TextView tvRechargeType = rootView.findViewById(id);
        if (tvRechargeType == null) {
            // Converting the ID to its resource name makes the message show the view's name rather
            // than a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemRechargeTypeBinding((LinearLayout) rootView, tvRechargeType);
    }
}
