/*
 * Connects IntegralGoodsFragment's four view fields for ButterKnife. The constructor looks up the
 * goods grid, the tab strip, the empty view and the title bar in the source view by their ids and
 * stores them in the fragment. unbind sets each of them back to null and forgets the target, so
 * the fragment holds no views after unbinding.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IntegralGoodsFragment_ViewBinding implements Unbinder {
  private IntegralGoodsFragment target;

  @UiThread
  public IntegralGoodsFragment_ViewBinding(IntegralGoodsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or has another type, so the layout must contain all four ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
    target.titlerecyclerView = Utils.findRequiredViewAsType(source, R.id.title_recyview, "field 'titlerecyclerView'", RecyclerView.class);
    target.rel_none = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'rel_none'", RelativeLayout.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralGoodsFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.titlerecyclerView = null;
    target.rel_none = null;
    target.titlebar = null;
  }
}
