/*
 * Connects StartPlayActivity to its layout. The constructors look up seven views by resource id
 * under a root view and store them in the activity's fields, and unbind later clears those fields
 * so the activity stops holding the views. The one-argument constructor uses the window's decor
 * view as the root, so it must run after the activity's content view is set.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class StartPlayActivity_ViewBinding implements Unbinder {
  private StartPlayActivity target;

  public StartPlayActivity_ViewBinding(StartPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type, and the
   * quoted field name goes into that error.
   */
  public StartPlayActivity_ViewBinding(StartPlayActivity target, View source) {
    this.target = target;

    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
    target.ivplay = Utils.findRequiredViewAsType(source, R.id.ivplay, "field 'ivplay'", ImageView.class);
    target.ivby = Utils.findRequiredViewAsType(source, R.id.ivby, "field 'ivby'", ImageView.class);
    target.ivlist = Utils.findRequiredViewAsType(source, R.id.ivlist, "field 'ivlist'", ImageView.class);
    target.tvneedmoney = Utils.findRequiredViewAsType(source, R.id.tvneedmoney, "field 'tvneedmoney'", TextView.class);
    target.ivshiwan = Utils.findRequiredViewAsType(source, R.id.ivshiwan, "field 'ivshiwan'", ImageView.class);
    target.ivcancel = Utils.findRequiredViewAsType(source, R.id.ivcancel, "field 'ivcancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    StartPlayActivity target = this.target;
    // A second unbind reaches this throw, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel = null;
    target.ivplay = null;
    target.ivby = null;
    target.ivlist = null;
    target.tvneedmoney = null;
    target.ivshiwan = null;
    target.ivcancel = null;
  }
}
