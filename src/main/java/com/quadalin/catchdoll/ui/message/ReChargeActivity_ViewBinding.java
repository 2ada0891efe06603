/*
 * Connects ReChargeActivity's views for ButterKnife. The constructor finds each annotated view
 * under the source view and assigns it to the matching activity field. The pay button and the
 * agreement text each get a debounced click listener that calls onViewClicked with the clicked
 * view, and that handler switches on the view's id. unbind clears the fields, detaches both
 * listeners and throws if it is called a second time.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ReChargeActivity_ViewBinding implements Unbinder {
  private ReChargeActivity target;

  /**
   * The pay view is kept here as well as in the activity field, so unbind can still detach its
   * listener after the activity fields have been nulled.
   */
  private View tvPayView;

  private View llRechargeAgreementView;

  public ReChargeActivity_ViewBinding(ReChargeActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ReChargeActivity_ViewBinding(final ReChargeActivity target, View source) {
    this.target = target;

    View view;
    target.bill = Utils.findRequiredViewAsType(source, R.id.bill, "field 'bill'", TextView.class);
    target.tvYuan = Utils.findRequiredViewAsType(source, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    target.rlBill = Utils.findRequiredViewAsType(source, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.edMoney = Utils.findRequiredViewAsType(source, R.id.ed_money, "field 'edMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    // The debouncing listener ignores further clicks until its posted reset runs, so a quick
    // double tap on pay does not start two bank-card requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the shared handler can tell pay and agreement apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge_agreement, "field 'llRechargeAgreement' and method 'onViewClicked'");
    target.llRechargeAgreement = Utils.castView(view, R.id.ll_recharge_agreement, "field 'llRechargeAgreement'", TextView.class);
    llRechargeAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    ReChargeActivity target = this.target;
    // target acts as the bound flag, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bill = null;
    target.tvYuan = null;
    target.rlBill = null;
    target.gridView = null;
    target.edMoney = null;
    target.tvPay = null;
    target.llRechargeAgreement = null;
    target.titlebar = null;

    tvPayView.setOnClickListener(null);
    tvPayView = null;
    llRechargeAgreementView.setOnClickListener(null);
    llRechargeAgreementView = null;
  }
}
