/*
 * Connects LipstickFragment's five view fields to views looked up by id under the given source
 * view, and releases them again. Utils.findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type. unbind nulls its own target reference before the fields.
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

public class LipstickFragment_ViewBinding implements Unbinder {
  private LipstickFragment target;

  public LipstickFragment_ViewBinding(LipstickFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.titlerecyview = Utils.findRequiredViewAsType(source, R.id.title_recyview, "field 'titlerecyview'", RecyclerView.class);
    target.chaildrecyview = Utils.findRequiredViewAsType(source, R.id.chaild_recyview, "field 'chaildrecyview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.iv_nodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'iv_nodate'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LipstickFragment target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.titlerecyview = null;
    target.chaildrecyview = null;
    target.refreshLayout = null;
    target.iv_nodate = null;
  }
}
