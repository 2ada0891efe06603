/*
 * Binds seven view fields of an IndentActivity to views found by id under the source view, and
 * clears them again in unbind. No listeners are attached, so unbind only nulls fields. It may run
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IndentActivity_ViewBinding implements Unbinder {
  private IndentActivity target;

  public IndentActivity_ViewBinding(IndentActivity target) {
    // Starts at the decor view so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type, so every field is
   * non-null after this constructor.
   */
  public IndentActivity_ViewBinding(IndentActivity target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.ivbtnsure_fahuo = Utils.findRequiredViewAsType(source, R.id.ivbtnsure_fahuo, "field 'ivbtnsure_fahuo'", ImageView.class);
    target.tobeshipped = Utils.findRequiredViewAsType(source, R.id.tobeshipped, "field 'tobeshipped'", TextView.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.tvexshipped = Utils.findRequiredViewAsType(source, R.id.tvexshipped, "field 'tvexshipped'", TextView.class);
    target.tvyiduihuan = Utils.findRequiredViewAsType(source, R.id.tvyiduihuan, "field 'tvyiduihuan'", TextView.class);
  }

  @Override
  public void unbind() {
    IndentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this reference also acts as the flag the guard above checks.
    this.target = null;

    target.recyview = null;
    target.titlebar = null;
    target.ivbtnsure_fahuo = null;
    target.tobeshipped = null;
    target.frame_layout = null;
    target.tvexshipped = null;
    target.tvyiduihuan = null;
  }
}
