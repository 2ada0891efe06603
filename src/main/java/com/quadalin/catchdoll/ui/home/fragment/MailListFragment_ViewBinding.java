/*
 * Connects MailListFragment's annotated fields to views in the inflated layout and routes clicks
 * on the three header rows to onViewClicked. The constructor looks up every view by id and fails
 * when one is missing or has the wrong type. It keeps the three clickable rows so that unbind can
 * detach their listeners. unbind clears each field and listener and may run only once per binding.
 */
package com.quadalin.catchdoll.ui.home.fragment;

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

public class MailListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MailListFragment target;

  /**
   * The three clickable rows are held only so unbind can remove their listeners.
   */
  private View newFriendView;

  private View groupNoticeView;

  private View myGroupView;

  public MailListFragment_ViewBinding(final MailListFragment target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.edSearch = Utils.findRequiredViewAsType(source, R.id.ed_search, "field 'edSearch'", EditText.class);
    target.ivFriend = Utils.findRequiredViewAsType(source, R.id.iv_friend, "field 'ivFriend'", ImageView.class);
    target.tvDot2 = Utils.findRequiredViewAsType(source, R.id.tv_dot2, "field 'tvDot2'", TextView.class);
    // The view is looked up once and then used for both the field and the click listener. The
    // description string names both in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_new_friend, "field 'llNewFriend' and method 'onViewClicked'");
    target.llNewFriend = Utils.castView(view, R.id.ll_new_friend, "field 'llNewFriend'", RelativeLayout.class);
    newFriendView = view;
    // Debounced so rapid repeat taps are dropped. The click is forwarded to onViewClicked, which
    // switches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivGroup = Utils.findRequiredViewAsType(source, R.id.iv_group, "field 'ivGroup'", ImageView.class);
    target.tvDot1 = Utils.findRequiredViewAsType(source, R.id.tv_dot1, "field 'tvDot1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_group_notice, "field 'llGroupNotice' and method 'onViewClicked'");
    target.llGroupNotice = Utils.castView(view, R.id.ll_group_notice, "field 'llGroupNotice'", RelativeLayout.class);
    groupNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_group, "field 'llMyGroup' and method 'onViewClicked'");
    target.llMyGroup = Utils.castView(view, R.id.ll_my_group, "field 'llMyGroup'", LinearLayout.class);
    myGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
  }

  @Override
  public void unbind() {
    MailListFragment target = this.target;
    // A second call to unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the destroyed view tree.
    target.titlebar = null;
    target.ivSearch = null;
    target.ivClose = null;
    target.edSearch = null;
    target.ivFriend = null;
    target.tvDot2 = null;
    target.llNewFriend = null;
    target.ivGroup = null;
    target.tvDot1 = null;
    target.llGroupNotice = null;
    target.llMyGroup = null;
    target.llSearch = null;
    target.list = null;
    target.sideBar = null;
    target.dialog = null;

    // Removing the listeners stops these views from holding a reference back to the fragment.
    newFriendView.setOnClickListener(null);
    newFriendView = null;
    groupNoticeView.setOnClickListener(null);
    groupNoticeView = null;
    myGroupView.setOnClickListener(null);
    myGroupView = null;
  }
}
