/*
 * Connects the views of a GroupManagerActivity layout to the activity's fields and sends clicks on
 * four of them to its onViewClicked(View), then undoes both in unbind. The constructor looks up
 * each required view under a root view (the window's decor view by default) and casts it to the
 * field's type. It keeps the four clickable views in private fields so unbind can detach their
 * listeners later. unbind works once: the first call clears target, so a second call throws
 * IllegalStateException.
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

public class GroupManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private GroupManagerActivity target;

  /**
   * Back button view, kept only so unbind can remove its click listener; the next three fields do
   * the same for the set-manager, transfer and group-verification rows.
   */
  private View view2131296684;

  private View view2131297435;

  private View view2131297445;

  private View view2131297413;

  public GroupManagerActivity_ViewBinding(GroupManagerActivity target) {
    // The decor view is the search root, so the activity's layout must already be set when this
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupManagerActivity_ViewBinding(final GroupManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296684 = view;
    // The debouncing listener ignores a click that arrives right after another one, so a double
    // tap triggers one action; the clicked view is passed on so one handler serves all four rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_manager, "field 'rlSetManager' and method 'onViewClicked'");
    target.rlSetManager = Utils.castView(view, R.id.rl_set_manager, "field 'rlSetManager'", RelativeLayout.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'switchDisturb'", SwitchView.class);
    view = Utils.findRequiredView(source, R.id.rl_transfer, "field 'rlTransfer' and method 'onViewClicked'");
    target.rlTransfer = Utils.castView(view, R.id.rl_transfer, "field 'rlTransfer'", RelativeLayout.class);
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchProtection = Utils.findRequiredViewAsType(source, R.id.switch_protection, "field 'switchProtection'", SwitchView.class);
    target.switchScanCode = Utils.findRequiredViewAsType(source, R.id.switch_scan_code, "field 'switchScanCode'", SwitchView.class);
    target.switchGroupNickname = Utils.findRequiredViewAsType(source, R.id.switch_group_nickname, "field 'switchGroupNickname'", SwitchView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.switchPullPeople = Utils.findRequiredViewAsType(source, R.id.switch_pull_people, "field 'switchPullPeople'", SwitchView.class);
    target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_group_verification, "field 'rlGroupVerification' and method 'onViewClicked'");
    target.rlGroupVerification = Utils.castView(view, R.id.rl_group_verification, "field 'rlGroupVerification'", RelativeLayout.class);
    view2131297413 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to the views after unbinding.
    target.ivBack = null;
    target.rlTitle = null;
    target.tvName = null;
    target.ivRight = null;
    target.rlSetManager = null;
    target.switchDisturb = null;
    target.rlTransfer = null;
    target.switchProtection = null;
    target.switchScanCode = null;
    target.switchGroupNickname = null;
    target.tvHint = null;
    target.switchPullPeople = null;
    target.tvVerification = null;
    target.rlGroupVerification = null;

    // Each saved view still holds a listener that refers to the activity, so the listener is
    // removed before the reference is dropped.
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
  }
}
