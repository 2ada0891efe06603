/*
 * Binds WithdrawalActivity's view fields to views found by id, hooks the bank row, the submit
 * button and the instructions text to its onViewClicked, and reverses both in unbind. The three
 * clickable views are kept in fields here because unbind nulls the target's fields before it
 * detaches their listeners. unbind may run once; a second call throws.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WithdrawalActivity_ViewBinding implements Unbinder {
    private WithdrawalActivity target;

    /**
     * Clickable views kept so unbind can remove their listeners.
     */
    private View rlBankView;
    private View tvsureView;
    private View tvInstructionsView;

    /**
     * Searches from the window's decor view, so the content view must be set before binding.
     */
    public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is missing or the view has
        // another type.
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.bill = Utils.findRequiredViewAsType(source, R.id.bill, "field 'bill'", TextView.class);
        target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
        target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
        target.rlBill = Utils.findRequiredViewAsType(source, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        // The bank row gets a debouncing listener that forwards to onViewClicked, which opens
        // SelectBankActivity.
        view = Utils.findRequiredView(source, R.id.rl_bank, "field 'rlBank' and method 'onViewClicked'");
        target.rlBank = Utils.castView(view, R.id.rl_bank, "field 'rlBank'", RelativeLayout.class);
        rlBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvY = Utils.findRequiredViewAsType(source, R.id.tv_y, "field 'tvY'", TextView.class);
        target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
        // The submit button is wired like the other rows; the activity's text watcher turns it on
        // and off through setEnabled.
        view = Utils.findRequiredView(source, R.id.tvsure, "field 'tvsure' and method 'onViewClicked'");
        target.tvsure = Utils.castView(view, R.id.tvsure, "field 'tvsure'", TextView.class);
        tvsureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_instructions, "field 'tvInstructions' and method 'onViewClicked'");
        target.tvInstructions = Utils.castView(view, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
        tvInstructionsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        WithdrawalActivity target = this.target;
        // A second unbind fails here instead of reaching the nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field so the activity keeps no references to its views.
        target.ivRight = null;
        target.bill = null;
        target.tvYuan = null;
        target.edMoney = null;
        target.rlBill = null;
        target.tvMoney = null;
        target.rlBank = null;
        target.tvName = null;
        target.tvY = null;
        target.tvmoney = null;
        target.tvsure = null;
        target.tvInstructions = null;
        target.tvFee = null;
        target.titlebar = null;

        // Listeners capture target, so removing them stops the views from calling back into the
        // activity.
        rlBankView.setOnClickListener(null);
        rlBankView = null;
        tvsureView.setOnClickListener(null);
        tvsureView = null;
        tvInstructionsView.setOnClickListener(null);
        tvInstructionsView = null;
    }
}
