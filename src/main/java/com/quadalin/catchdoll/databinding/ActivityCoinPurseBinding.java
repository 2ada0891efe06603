/*
 * Gives typed access to the activity_coin_purse layout: two buttons, an image, a linear layout and
 * two text views under a ConstraintLayout root. The inflate overloads build the tree from that
 * layout and hand it to bind, and bind can also be called on an existing tree. bind checks six ids
 * in turn and either returns a fully populated binding or throws, naming the first missing id.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityCoinPurseBinding implements ViewBinding {
    /**
     * bind casts the root to ConstraintLayout, so the layout's top element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnRecharge;

    @NonNull
    public final Button btnWithdraw;

    @NonNull
    public final ImageView ivBgCoinPurse;

    @NonNull
    public final LinearLayout llMoney;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMyChange;

    private ActivityCoinPurseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRecharge, @NonNull Button btnWithdraw, @NonNull ImageView ivBgCoinPurse, @NonNull LinearLayout llMoney, @NonNull TextView tvMoney, @NonNull TextView tvMyChange) {
        this.rootView = rootView;
        this.btnRecharge = btnRecharge;
        this.btnWithdraw = btnWithdraw;
        this.ivBgCoinPurse = ivBgCoinPurse;
        this.llMoney = llMoney;
        this.tvMoney = tvMoney;
        this.tvMyChange = tvMyChange;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCoinPurseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only informs the root's layout params. Attachment, when requested, happens
     * through addView after inflation, so the view passed to bind is the layout's own top view.
     */
    @NonNull
    public static ActivityCoinPurseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_coin_purse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up btn_recharge, btn_withdraw, iv_bg_coin_purse, ll_money, tv_money and tv_my_change
     * in that order. If only ll_money is missing, the first three lookups succeed, id stays
     * R.id.ll_money, and the throw reports that name without checking tv_money or tv_my_change.
     */
    @NonNull
    public static ActivityCoinPurseBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so that the id that failed is still available to the
        // code after it.
        int id;
        missingId: {
            id = R.id.btn_recharge;
            Button btnRecharge = rootView.findViewById(id);
            if (btnRecharge == null) {
                break missingId;
            }
            id = R.id.btn_withdraw;
            Button btnWithdraw = rootView.findViewById(id);
            if (btnWithdraw == null) {
                break missingId;
            }
            id = R.id.iv_bg_coin_purse;
            ImageView ivBgCoinPurse = rootView.findViewById(id);
            if (ivBgCoinPurse == null) {
                break missingId;
            }
            id = R.id.ll_money;
            LinearLayout llMoney = rootView.findViewById(id);
            if (llMoney == null) {
                break missingId;
            }
            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }
            id = R.id.tv_my_change;
            TextView tvMyChange = rootView.findViewById(id);
            if (tvMyChange == null) {
                break missingId;
            }
            // Reached only when all six lookups returned non-null; a root that is not a
            // ConstraintLayout still fails here with ClassCastException.
            return new ActivityCoinPurseBinding((ConstraintLayout) rootView, btnRecharge, btnWithdraw,
                    ivBgCoinPurse, llMoney, tvMoney, tvMyChange);
        }
        // getResourceName turns the failing id into its full resource name, so the message names
        // the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
