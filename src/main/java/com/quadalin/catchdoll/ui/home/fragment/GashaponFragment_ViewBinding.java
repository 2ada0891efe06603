/*
 * Fills a GashaponFragment's five view fields from the inflated layout by id, failing at once if
 * any is missing or of the wrong type, and unbind sets them back to null. No listeners are
 * attached here; the fragment wires its own in configViews.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class GashaponFragment_ViewBinding implements Unbinder {
  private GashaponFragment target;

  @UiThread
  public GashaponFragment_ViewBinding(GashaponFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    // The relno_date view lands in relnodate, the placeholder that getGoods_id toggles against the
    // list.
    target.relnodate = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relnodate'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.title_recyview = Utils.findRequiredViewAsType(source, R.id.title_recyview, "field 'title_recyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GashaponFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyview = null;
    target.relnodate = null;
    target.refreshLayout = null;
    target.title_recyview = null;
  }
}
