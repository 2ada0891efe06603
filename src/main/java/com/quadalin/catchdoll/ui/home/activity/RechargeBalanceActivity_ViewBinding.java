/*
 * Binds RechargeBalanceActivity's grid, title bar and iv_type image by id and clears them on
 * unbind. Binding fails if any view is missing or has a different type, so the shared recharge
 * layout must contain iv_type.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class RechargeBalanceActivity_ViewBinding implements Unbinder {
  private RechargeBalanceActivity target;

  public RechargeBalanceActivity_ViewBinding(RechargeBalanceActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RechargeBalanceActivity_ViewBinding(RechargeBalanceActivity target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeBalanceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling the fields again.
    this.target = null;

    target.recyview = null;
    target.titlebar = null;
    target.iv_type = null;
  }
}
