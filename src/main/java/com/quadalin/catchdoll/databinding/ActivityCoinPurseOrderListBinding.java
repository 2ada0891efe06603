/*
 * Binds the activity_coin_purse_order_list layout: a nested title binding, a RecyclerView, a
 * SmartRefreshLayout and a plain View under a ConstraintLayout root. Callers get an instance
 * through the inflate overloads, which pass the inflated tree to bind, or by calling bind
 * directly. bind resolves four ids in order and either returns a binding with every field set or
 * throws, naming the first one missing.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCoinPurseOrderListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the result of IncludeTitleXTitleBinding.bind run on the include_title view, so the
     * title's own views are reached through this field.
     */
    @NonNull
    public final IncludeTitleXTitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Kept as a plain View, so bind only needs the view_ffe id to be present, whatever its widget
     * type.
     */
    @NonNull
    public final View viewFfe;

    private ActivityCoinPurseOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeTitleXTitleBinding includeTitle, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull View viewFfe) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.viewFfe = viewFfe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinPurseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinPurseOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the layout root itself, which bind needs;
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.activity_coin_purse_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up include_title, recyclerView, refreshLayout and view_ffe in that order. If
     * refreshLayout is missing, the first two resolve, id stays R.id.refreshLayout, and the
     * exception names it without checking view_ffe.
     */
    @NonNull
    public static ActivityCoinPurseOrderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested binding is built right after include_title is found, using that included
            // view as its root, before the remaining lookups run.
            IncludeTitleXTitleBinding binding_includeTitle = IncludeTitleXTitleBinding.bind(includeTitle);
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
            id = R.id.view_ffe;
            View viewFfe = rootView.findViewById(id);
            if (viewFfe == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root and throws ClassCastException otherwise, even
            // after all four lookups succeed.
            return new ActivityCoinPurseOrderListBinding((ConstraintLayout) rootView,
                    binding_includeTitle, recyclerView, refreshLayout, viewFfe);
        }
        // Converts the id left from the failed lookup into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
