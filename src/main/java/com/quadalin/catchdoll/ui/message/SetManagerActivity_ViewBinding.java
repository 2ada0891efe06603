/*
 * Connects SetManagerActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the back and confirm views to onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that root, so the content view must already be set. Each
 * lookup throws with the field name in its message if the view is missing or has the wrong type.
 * unbind clears every field and both listeners and can run only once.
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

public class SetManagerActivity_ViewBinding implements Unbinder {
  private SetManagerActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners.
   */
  private View ivBackView;

  private View tvSearchConfirmView;

  public SetManagerActivity_ViewBinding(SetManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetManagerActivity_ViewBinding(final SetManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a fast double
    // tap on confirm does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearchCount = Utils.findRequiredViewAsType(source, R.id.tv_search_count, "field 'tvSearchCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_confirm, "field 'tvSearchConfirm' and method 'onViewClicked'");
    target.tvSearchConfirm = Utils.castView(view, R.id.tv_search_confirm, "field 'tvSearchConfirm'", TextView.class);
    tvSearchConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearchBottom = Utils.findRequiredViewAsType(source, R.id.ll_search_bottom, "field 'llSearchBottom'", RelativeLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    SetManagerActivity target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchCount = null;
    target.tvSearchConfirm = null;
    target.llSearchBottom = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchConfirmView.setOnClickListener(null);
    tvSearchConfirmView = null;
  }
}
