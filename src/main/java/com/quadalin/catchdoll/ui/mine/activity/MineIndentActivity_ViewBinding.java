/*
 * Binds MineIndentActivity's title bar, tab layout and pager by id, and unbind clears them. A
 * missing or mistyped view throws during binding.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.NoPreloadViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineIndentActivity_ViewBinding implements Unbinder {
  private MineIndentActivity target;

  @UiThread
  public MineIndentActivity_ViewBinding(MineIndentActivity target) {
    // Searches the whole window by starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineIndentActivity_ViewBinding(MineIndentActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mTabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tl_1, "field 'mTabLayout_1'", CommonTabLayout.class);
    // The view must be a NoPreloadViewPager, or the type check here throws.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_2, "field 'mViewPager'", NoPreloadViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineIndentActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references.
    target.titlebar = null;
    target.mTabLayout_1 = null;
    target.mViewPager = null;
  }
}
