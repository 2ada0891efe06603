/*
 * Binds SecondhandShopActivity's four view fields to their layout views by id and sets them back
 * to null on unbind; unbinding twice throws.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class SecondhandShopActivity_ViewBinding implements Unbinder {
  private SecondhandShopActivity target;

  @UiThread
  public SecondhandShopActivity_ViewBinding(SecondhandShopActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecondhandShopActivity_ViewBinding(SecondhandShopActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the field's type, naming the
    // field in the message.
    target.tvduihuan = Utils.findRequiredViewAsType(source, R.id.tvduihuan, "field 'tvduihuan'", TextView.class);
    target.tvduijinbi = Utils.findRequiredViewAsType(source, R.id.tvduijinbi, "field 'tvduijinbi'", TextView.class);
    target.ivcancel = Utils.findRequiredViewAsType(source, R.id.ivcancel, "field 'ivcancel'", ImageView.class);
    target.tvrecored = Utils.findRequiredViewAsType(source, R.id.tvrecored, "field 'tvrecored'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecondhandShopActivity target = this.target;
    // Blocks a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvduihuan = null;
    target.tvduijinbi = null;
    target.ivcancel = null;
    target.tvrecored = null;
  }
}
