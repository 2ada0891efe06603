/*
 * Binds the activity_coin_purse_order_list2 layout: a nested title binding, a linear layout, a
 * RecyclerView, a SmartRefreshLayout, two text views and a plain View, all under a
 * ConstraintLayout root. The include_title view is wrapped in its own LayoutTitleWhiteBinding, so
 * callers reach the title's views through includeTitle rather than directly. The inflate overloads
 * pass the inflated tree to bind. bind resolves seven ids in order and either returns a complete
 * binding or throws, naming the first absent id.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCoinPurseOrderList2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the object returned by LayoutTitleWhiteBinding.bind, which receives the view found at
     * include_title as its root.
     */
    @NonNull
    public final LayoutTitleWhiteBinding includeTitle;

    @NonNull
    public final LinearLayout llOne;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed only as View, so it offers no widget-specific methods; bind requires only that the
     * view_ffe id exists.
     */
    @NonNull
    public final View viewFfe;

    private ActivityCoinPurseOrderList2Binding(@NonNull ConstraintLayout rootView, @NonNull LayoutTitleWhiteBinding includeTitle, @NonNull LinearLayout llOne, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFilter, @NonNull TextView tvTime, @NonNull View viewFfe) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.llOne = llOne;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFilter = tvFilter;
        this.tvTime = tvTime;
        this.viewFfe = viewFfe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinPurseOrderList2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinPurseOrderList2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout's own root; addView below
        // attaches it only when asked.
        View root = inflater.inflate(R.layout.activity_coin_purse_order_list2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks include_title, ll_one, recyclerView, refreshLayout, tv_filter, tv_time and view_ffe
     * in that order, stopping at the first one missing.
     */
    @NonNull
    public static ActivityCoinPurseOrderList2Binding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested bind runs as soon as include_title is found and before the other lookups,
            // on the included view rather than on this layout's root.
            LayoutTitleWhiteBinding binding_includeTitle = LayoutTitleWhiteBinding.bind(includeTitle);
            id = R.id.ll_one;
            LinearLayout llOne = rootView.findViewById(id);
            if (llOne == null) {
                break missingId;
            }
            // These two ids are camel case (recyclerView, refreshLayout), unlike the snake-case
            // ids around them; the layout must use exactly these names.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.tv_filter;
            TextView tvFilter = rootView.findViewById(id);
            if (tvFilter == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.view_ffe;
            View viewFfe = rootView.findViewById(id);
            if (viewFfe == null) {
                break missingId;
            }
            // Reached only after all seven views were found; the cast requires the root to be a
            // ConstraintLayout.
            return new ActivityCoinPurseOrderList2Binding((ConstraintLayout) rootView,
                    binding_includeTitle, llOne, recyclerView, refreshLayout, tvFilter, tvTime, viewFfe);
        }
        // If tv_filter is missing, include_title, ll_one, recyclerView and refreshLayout resolve
        // first, id stays R.id.tv_filter, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
