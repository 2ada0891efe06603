/*
 * Binds WalletActivity's view fields to views found by id, hooks the seven clickable rows to its
 * onViewClicked, and undoes both in unbind. The constructor fills the target's fields and also
 * keeps each clickable view in a field of its own, because unbind nulls the target's fields first
 * and still needs those views to detach their listeners. unbind works once per instance; a second
 * call throws.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class WalletActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, where it is cleared and then serves as the
     * already-unbound marker.
     */
    private WalletActivity target;

    /**
     * Clickable views held apart from the target's fields so unbind can remove their listeners
     * after those fields are nulled.
     */
    private View llRechargeView;
    private View llWithdrawalView;
    private View rlBillView;
    private View rlLock1View;
    private View rlLock2View;
    private View rlIdentityView;
    private View rlCard1View;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set, or the required lookups fail.
     */
    public WalletActivity_ViewBinding(WalletActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is
        // not of the given class; the description string names the field in that message.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        View view;
        // Clickable rows are found once, cast to the field's type, stored, and given a listener.
        // The description names both the field and the method so a failure message points to
        // whichever needs the view.
        view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
        target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
        llRechargeView = view;
        // DebouncingOnClickListener forwards to doClick and drops further clicks until a re-enable
        // it posts to the main thread has run, so a fast double tap starts one screen, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view; onViewClicked switches on its id to choose the screen.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_withdrawal, "field 'llWithdrawal' and method 'onViewClicked'");
        target.llWithdrawal = Utils.castView(view, R.id.ll_withdrawal, "field 'llWithdrawal'", LinearLayout.class);
        llWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivBill = Utils.findRequiredViewAsType(source, R.id.iv_bill, "field 'ivBill'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_bill, "field 'rlBill' and method 'onViewClicked'");
        target.rlBill = Utils.castView(view, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
        rlBillView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLock1 = Utils.findRequiredViewAsType(source, R.id.iv_lock1, "field 'ivLock1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_lock1, "field 'rlLock1' and method 'onViewClicked'");
        target.rlLock1 = Utils.castView(view, R.id.rl_lock1, "field 'rlLock1'", RelativeLayout.class);
        rlLock1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivLock2 = Utils.findRequiredViewAsType(source, R.id.iv_lock2, "field 'ivLock2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_lock2, "field 'rlLock2' and method 'onViewClicked'");
        target.rlLock2 = Utils.castView(view, R.id.rl_lock2, "field 'rlLock2'", RelativeLayout.class);
        rlLock2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_identity, "field 'rlIdentity' and method 'onViewClicked'");
        target.rlIdentity = Utils.castView(view, R.id.rl_identity, "field 'rlIdentity'", RelativeLayout.class);
        rlIdentityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivCard1 = Utils.findRequiredViewAsType(source, R.id.iv_card1, "field 'ivCard1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_card1, "field 'rlCard1' and method 'onViewClicked'");
        target.rlCard1 = Utils.castView(view, R.id.rl_card1, "field 'rlCard1'", RelativeLayout.class);
        rlCard1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers need no stored reference, since unbind only nulls the
        // target's fields for them.
        target.tvModifyPass = Utils.findRequiredViewAsType(source, R.id.tv_modify_pass, "field 'tvModifyPass'", TextView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    }

    @Override
    public void unbind() {
        WalletActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding on to its views after unbind.
        target.tvMoney = null;
        target.llRecharge = null;
        target.llWithdrawal = null;
        target.ivBill = null;
        target.rlBill = null;
        target.ivLock1 = null;
        target.rlLock1 = null;
        target.ivLock2 = null;
        target.rlLock2 = null;
        target.ivIdentity = null;
        target.rlIdentity = null;
        target.ivCard1 = null;
        target.rlCard1 = null;
        target.tvModifyPass = null;
        target.titlebar = null;

        // Each listener is an inner class holding target, so detaching it stops the views from
        // calling back into the activity.
        llRechargeView.setOnClickListener(null);
        llRechargeView = null;
        llWithdrawalView.setOnClickListener(null);
        llWithdrawalView = null;
        rlBillView.setOnClickListener(null);
        rlBillView = null;
        rlLock1View.setOnClickListener(null);
        rlLock1View = null;
        rlLock2View.setOnClickListener(null);
        rlLock2View = null;
        rlIdentityView.setOnClickListener(null);
        rlIdentityView = null;
        rlCard1View.setOnClickListener(null);
        rlCard1View = null;
    }
}
