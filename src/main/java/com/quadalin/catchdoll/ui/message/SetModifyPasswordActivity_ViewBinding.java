/*
 * Binds SetModifyPasswordActivity's thirteen annotated fields to views looked up by id under a
 * root view, and forwards clicks on the back, code and confirm views to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root, so the content view
 * must already be set. A missing or wrongly typed view throws at bind time, with the field name in
 * the message. unbind nulls all fields, detaches the three listeners and throws if called a second
 * time.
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

public class SetModifyPasswordActivity_ViewBinding implements Unbinder {
  private SetModifyPasswordActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the target
   * fields are cleared.
   */
  private View ivBackView;

  private View tvYuanView;

  private View tvSureView;

  public SetModifyPasswordActivity_ViewBinding(SetModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetModifyPasswordActivity_ViewBinding(final SetModifyPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView is used where the view also needs a listener; plain fields
    // use findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_Code, "field 'verificationCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_yuan, "field 'tvYuan' and method 'onViewClicked'");
    target.tvYuan = Utils.castView(view, R.id.tv_yuan, "field 'tvYuan'", TextView.class);
    tvYuanView = view;
    // Clicks that follow one another too quickly are dropped, which keeps a fast double tap from
    // starting two countdowns and two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_Code, "field 'edVerificationCode'", EditText.class);
    target.rlBill = Utils.findRequiredViewAsType(source, R.id.rl_bill, "field 'rlBill'", RelativeLayout.class);
    target.payPsd = Utils.findRequiredViewAsType(source, R.id.pay_psd, "field 'payPsd'", TextView.class);
    target.edPayPsd = Utils.findRequiredViewAsType(source, R.id.ed_pay_psd, "field 'edPayPsd'", EditText.class);
    target.surePayPsd = Utils.findRequiredViewAsType(source, R.id.sure_pay_psd, "field 'surePayPsd'", TextView.class);
    target.edSurePayPsd = Utils.findRequiredViewAsType(source, R.id.ed_sure_pay_psd, "field 'edSurePayPsd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    SetModifyPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails the check above.
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvPhone = null;
    target.verificationCode = null;
    target.tvYuan = null;
    target.edVerificationCode = null;
    target.rlBill = null;
    target.payPsd = null;
    target.edPayPsd = null;
    target.surePayPsd = null;
    target.edSurePayPsd = null;
    target.tvSure = null;
    target.tvName = null;

    // Detaching the listeners stops the views from calling back into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvYuanView.setOnClickListener(null);
    tvYuanView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
