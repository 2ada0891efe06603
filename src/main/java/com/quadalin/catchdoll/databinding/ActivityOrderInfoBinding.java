/*
 * Binds the order details layout, activity_order_info, to twenty typed fields under a
 * ConstraintLayout root, so callers reach its views without repeated lookups. Both inflate
 * overloads inflate the layout and pass the root to bind, and callers holding an existing tree can
 * call bind directly. bind looks up every required view by ID and hands them with the root to the
 * private constructor. If any view is absent, bind throws instead of returning a partly filled
 * object. All fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

/**
 * 订单详情页面
 */
public final class ActivityOrderInfoBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a layout
     * whose top element is another type fails with ClassCastException before this field is set.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSettleAccounts;

    /**
     * A ConstraintLayout Group passes a visibility change on to every view it references, so the
     * address block can be shown or hidden through this one field.
     */
    @NonNull
    public final Group groupAddress;

    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivOrderLog;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBuyerMessage;

    @NonNull
    public final TextView tvDeliveryMethod;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyKey;

    @NonNull
    public final TextView tvMoneyOrder;

    @NonNull
    public final TextView tvNameAddress;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPhoneAddress;

    @NonNull
    public final TextView tvTitleOlder;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final View view1;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View viewBg;

    @NonNull
    public final ImageView viewDeliveryXu;

    /**
     * Private, so every instance comes from bind, which has already rejected null lookups. The
     * constructor only stores references and checks nothing itself.
     */
    private ActivityOrderInfoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull Button btnSettleAccounts, @NonNull Group groupAddress,
                                     @NonNull ImageView ivAddress, @NonNull ImageView ivOrderLog,
                                     @NonNull TextView tvAddress, @NonNull TextView tvBuyerMessage,
                                     @NonNull TextView tvDeliveryMethod, @NonNull TextView tvMoney,
                                     @NonNull TextView tvMoneyKey, @NonNull TextView tvMoneyOrder,
                                     @NonNull TextView tvNameAddress, @NonNull TextView tvNum,
                                     @NonNull TextView tvPhoneAddress, @NonNull TextView tvTitleOlder,
                                     @NonNull TextView tvTotal, @NonNull View view1, @NonNull View view3,
                                     @NonNull View view4, @NonNull View viewBg,
                                     @NonNull ImageView viewDeliveryXu) {
        this.rootView = rootView;
        this.btnSettleAccounts = btnSettleAccounts;
        this.groupAddress = groupAddress;
        this.ivAddress = ivAddress;
        this.ivOrderLog = ivOrderLog;
        this.tvAddress = tvAddress;
        this.tvBuyerMessage = tvBuyerMessage;
        this.tvDeliveryMethod = tvDeliveryMethod;
        this.tvMoney = tvMoney;
        this.tvMoneyKey = tvMoneyKey;
        this.tvMoneyOrder = tvMoneyOrder;
        this.tvNameAddress = tvNameAddress;
        this.tvNum = tvNum;
        this.tvPhoneAddress = tvPhoneAddress;
        this.tvTitleOlder = tvTitleOlder;
        this.tvTotal = tvTotal;
        this.view1 = view1;
        this.view3 = view3;
        this.view4 = view4;
        this.viewBg = viewBg;
        this.viewDeliveryXu = viewDeliveryXu;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to build layout params from. The root's
     * layout_width and layout_height therefore stay unresolved until it is added to a parent.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. Passing
        // parent still lets it build matching layout params. Attaching is then done by hand, so
        // root stays the inflated layout rather than becoming parent, which is what bind needs.
        View root = inflater.inflate(R.layout.activity_order_info, parent, false);
        // If attachToParent is true, parent must be non-null; a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so a missing view throws only after root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its ID.
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path, with id
        // still holding the ID that was not found. Example: if tv_money is absent, the seven
        // lookups before it succeed, id is set to R.id.tv_money, the block is left, and the
        // message names tv_money. Views after it are never searched.
        missingId: {
            // id must be assigned before each lookup. If the assignment came after the null check,
            // the error would name the previous view instead of the missing one.
            id = R.id.btn_settle_accounts;
            // findViewById checks the root and then its descendants, so a matching ID anywhere in
            // the tree satisfies the check.
            Button btnSettleAccounts = rootView.findViewById(id);
            if (btnSettleAccounts == null) {
                break missingId;
            }

            id = R.id.group_address;
            Group groupAddress = rootView.findViewById(id);
            if (groupAddress == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = rootView.findViewById(id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_order_log;
            ImageView ivOrderLog = rootView.findViewById(id);
            if (ivOrderLog == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_buyer_message;
            TextView tvBuyerMessage = rootView.findViewById(id);
            if (tvBuyerMessage == null) {
                break missingId;
            }

            id = R.id.tv_delivery_method;
            TextView tvDeliveryMethod = rootView.findViewById(id);
            if (tvDeliveryMethod == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_key;
            TextView tvMoneyKey = rootView.findViewById(id);
            if (tvMoneyKey == null) {
                break missingId;
            }

            id = R.id.tv_money_order;
            TextView tvMoneyOrder = rootView.findViewById(id);
            if (tvMoneyOrder == null) {
                break missingId;
            }

            id = R.id.tv_name_address;
            TextView tvNameAddress = rootView.findViewById(id);
            if (tvNameAddress == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_phone_address;
            TextView tvPhoneAddress = rootView.findViewById(id);
            if (tvPhoneAddress == null) {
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

            id = R.id.view_1;
            View view1 = rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view_3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view_4;
            View view4 = rootView.findViewById(id);
            if (view4 == null) {
                break missingId;
            }

            id = R.id.view_bg;
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.view_delivery_xu;
            ImageView viewDeliveryXu = rootView.findViewById(id);
            if (viewDeliveryXu == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded.
            return new ActivityOrderInfoBinding((ConstraintLayout) rootView, btnSettleAccounts,
                    groupAddress, ivAddress, ivOrderLog, tvAddress, tvBuyerMessage, tvDeliveryMethod,
                    tvMoney, tvMoneyKey, tvMoneyOrder, tvNameAddress, tvNum, tvPhoneAddress,
                    tvTitleOlder, tvTotal, view1, view3, view4, viewBg, viewDeliveryXu);
        }
        // getResourceName gives the package-qualified package:id/entry form, so the message shows
        // a readable name instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a broken layout fails at bind time. Every
        // field of a returned object can then be used without null checks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
