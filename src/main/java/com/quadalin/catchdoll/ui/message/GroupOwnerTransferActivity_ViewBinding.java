/*
 * Binds the activity's views by id from a root view, failing if any is missing or has the wrong
 * type, and wires the back and confirm views to the activity's onViewClicked through debounced
 * click listeners. unbind nulls every bound field, detaches both click listeners and throws if
 * called a second time.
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

public class GroupOwnerTransferActivity_ViewBinding implements Unbinder {
  private GroupOwnerTransferActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View ivBackView;

  private View tvSearchConfirmView;

  public GroupOwnerTransferActivity_ViewBinding(GroupOwnerTransferActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public GroupOwnerTransferActivity_ViewBinding(final GroupOwnerTransferActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // A debounced listener, so a second tap in quick succession does not reach onViewClicked
    // again.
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
    // Confirm uses the same handler; onViewClicked tells the two views apart by id.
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
    GroupOwnerTransferActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSearchCount = null;
    target.tvSearchConfirm = null;
    target.llSearchBottom = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;

    // Removing the listeners means the views no longer hold the listeners that capture the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchConfirmView.setOnClickListener(null);
    tvSearchConfirmView = null;
  }
}
