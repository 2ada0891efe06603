/*
 * Binds LuckyGiftActivity's ivcancel field to the ImageView with that id and clears it again on
 * unbind. The one-argument constructor searches the activity's window decor view, and unbind may
 * run only once per binding.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class LuckyGiftActivity_ViewBinding implements Unbinder {
  private LuckyGiftActivity target;

  @UiThread
  public LuckyGiftActivity_ViewBinding(LuckyGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckyGiftActivity_ViewBinding(LuckyGiftActivity target, View source) {
    this.target = target;

    target.ivcancel = Utils.findRequiredViewAsType(source, R.id.ivcancel, "field 'ivcancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyGiftActivity target = this.target;
    // target is nulled before the field is cleared, so any second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivcancel = null;
  }
}
