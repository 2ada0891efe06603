/*
 * Binds SignActivity's title bar, sign button, date picker and WebView from a root view, which is
 * the window's decor view when none is passed. Each lookup throws if the id is missing or has
 * another type. unbind clears every field and can run only once.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.test.sign_calender.DatePicker2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SignActivity_ViewBinding implements Unbinder {
  private SignActivity target;

  public SignActivity_ViewBinding(SignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignActivity_ViewBinding(SignActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.btnsign = Utils.findRequiredViewAsType(source, R.id.btnsign, "field 'btnsign'", Button.class);
    target.picker = Utils.findRequiredViewAsType(source, R.id.main_dp, "field 'picker'", DatePicker2.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    SignActivity target = this.target;
    // Clearing target first makes any later unbind call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.btnsign = null;
    target.picker = null;
    target.webview = null;
  }
}
