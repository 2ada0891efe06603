/*
 * Connects UserDetailActivity's annotated fields to views looked up by id under a given root view,
 * and routes clicks on four of them to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as that root. unbind clears every field and click listener and may
 * run only once; a second call throws IllegalStateException.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class UserDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which unbind uses to detect a repeat call.
   */
  private UserDetailActivity target;

  /**
   * Views that carry click listeners are kept here so unbind can remove those listeners after the
   * activity's fields are cleared.
   */
  private View rlRemarksView;

  private View tvSendView;

  private View tvDelView;

  private View relSendMpView;

  public UserDetailActivity_ViewBinding(UserDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserDetailActivity_ViewBinding(final UserDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, and the error names
    // the field from the quoted text.
    target.avatar1 = Utils.findRequiredViewAsType(source, R.id.avatar1, "field 'avatar1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlReceived = Utils.findRequiredViewAsType(source, R.id.rl_received, "field 'rlReceived'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Clickable views are found and then cast in two steps, so the raw view can be kept and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.rl_remarks, "field 'rlRemarks' and method 'onViewClicked'");
    target.rlRemarks = Utils.castView(view, R.id.rl_remarks, "field 'rlRemarks'", RelativeLayout.class);
    rlRemarksView = view;
    // DebouncingOnClickListener collapses rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.rlClear = Utils.findRequiredViewAsType(source, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    target.rlRecommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rlRecommend'", RelativeLayout.class);
    target.switchBlacklist = Utils.findRequiredViewAsType(source, R.id.switch_blacklist, "field 'switchBlacklist'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.rel_send_mp, "field 'relSendMp' and method 'onViewClicked'");
    target.relSendMp = Utils.castView(view, R.id.rel_send_mp, "field 'relSendMp'", RelativeLayout.class);
    relSendMpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar1 = null;
    target.tvName1 = null;
    target.tvTime = null;
    target.rlReceived = null;
    target.ivRight = null;
    target.rlRemarks = null;
    target.tvPhone = null;
    target.rlClear = null;
    target.rlRecommend = null;
    target.switchBlacklist = null;
    target.tvSend = null;
    target.tvDel = null;
    target.tvName = null;
    target.titlebar = null;
    target.relSendMp = null;

    // Removing the listeners stops the kept views from holding the activity through the anonymous
    // handlers, which capture target.
    rlRemarksView.setOnClickListener(null);
    rlRemarksView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    relSendMpView.setOnClickListener(null);
    relSendMpView = null;
  }
}
