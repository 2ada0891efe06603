/*
 * Binds GroupDetailActivity's views to its fields and sends clicks on ten of them to the
 * activity's onViewClicked, then undoes both in unbind. The constructor looks up every field by id
 * under the source view. Each clickable view is also kept in its own ClickTarget field so that
 * unbind can detach its listener later. The target field is the only state that unbind checks: it
 * is non-null from construction until the first unbind, so a second unbind throws. Views must
 * already be in the hierarchy when the constructor runs.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.GridViewInScrollView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class GroupDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind, which tests it to refuse running
   * twice.
   */
  private GroupDetailActivity target;

  /**
   * The ten ClickTarget fields keep the untyped view whose listener was set, so unbind can clear
   * exactly those listeners.
   */
  private View rlRemarksClickTarget;

  private View rlComplaintClickTarget;

  private View tvDelClickTarget;

  private View rlAnnouncementClickTarget;

  private View editAnnouncementClickTarget;

  private View rlNickClickTarget;

  private View tvClearClickTarget;

  private View rlTransferClickTarget;

  private View ivGroupCodeClickTarget;

  private View llMoreClickTarget;

  public GroupDetailActivity_ViewBinding(GroupDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public GroupDetailActivity_ViewBinding(final GroupDetailActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each clickable view between its lookup, cast and listener setup.
    View view;
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewInScrollView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Clickable views are found and cast in two steps so the plain View can be stored in the
    // matching ClickTarget field; the description names both field and method for the error text.
    view = Utils.findRequiredView(source, R.id.rl_remarks, "field 'rlRemarks' and method 'onViewClicked'");
    target.rlRemarks = Utils.castView(view, R.id.rl_remarks, "field 'rlRemarks'", RelativeLayout.class);
    rlRemarksClickTarget = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread
    // re-enables them, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same handler, which must tell them apart by the id of the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.switchDisturb = Utils.findRequiredViewAsType(source, R.id.switch_disturb, "field 'switchDisturb'", SwitchView.class);
    target.switchTopChat = Utils.findRequiredViewAsType(source, R.id.switch_top_chat, "field 'switchTopChat'", SwitchView.class);
    target.ivRight1 = Utils.findRequiredViewAsType(source, R.id.iv_right1, "field 'ivRight1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'rlComplaint' and method 'onViewClicked'");
    target.rlComplaint = Utils.castView(view, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    rlComplaintClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onViewClicked'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    tvDelClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRight2 = Utils.findRequiredViewAsType(source, R.id.iv_right2, "field 'ivRight2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_announcement, "field 'rlAnnouncement' and method 'onViewClicked'");
    target.rlAnnouncement = Utils.castView(view, R.id.rl_announcement, "field 'rlAnnouncement'", RelativeLayout.class);
    rlAnnouncementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_announcement, "field 'editAnnouncement' and method 'onViewClicked'");
    target.editAnnouncement = Utils.castView(view, R.id.edit_announcement, "field 'editAnnouncement'", TextView.class);
    editAnnouncementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAnnouncement = Utils.findRequiredViewAsType(source, R.id.ll_announcement, "field 'llAnnouncement'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_nick, "field 'rlNick' and method 'onViewClicked'");
    target.rlNick = Utils.castView(view, R.id.rl_nick, "field 'rlNick'", RelativeLayout.class);
    rlNickClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_transfer, "field 'rlTransfer' and method 'onViewClicked'");
    target.rlTransfer = Utils.castView(view, R.id.rl_transfer, "field 'rlTransfer'", RelativeLayout.class);
    rlTransferClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_code, "field 'ivGroupCode' and method 'onViewClicked'");
    target.ivGroupCode = Utils.castView(view, R.id.iv_group_code, "field 'ivGroupCode'", ImageView.class);
    ivGroupCodeClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlQrCode = Utils.findRequiredViewAsType(source, R.id.rl_qr_code, "field 'rlQrCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any required lookup fails, construction stops with the fields bound before it already
    // assigned.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    // Copies the target and clears the field before any other work, so a repeated call throws
    // instead of clearing twice.
    GroupDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are released.
    target.gridView = null;
    target.ivRight = null;
    target.tvName = null;
    target.rlRemarks = null;
    target.tvPhone = null;
    target.switchDisturb = null;
    target.switchTopChat = null;
    target.ivRight1 = null;
    target.rlComplaint = null;
    target.tvDel = null;
    target.ivRight2 = null;
    target.rlAnnouncement = null;
    target.editAnnouncement = null;
    target.llAnnouncement = null;
    target.rlNick = null;
    target.tvName1 = null;
    target.tvClear = null;
    target.rlTransfer = null;
    target.ivGroupCode = null;
    target.rlQrCode = null;
    target.llMore = null;
    target.titlebar = null;

    // Removing listeners breaks the link from each view to the anonymous listener that captures
    // the activity.
    rlRemarksClickTarget.setOnClickListener(null);
    rlRemarksClickTarget = null;
    rlComplaintClickTarget.setOnClickListener(null);
    rlComplaintClickTarget = null;
    tvDelClickTarget.setOnClickListener(null);
    tvDelClickTarget = null;
    rlAnnouncementClickTarget.setOnClickListener(null);
    rlAnnouncementClickTarget = null;
    editAnnouncementClickTarget.setOnClickListener(null);
    editAnnouncementClickTarget = null;
    rlNickClickTarget.setOnClickListener(null);
    rlNickClickTarget = null;
    tvClearClickTarget.setOnClickListener(null);
    tvClearClickTarget = null;
    rlTransferClickTarget.setOnClickListener(null);
    rlTransferClickTarget = null;
    ivGroupCodeClickTarget.setOnClickListener(null);
    ivGroupCodeClickTarget = null;
    llMoreClickTarget.setOnClickListener(null);
    llMoreClickTarget = null;
  }
}
