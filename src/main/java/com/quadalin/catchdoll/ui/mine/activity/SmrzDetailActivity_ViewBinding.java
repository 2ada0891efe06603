/*
 * Looks up SmrzDetailActivity's name, card and title-bar views from the window's decor view and
 * assigns them to its fields; unbind sets them back to null.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SmrzDetailActivity_ViewBinding implements Unbinder {
  private SmrzDetailActivity target;

  public SmrzDetailActivity_ViewBinding(SmrzDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SmrzDetailActivity_ViewBinding(SmrzDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the layout has no view with that id.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    SmrzDetailActivity target = this.target;
    // Calling unbind twice throws because the first call clears target. There is no click listener
    // here to remove.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCard = null;
    target.titlebar = null;
  }
}
