/*
 * Binds NewMessageActivity's title bar and two image views and routes clicks on iv_message to
 * onViewClicked. unbind clears the fields and that listener.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NewMessageActivity_ViewBinding implements Unbinder {
  private NewMessageActivity target;

  /**
   * Kept so unbind can detach the click listener it set.
   */
  private View ivMessageView;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivNewMessage = Utils.findRequiredViewAsType(source, R.id.iv_new_message, "field 'ivNewMessage'", ImageView.class);
    // Found first as a plain View because the same view serves both the field and the click
    // method, as the error text says.
    View view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after a previous one, so a fast
    // double tap does not flip the sound setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ivNewMessage = null;
    target.ivMessage = null;

    // Removing the listener stops the view from holding the activity through the anonymous class.
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
