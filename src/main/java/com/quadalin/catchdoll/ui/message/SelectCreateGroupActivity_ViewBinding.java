/*
 * Binds SelectCreateGroupActivity's annotated fields to views in its layout and routes clicks on
 * the back and confirm views to onViewClicked. unbind later clears those fields and detaches both
 * click listeners, so one binding is used once.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.SideBar;

public class SelectCreateGroupActivity_ViewBinding implements Unbinder {
  private SelectCreateGroupActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View ivBackView;

  private View tvSearchConfirmView;

  /**
   * Uses the window's decor view as the root to search for the bound views.
   */
  public SelectCreateGroupActivity_ViewBinding(SelectCreateGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectCreateGroupActivity_ViewBinding(final SelectCreateGroupActivity target, View source)
  {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method when the layout lacks this view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap reaches onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSearchCount = Utils.findRequiredViewAsType(source, R.id.tv_search_count, "field 'tvSearchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'tvSearchConfirm' and method 'onViewClicked'");
    target.tvSearchConfirm = Utils.castView(view, R.id.tv_search_confirm, "field 'tvSearchConfirm'", TextView.class);
    tvSearchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llSearchBottom = Utils.findRequiredViewAsType(source, R.id.ll_search_bottom, "field 'llSearchBottom'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectCreateGroupActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchCount = null;
    target.tvSearchConfirm = null;
    target.llSearchBottom = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;

    // Removing the listeners stops these views from holding the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchConfirmView.setOnClickListener(null);
    tvSearchConfirmView = null;
  }
}
