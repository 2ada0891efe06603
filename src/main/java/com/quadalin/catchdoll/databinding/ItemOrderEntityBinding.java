/*
 * Holds the views of an item_order_entity layout: a LinearLayout root, which doubles as llItem,
 * and four TextViews. Both inflate overloads inflate the layout and hand it to bind. bind checks
 * the four TextViews in a fixed order. At the first one that is absent, it leaves a labeled block
 * to throw an exception naming that ID, and it calls the private constructor only when all four
 * are found.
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
public final class ItemOrderEntityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same LinearLayout as rootView, not to a separate child.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvAfterMoney;

    @NonNull
    public final TextView tvOrderEntityDescription;

    @NonNull
    public final TextView tvOrderEntityMoney;

    @NonNull
    public final TextView tvOrderEntityTime;

    private ItemOrderEntityBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llItem, @NonNull TextView tvAfterMoney,
            @NonNull TextView tvOrderEntityDescription, @NonNull TextView tvOrderEntityMoney,
            @NonNull TextView tvOrderEntityTime) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvAfterMoney = tvAfterMoney;
        this.tvOrderEntityDescription = tvOrderEntityDescription;
        this.tvOrderEntityMoney = tvOrderEntityMoney;
        this.tvOrderEntityTime = tvOrderEntityTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderEntityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderEntityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent, if given, only supplies layout params;
        // attachToParent true then adds the view and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_order_entity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderEntityBinding bind(@NonNull View rootView) {
        // Cast before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException before the ID checks.
        LinearLayout llItem = (LinearLayout) rootView;

        // id is reassigned before each lookup, so at the break it still holds the ID that was not
        // found; e.g. if tv_afterMoney and tv_order_entity_description are found but
        // tv_order_entity_money is not, the message names tv_order_entity_money and
        // tv_order_entity_time is never checked.
        int id;

        missingId: {
            id = R.id.tv_afterMoney;
            TextView tvAfterMoney = rootView.findViewById(id);
            if (tvAfterMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_entity_description;
            TextView tvOrderEntityDescription = rootView.findViewById(id);
            if (tvOrderEntityDescription == null) {
                break missingId;
            }

            id = R.id.tv_order_entity_money;
            TextView tvOrderEntityMoney = rootView.findViewById(id);
            if (tvOrderEntityMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_entity_time;
            TextView tvOrderEntityTime = rootView.findViewById(id);
            if (tvOrderEntityTime == null) {
                break missingId;
            }

            return new ItemOrderEntityBinding((LinearLayout) rootView, llItem, tvAfterMoney,
                    tvOrderEntityDescription, tvOrderEntityMoney, tvOrderEntityTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
