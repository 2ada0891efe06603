/*
 * Binds the activity_coin_purse_order_list_old layout: a nested title binding, an image, a
 * RecyclerView, a SmartRefreshLayout, three text views and a plain View under a ConstraintLayout
 * root. The inflate overloads build the tree from that layout and pass it to bind, and bind can
 * also be used on an existing tree. bind resolves eight ids in order and either returns a binding
 * with all fields set or throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCoinPurseOrderListOldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Built with the same IncludeTitleXTitleBinding class as the order list binding above, so the
     * included title layout must provide whatever that class looks up.
     */
    @NonNull
    public final IncludeTitleXTitleBinding includeTitle;

    /**
     * Found under the id iv_select_time; bind requires it to be present.
     */
    @NonNull
    public final ImageView ivSelectTime;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * tvExpenditure and tvIncome are looked up one after the other, expenditure first, after the
     * refresh layout.
     */
    @NonNull
    public final TextView tvExpenditure;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvTime;

    /**
     * Typed as plain View; only the presence of view_ffe is checked.
     */
    @NonNull
    public final View viewFfe;

    private ActivityCoinPurseOrderListOldBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeTitleXTitleBinding includeTitle, @NonNull ImageView ivSelectTime, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvExpenditure, @NonNull TextView tvIncome, @NonNull TextView tvTime, @NonNull View viewFfe) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.ivSelectTime = ivSelectTime;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvExpenditure = tvExpenditure;
        this.tvIncome = tvIncome;
        this.tvTime = tvTime;
        this.viewFfe = viewFfe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinPurseOrderListOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinPurseOrderListOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attachToParent is false, and that
        // root is what bind receives; addView attaches it afterwards if requested.
        View root = inflater.inflate(R.layout.activity_coin_purse_order_list_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks include_title, iv_select_time, recyclerView, refreshLayout, tv_expenditure,
     * tv_income, tv_time and view_ffe in that order. If tv_income is missing, the first five
     * resolve, id stays R.id.tv_income, and tv_time and view_ffe are never checked.
     */
    @NonNull
    public static ActivityCoinPurseOrderListOldBinding bind(@NonNull View rootView) {
        // Declared before the labelled block so that its last value, the failing id, survives the
        // break.
        int id;
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included view becomes the root for IncludeTitleXTitleBinding.bind, which runs
            // before the other seven lookups.
            IncludeTitleXTitleBinding binding_includeTitle = IncludeTitleXTitleBinding.bind(includeTitle);
            id = R.id.iv_select_time;
            ImageView ivSelectTime = rootView.findViewById(id);
            if (ivSelectTime == null) {
                break missingId;
            }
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
            id = R.id.tv_expenditure;
            TextView tvExpenditure = rootView.findViewById(id);
            if (tvExpenditure == null) {
                break missingId;
            }
            id = R.id.tv_income;
            TextView tvIncome = rootView.findViewById(id);
            if (tvIncome == null) {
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
            // Reached only when all eight views were found; the root must also be a
            // ConstraintLayout for the cast to succeed.
            return new ActivityCoinPurseOrderListOldBinding((ConstraintLayout) rootView,
                    binding_includeTitle, ivSelectTime, recyclerView, refreshLayout, tvExpenditure,
                    tvIncome, tvTime, viewFfe);
        }
        // Builds the message from the failing id's resource name, so the error names the layout
        // view that could not be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
