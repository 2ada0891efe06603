/*
 * Connects BankCardDetailActivity's annotated fields and click handler to the views under a root
 * view, and undoes that on unbind. The constructor looks up each id and stores the view in the
 * activity's field. For the back button and the unbind row it also installs listeners that forward
 * to onViewClicked. unbind clears the same fields and listeners and may be called only once.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class BankCardDetailActivity_ViewBinding implements Unbinder {
  private BankCardDetailActivity target;

  /**
   * These two views are kept only so unbind can remove the listeners set on them.
   */
  private View ivBackView;

  private View rlUnbindView;

  public BankCardDetailActivity_ViewBinding(BankCardDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BankCardDetailActivity_ViewBinding(final BankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is absent, findRequiredView throws with this description, so a layout that drops a
    // bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_unbind, "field 'rlUnbind' and method 'onViewClicked'");
    target.rlUnbind = Utils.castView(view, R.id.rl_unbind, "field 'rlUnbind'", RelativeLayout.class);
    rlUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BankCardDetailActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.llBank = null;
    target.ivRight = null;
    target.rlUnbind = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlUnbindView.setOnClickListener(null);
    rlUnbindView = null;
  }
}
