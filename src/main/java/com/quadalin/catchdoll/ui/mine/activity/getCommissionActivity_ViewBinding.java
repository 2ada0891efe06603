/*
 * Binds getCommissionActivity's title bar, list, list container, refresh layout and empty-state
 * view from its layout, and clears them on unbind.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class getCommissionActivity_ViewBinding implements Unbinder {
  private getCommissionActivity target;

  public getCommissionActivity_ViewBinding(getCommissionActivity target) {
    // Searches from the window's decor view, so every id in the activity's content is reachable.
    this(target, target.getWindow().getDecorView());
  }

  public getCommissionActivity_ViewBinding(getCommissionActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id throws with the field name instead of leaving a null
    // field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.linedate = Utils.findRequiredViewAsType(source, R.id.linedate, "field 'linedate'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rel_none = Utils.findRequiredViewAsType(source, R.id.rel_none, "field 'rel_none'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    getCommissionActivity target = this.target;
    // Unbinding twice throws because target is nulled on the first call; there are no listeners to
    // detach, only fields to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyview = null;
    target.linedate = null;
    target.refreshLayout = null;
    target.rel_none = null;
  }
}
