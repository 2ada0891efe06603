/*
 * Holds typed references to the views of the activity_coin_purse_bill_info layout, so callers can
 * read and set them without repeated lookups. Callers get an instance from one of the inflate
 * overloads, which build the view tree from that layout and pass it to bind, or they call bind
 * directly on a tree they already have. bind resolves twenty required ids in a fixed order. It
 * either returns a binding whose fields are all non-null or throws, naming the first id it could
 * not find. The fields never change after construction.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

/**
 * Instances come only from bind, since the constructor is private, so each field is checked for
 * null before it is stored.
 */
public final class ActivityCoinPurseBillInfoBinding implements ViewBinding {
    /**
     * bind casts the passed root to LinearLayoutCompat, so the layout's top element must be of
     * that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * ll0 to ll5 correspond to ids ll_0 to ll_5, and bind looks them up first, in that order.
     */
    @NonNull
    public final LinearLayoutCompat ll0;

    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final LinearLayoutCompat ll2;

    @NonNull
    public final LinearLayoutCompat ll3;

    @NonNull
    public final LinearLayoutCompat ll4;

    @NonNull
    public final LinearLayoutCompat ll5;

    /**
     * Each tvN is paired with a tvNValue field (ids tv_N and tv_N_value); bind looks up each pair
     * with the name before the value.
     */
    @NonNull
    public final TextView tv0;

    @NonNull
    public final TextView tv0Value;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv1Value;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv2Value;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv3Value;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv4Value;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv5Value;

    /**
     * tvInfo and tvMoney are the last two lookups in bind, so they are checked only when all
     * twelve tv pairs are present.
     */
    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvMoney;

    /**
     * Stores the references as given and does no checks of its own; it relies on bind having
     * rejected any missing view.
     */
    private ActivityCoinPurseBillInfoBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat ll0, @NonNull LinearLayoutCompat ll1, @NonNull LinearLayoutCompat ll2, @NonNull LinearLayoutCompat ll3, @NonNull LinearLayoutCompat ll4, @NonNull LinearLayoutCompat ll5, @NonNull TextView tv0, @NonNull TextView tv0Value, @NonNull TextView tv1, @NonNull TextView tv1Value, @NonNull TextView tv2, @NonNull TextView tv2Value, @NonNull TextView tv3, @NonNull TextView tv3Value, @NonNull TextView tv4, @NonNull TextView tv4Value, @NonNull TextView tv5, @NonNull TextView tv5Value, @NonNull TextView tvInfo, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.ll0 = ll0;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.ll3 = ll3;
        this.ll4 = ll4;
        this.ll5 = ll5;
        this.tv0 = tv0;
        this.tv0Value = tv0Value;
        this.tv1 = tv1;
        this.tv1Value = tv1Value;
        this.tv2 = tv2;
        this.tv2Value = tv2Value;
        this.tv3 = tv3;
        this.tv3Value = tv3Value;
        this.tv4 = tv4;
        this.tv4Value = tv4Value;
        this.tv5 = tv5;
        this.tv5Value = tv5Value;
        this.tvInfo = tvInfo;
        this.tvMoney = tvMoney;
    }

    /**
     * Returns the root with its concrete LinearLayoutCompat type instead of plain View, which the
     * covariant override allows.
     */
    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no layout params from a container
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityCoinPurseBillInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCoinPurseBillInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false and attaches by hand afterwards. The parent
        // still lets the inflater derive layout params for the root, and the call returns the
        // layout's own root instead of parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.activity_coin_purse_bill_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCoinPurseBillInfoBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block so that after a break it still holds the id
        // that failed, and the exception message reports that id.
        int id;
        // The block ends in a return, so a break is the only way to reach the throw below; each
        // null check breaks out at the first missing view.
        missingId: {
            id = R.id.ll_0;
            // findViewById searches rootView and its descendants and returns null when no view has
            // the id.
            LinearLayoutCompat ll0 = rootView.findViewById(id);
            if (ll0 == null) {
                break missingId;
            }
            id = R.id.ll_1;
            LinearLayoutCompat ll1 = rootView.findViewById(id);
            if (ll1 == null) {
                break missingId;
            }
            id = R.id.ll_2;
            LinearLayoutCompat ll2 = rootView.findViewById(id);
            if (ll2 == null) {
                break missingId;
            }
            id = R.id.ll_3;
            LinearLayoutCompat ll3 = rootView.findViewById(id);
            if (ll3 == null) {
                break missingId;
            }
            id = R.id.ll_4;
            LinearLayoutCompat ll4 = rootView.findViewById(id);
            if (ll4 == null) {
                break missingId;
            }
            id = R.id.ll_5;
            LinearLayoutCompat ll5 = rootView.findViewById(id);
            if (ll5 == null) {
                break missingId;
            }
            id = R.id.tv_0;
            TextView tv0 = rootView.findViewById(id);
            if (tv0 == null) {
                break missingId;
            }
            id = R.id.tv_0_value;
            TextView tv0Value = rootView.findViewById(id);
            if (tv0Value == null) {
                break missingId;
            }
            id = R.id.tv_1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }
            id = R.id.tv_1_value;
            TextView tv1Value = rootView.findViewById(id);
            if (tv1Value == null) {
                break missingId;
            }
            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }
            id = R.id.tv_2_value;
            TextView tv2Value = rootView.findViewById(id);
            if (tv2Value == null) {
                break missingId;
            }
            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }
            id = R.id.tv_3_value;
            TextView tv3Value = rootView.findViewById(id);
            if (tv3Value == null) {
                break missingId;
            }
            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }
            id = R.id.tv_4_value;
            TextView tv4Value = rootView.findViewById(id);
            if (tv4Value == null) {
                break missingId;
            }
            id = R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }
            id = R.id.tv_5_value;
            TextView tv5Value = rootView.findViewById(id);
            if (tv5Value == null) {
                break missingId;
            }
            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }
            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even
            // when every id was found.
            return new ActivityCoinPurseBillInfoBinding((LinearLayoutCompat) rootView, ll0, ll1, ll2, ll3,
                    ll4, ll5, tv0, tv0Value, tv1, tv1Value, tv2, tv2Value, tv3, tv3Value, tv4,
                    tv4Value, tv5, tv5Value, tvInfo, tvMoney);
        }
        // If tv_2 is absent, the six ll lookups and tv_0, tv_0_value, tv_1 and tv_1_value succeed,
        // id is left at R.id.tv_2, and getResourceName gives a name of the form package:id/tv_2
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with an unset
        // field; ids after the first missing one are not checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
