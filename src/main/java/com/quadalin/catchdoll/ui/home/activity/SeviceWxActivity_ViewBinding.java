/*
 * Binds SeviceWxActivity's view fields by looking up each id in a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType throws when an id is missing or has another type, so layout and field
 * types must agree.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SeviceWxActivity_ViewBinding implements Unbinder {
  private SeviceWxActivity target;

  public SeviceWxActivity_ViewBinding(SeviceWxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeviceWxActivity_ViewBinding(SeviceWxActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivwxservice = Utils.findRequiredViewAsType(source, R.id.ivwxservice, "field 'ivwxservice'", ImageView.class);
    target.tvwxcode = Utils.findRequiredViewAsType(source, R.id.tvwxcode, "field 'tvwxcode'", TextView.class);
    target.tvtel = Utils.findRequiredViewAsType(source, R.id.tvtel, "field 'tvtel'", TextView.class);
    target.ivcall = Utils.findRequiredViewAsType(source, R.id.ivcall, "field 'ivcall'", ImageView.class);
    target.btncv = Utils.findRequiredViewAsType(source, R.id.btncv, "field 'btncv'", Button.class);
  }

  @Override
  public void unbind() {
    SeviceWxActivity target = this.target;
    // target is nulled before the fields, so a second unbind call throws IllegalStateException
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ivwxservice = null;
    target.tvwxcode = null;
    target.tvtel = null;
    target.ivcall = null;
    target.btncv = null;
  }
}
