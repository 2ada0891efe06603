/*
 * Holds the views of an item_order_list layout: a ConstraintLayout root with one ImageView, six
 * TextViews and a plain View. The inflate overloads inflate the layout and pass the root to bind.
 * bind looks up the eight children one by one inside a labeled block and breaks out at the first
 * null, so the shared id variable identifies the missing view for the exception. The private
 * constructor is reached only after all eight are found.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("unused")
public final class ItemOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOrderLog;

    @NonNull
    public final TextView tvMoneyOrder;

    @NonNull
    public final TextView tvNumOrder;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvTitleOlder;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalMoney;

    /**
     * Typed as a plain View, so any widget class with the view_bg ID satisfies the lookup.
     */
    @NonNull
    public final View viewBg;

    /**
     * Private so each instance comes from bind and every field is known to be non-null.
     */
    private ItemOrderListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOrderLog, @NonNull TextView tvMoneyOrder,
            @NonNull TextView tvNumOrder, @NonNull TextView tvOrderTime,
            @NonNull TextView tvTitleOlder, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalMoney, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivOrderLog = ivOrderLog;
        this.tvMoneyOrder = tvMoneyOrder;
        this.tvNumOrder = tvNumOrder;
        this.tvOrderTime = tvOrderTime;
        this.tvTitleOlder = tvTitleOlder;
        this.tvTotal = tvTotal;
        this.tvTotalMoney = tvTotalMoney;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; the optional addView below does it,
        // which requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View rootView) {
        // Holds the most recent ID looked up; the exception after the block reads it to name the
        // view that broke the chain.
        int id;

        missingId: {
            // Lookups run in this order and stop at the first miss, so with both iv_order_log and
            // tv_money_order absent only iv_order_log is reported.
            id = R.id.iv_order_log;
            ImageView ivOrderLog = rootView.findViewById(id);
            if (ivOrderLog == null) {
                break missingId;
            }

            id = R.id.tv_money_order;
            TextView tvMoneyOrder = rootView.findViewById(id);
            if (tvMoneyOrder == null) {
                break missingId;
            }

            id = R.id.tv_num_order;
            TextView tvNumOrder = rootView.findViewById(id);
            if (tvNumOrder == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = rootView.findViewById(id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_title_older;
            TextView tvTitleOlder = rootView.findViewById(id);
            if (tvTitleOlder == null) {
                break missingId;
            }

            id = R.id.tv_total;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tv_total_money;
            TextView tvTotalMoney = rootView.findViewById(id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups, so a root that is not a
            // ConstraintLayout but has all children present fails with ClassCastException rather
            // than the missing-view error.
            return new ItemOrderListBinding((ConstraintLayout) rootView, ivOrderLog, tvMoneyOrder,
                    tvNumOrder, tvOrderTime, tvTitleOlder, tvTotal, tvTotalMoney, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
