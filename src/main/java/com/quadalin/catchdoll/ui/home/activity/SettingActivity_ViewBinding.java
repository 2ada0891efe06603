/*
 * Binds SettingActivity's eight view fields (title bar, two toggle icons, three rows and two
 * agreement texts) to their layout views and nulls them on unbind. The field yinxiaofalg is looked
 * up under the id yinxiaofalgs, and lineaddmaneager under lineaddmanager, so renaming either side
 * needs the other kept in step.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the type differs, with the field name in the
    // message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.musicbg_flag = Utils.findRequiredViewAsType(source, R.id.musicbg_flag, "field 'musicbg_flag'", ImageView.class);
    target.yinxiaofalg = Utils.findRequiredViewAsType(source, R.id.yinxiaofalgs, "field 'yinxiaofalg'", ImageView.class);
    target.lineaddmaneager = Utils.findRequiredViewAsType(source, R.id.lineaddmanager, "field 'lineaddmaneager'", LinearLayout.class);
    target.linefeedback = Utils.findRequiredViewAsType(source, R.id.linefeedback, "field 'linefeedback'", LinearLayout.class);
    target.lineaboutus = Utils.findRequiredViewAsType(source, R.id.lineaboutus, "field 'lineaboutus'", LinearLayout.class);
    target.server_protoct_tv = Utils.findRequiredViewAsType(source, R.id.server_protoct_tv, "field 'server_protoct_tv'", TextView.class);
    target.private_protoct_tv = Utils.findRequiredViewAsType(source, R.id.private_protoct_tv, "field 'private_protoct_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws here because target is nulled first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, any later use of them by the activity throws
    // NullPointerException.
    target.titlebar = null;
    target.musicbg_flag = null;
    target.yinxiaofalg = null;
    target.lineaddmaneager = null;
    target.linefeedback = null;
    target.lineaboutus = null;
    target.server_protoct_tv = null;
    target.private_protoct_tv = null;
  }
}
