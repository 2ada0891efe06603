/*
 * Binds MineCommissionActivity's six view fields by id, and unbind clears them again. Each lookup
 * fails at once if a view is missing or is of the wrong type.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineCommissionActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private MineCommissionActivity target;

  @UiThread
  public MineCommissionActivity_ViewBinding(MineCommissionActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineCommissionActivity_ViewBinding(MineCommissionActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not the given class, and
    // the quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvminecommission = Utils.findRequiredViewAsType(source, R.id.tvminecommission, "field 'tvminecommission'", TextView.class);
    target.linewithsdrawas = Utils.findRequiredViewAsType(source, R.id.linewithsdrawas, "field 'linewithsdrawas'", LinearLayout.class);
    target.tvAlreadyWithdrawas = Utils.findRequiredViewAsType(source, R.id.tv_already_withdrawas, "field 'tvAlreadyWithdrawas'", TextView.class);
    target.tvWaitExamine = Utils.findRequiredViewAsType(source, R.id.tv_wait_examine, "field 'tvWaitExamine'", TextView.class);
    target.linezhuanyue = Utils.findRequiredViewAsType(source, R.id.linezhuanyue, "field 'linezhuanyue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineCommissionActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.titlebar = null;
    target.tvminecommission = null;
    target.linewithsdrawas = null;
    target.tvAlreadyWithdrawas = null;
    target.tvWaitExamine = null;
    target.linezhuanyue = null;
  }
}
