/*
 * Connects MailListActivity's view fields to the views under a root view and sends clicks on the
 * new friend and my group rows to onViewClicked. The constructor fills every field and registers
 * two debouncing listeners; unbind reverses this and may be called only once.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.SideBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MailListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as gone.
   */
  private MailListActivity target;

  /**
   * Kept so unbind can remove the click listeners registered here.
   */
  private View llNewFriendView;
  private View llMyGroupView;

  public MailListActivity_ViewBinding(MailListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MailListActivity_ViewBinding(final MailListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_new_friend, "field 'llNewFriend' and method 'onViewClicked'");
    target.llNewFriend = Utils.castView(view, R.id.ll_new_friend, "field 'llNewFriend'", RelativeLayout.class);
    llNewFriendView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the current one has
    // been handled, so a quick double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_group, "field 'llMyGroup' and method 'onViewClicked'");
    target.llMyGroup = Utils.castView(view, R.id.ll_my_group, "field 'llMyGroup'", LinearLayout.class);
    llMyGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.tvDot2 = Utils.findRequiredViewAsType(source, R.id.tv_dot2, "field 'tvDot2'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    MailListActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.titlebar = null;
    target.edSearch = null;
    target.llSearch = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;
    target.llNewFriend = null;
    target.llMyGroup = null;
    target.ivFriend = null;
    target.tvDot2 = null;
    target.ivSearch = null;
    target.ivClose = null;

    // Listeners are removed through the kept views, because the target's fields were already
    // nulled.
    llNewFriendView.setOnClickListener(null);
    llNewFriendView = null;
    llMyGroupView.setOnClickListener(null);
    llMyGroupView = null;
  }
}
