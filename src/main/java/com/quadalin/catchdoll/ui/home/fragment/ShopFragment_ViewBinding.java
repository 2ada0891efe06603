/*
 * Binds ShopFragment's five view fields to views in the inflated layout by id and required type,
 * and clears them again in unbind(). The lookup order does not matter, but a missing or mistyped
 * view throws and leaves the later fields unset. A second unbind() throws IllegalStateException.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ShopFragment_ViewBinding implements Unbinder {
  private ShopFragment target;

  public ShopFragment_ViewBinding(ShopFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title_recyview = Utils.findRequiredViewAsType(source, R.id.title_recyview, "field 'title_recyview'", RecyclerView.class);
    target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShopFragment target = this.target;
    // The first unbind() nulls target, so this check rejects every later call on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views here lets the destroyed view hierarchy be collected while the fragment
    // instance itself may stay alive.
    target.titlebar = null;
    target.recyview = null;
    target.refreshLayout = null;
    target.title_recyview = null;
    target.relno_date = null;
  }
}
