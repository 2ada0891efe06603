/*
 * Binds RedDetailsActivity's views. The constructor looks up each id in the source view and casts
 * it into the target's field. Only the back image gets a debounced click listener, which calls
 * onViewClicked with no arguments. unbind nulls every field, detaches that listener and can run
 * only once.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

/**
 * Fills RedDetailsActivity's view fields by id and sends back clicks to onViewClicked.
 */
public class RedDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null means the bindings were already cleared.
   */
  private RedDetailsActivity target;
  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View viewiv_back;

  public RedDetailsActivity_ViewBinding(RedDetailsActivity target) {
    // Uses the window's decor view as the root for finding ids.
    this(target, target.getWindow().getDecorView());
  }

  public RedDetailsActivity_ViewBinding(final RedDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back view's id is absent from the source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewiv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, unlike bindings whose handler takes the clicked
        // view.
        target.onViewClicked();
      }
    });
    // Each required lookup throws if the id is missing or the view is not of the given class.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rvHint1 = Utils.findRequiredViewAsType(source, R.id.rv_hint1, "field 'rvHint1'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.avatar1 = Utils.findRequiredViewAsType(source, R.id.avatar1, "field 'avatar1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvMoney and tvmoney are separate fields bound to two different ids.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.rlReceived = Utils.findRequiredViewAsType(source, R.id.rl_received, "field 'rlReceived'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RedDetailsActivity target = this.target;
    // Calling unbind again throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivBg = null;
    target.rvHint1 = null;
    target.avatar = null;
    target.tvName = null;
    target.tvRemark = null;
    target.tvHint = null;
    target.recycleView = null;
    target.rlTitle = null;
    target.avatar1 = null;
    target.tvName1 = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.tvmoney = null;
    target.rlReceived = null;

    // Detaching the listener stops the back view from keeping the activity reachable.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
