/*
 * Assigns eight views of the HomeFragment layout to its fields by id: the title bar, two recycler
 * lists, a banner, a no-data layout, two DanMuView containers and the refresh layout. Each lookup
 * is required and type-checked, so a layout that lacks an id or holds a different view type fails
 * during binding rather than on first use. No click handlers are bound, so unbind only clears the
 * target and nulls the fields.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.anbetter.danmuku.DanMuView;
import com.loonggg.rvbanner.lib.RecyclerViewBanner;
import com.quadalin.catchdoll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.toptypeRecyview = Utils.findRequiredViewAsType(source, R.id.toptype_recyview, "field 'toptypeRecyview'", RecyclerView.class);
    target.rvBanner = Utils.findRequiredViewAsType(source, R.id.rv_banner, "field 'rvBanner'", RecyclerViewBanner.class);
    target.chaildRecyview = Utils.findRequiredViewAsType(source, R.id.chaild_recyview, "field 'chaildRecyview'", RecyclerView.class);
    target.ivNodate = Utils.findRequiredViewAsType(source, R.id.iv_nodate, "field 'ivNodate'", RelativeLayout.class);
    // The two DanMuView fields come from different ids, danmaku_container_broadcast and danmu;
    // swapping the ids would swap which view each field refers to.
    target.danmakuContainerBroadcast = Utils.findRequiredViewAsType(source, R.id.danmaku_container_broadcast, "field 'danmakuContainerBroadcast'", DanMuView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mDanMuContainerRoom = Utils.findRequiredViewAsType(source, R.id.danmu, "field 'mDanMuContainerRoom'", DanMuView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Uses the same one-shot guard as the other bindings: once the target is cleared, a repeat
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.toptypeRecyview = null;
    target.rvBanner = null;
    target.chaildRecyview = null;
    target.ivNodate = null;
    target.danmakuContainerBroadcast = null;
    target.refreshLayout = null;
    target.mDanMuContainerRoom = null;
  }
}
