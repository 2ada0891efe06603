/*
 * Connects a GroupMemberActivity layout to the activity's fields and sends back-button clicks to
 * its no-argument onViewClicked, then undoes both in unbind. The constructor finds each required
 * view under a root view, the decor view by default, and keeps the back button so its listener can
 * be removed. A second unbind throws IllegalStateException.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.GridViewInScrollView;

public class GroupMemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private GroupMemberActivity target;

  /**
   * Back button view, kept only so unbind can detach its listener.
   */
  private View view2131296684;

  public GroupMemberActivity_ViewBinding(GroupMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GroupMemberActivity_ViewBinding(final GroupMemberActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewInScrollView.class);
  }

  @Override
  public void unbind() {
    GroupMemberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.gridView = null;

    // The listener refers to the activity, so it is removed before the view reference is dropped.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
  }
}
