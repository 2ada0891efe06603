/*
 * Binds MessageDeatilsActivity's titlebar field to the view with id titlebar, found under the
 * decor view or a given root, and clears it on unbind.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MessageDeatilsActivity_ViewBinding implements Unbinder {
  private MessageDeatilsActivity target;

  @UiThread
  public MessageDeatilsActivity_ViewBinding(MessageDeatilsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDeatilsActivity_ViewBinding(MessageDeatilsActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDeatilsActivity target = this.target;
    // target becomes null after the first unbind, so calling unbind twice throws. @CallSuper makes
    // overriding subclasses run this clearing as well.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
