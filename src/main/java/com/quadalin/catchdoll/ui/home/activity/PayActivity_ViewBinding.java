/*
 * Binds PayActivity's annotated fields to their views by id, and unbind clears them again.
 * findRequiredViewAsType fails at bind time if a view is missing or has a different type, so the
 * layout must contain all nine ids.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  public PayActivity_ViewBinding(PayActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(PayActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivyuepay = Utils.findRequiredViewAsType(source, R.id.iv_yuepay, "field 'ivyuepay'", ImageView.class);
    target.ivwxpay = Utils.findRequiredViewAsType(source, R.id.iv_wxpay, "field 'ivwxpay'", ImageView.class);
    target.ivalipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivalipay'", ImageView.class);
    target.ivsubmit = Utils.findRequiredViewAsType(source, R.id.ivsubmit, "field 'ivsubmit'", ImageView.class);
    target.tvordernum = Utils.findRequiredViewAsType(source, R.id.tvordernum, "field 'tvordernum'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.linebalance = Utils.findRequiredViewAsType(source, R.id.linebalance, "field 'linebalance'", LinearLayout.class);
    // viewpay1 is declared as a plain View, so it is fetched without a type check or cast.
    target.viewpay1 = Utils.findRequiredView(source, R.id.viewpay1, "field 'viewpay1'");
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer points at the activity once
    // unbinding starts.
    this.target = null;

    target.titlebar = null;
    target.ivyuepay = null;
    target.ivwxpay = null;
    target.ivalipay = null;
    target.ivsubmit = null;
    target.tvordernum = null;
    target.tvmoney = null;
    target.linebalance = null;
    target.viewpay1 = null;
  }
}
