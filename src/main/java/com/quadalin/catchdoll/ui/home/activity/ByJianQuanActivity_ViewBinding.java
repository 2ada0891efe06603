/*
 * Binds ByJianQuanActivity's four view fields from a layout root, which defaults to the window's
 * decor view, and nulls them in unbind. A second unbind throws because the target is already
 * cleared.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ByJianQuanActivity_ViewBinding implements Unbinder {
  private ByJianQuanActivity target;

  public ByJianQuanActivity_ViewBinding(ByJianQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ByJianQuanActivity_ViewBinding(ByJianQuanActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.ivsubmit = Utils.findRequiredViewAsType(source, R.id.ivsubmit, "field 'ivsubmit'", ImageView.class);
    // The id edquannum is bound into the field edquan. A missing id or wrong view type throws an
    // error naming that field.
    target.edquan = Utils.findRequiredViewAsType(source, R.id.edquannum, "field 'edquan'", EditText.class);
  }

  @Override
  public void unbind() {
    ByJianQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.recyview = null;
    target.ivsubmit = null;
    target.edquan = null;
  }
}
