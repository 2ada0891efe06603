/*
 * Connects ChatDetailActivity's annotated fields to the views found under a root view, and routes
 * clicks on the user-detail, clear and complaint rows to its onViewClicked. The three clickable
 * views are kept in fields so that unbind can remove their listeners. unbind also nulls every
 * bound field on the activity.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  /**
   * Holds the user-detail row so unbind can clear its listener; the next two fields do the same
   * for the clear and complaint rows.
   */
  private View view7f0904a8;

  private View view7f090481;

  private View view7f090483;

  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailActivity_ViewBinding(final ChatDetailActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id; the description text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "field 'rlUserDetail' and method 'onViewClicked'");
    target.rlUserDetail = Utils.castView(view, R.id.rl_user_detail, "field 'rlUserDetail'", RelativeLayout.class);
    view7f0904a8 = view;
    // The debouncing listener drops a repeated click until the previous one has been handled on
    // the main thread, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'switchDisturb'", SwitchView.class);
    target.switchTopChat = Utils.findRequiredViewAsType(source, R.id.switch_top_chat, "field 'switchTopChat'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    view7f090481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rlComplaint' and method 'onViewClicked'");
    target.rlComplaint = Utils.castView(view, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    view7f090483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    ChatDetailActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind always hits this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlUserDetail = null;
    target.switchDisturb = null;
    target.switchTopChat = null;
    target.rlClear = null;
    target.rlComplaint = null;
    target.titlebar = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous click handlers.
    view7f0904a8.setOnClickListener(null);
    view7f0904a8 = null;
    view7f090481.setOnClickListener(null);
    view7f090481 = null;
    view7f090483.setOnClickListener(null);
    view7f090483 = null;
  }
}
