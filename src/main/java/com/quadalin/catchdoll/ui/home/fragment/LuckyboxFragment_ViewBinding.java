/*
 * Binds the views of LuckyboxFragment. The constructor finds the list, refresh layout, empty-state
 * view, scroll-back layout and title bar by id in the given root and stores them in the fragment's
 * fields. unbind clears those fields and drops the target.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gaoneng.library.AutoScrollBackLayout;
import com.quadalin.catchdoll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LuckyboxFragment_ViewBinding implements Unbinder {
  private LuckyboxFragment target;

  /**
   * Each lookup throws if its id is missing from source or its view has another type, so the
   * layout must hold all five.
   */
  public LuckyboxFragment_ViewBinding(LuckyboxFragment target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
    target.autoScrollBackLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'autoScrollBackLayout'", AutoScrollBackLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    LuckyboxFragment target = this.target;
    // Calling unbind twice throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.refreshLayout = null;
    target.relno_date = null;
    target.autoScrollBackLayout = null;
    target.titlebar = null;
  }
}
