/*
 * Binds four views of InvitationContactsFriendsActivity by id into its fields and routes taps on
 * iv_back through a debouncing listener to onViewClicked. The one-argument constructor uses the
 * window's decor view as source, so it must run after the content view is set. unbind nulls the
 * four fields and detaches the click listener.
 */
package com.quadalin.catchdoll.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quadalin.catchdoll.R;

/**
 * Fills InvitationContactsFriendsActivity's view fields by id and sends back clicks to onViewClicked.
 */
public class InvitationContactsFriendsActivity_ViewBinding implements Unbinder {
  private InvitationContactsFriendsActivity target;
  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View viewiv_back;

  public InvitationContactsFriendsActivity_ViewBinding(InvitationContactsFriendsActivity target) {
    // getDecorView spans the whole window, so the ids are searched in the layout already set.
    // Called earlier, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationContactsFriendsActivity_ViewBinding(final InvitationContactsFriendsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewiv_back = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InvitationContactsFriendsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rlTitle = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener drops the reference its anonymous class holds to the activity.
    viewiv_back.setOnClickListener(null);
    viewiv_back = null;
  }
}
