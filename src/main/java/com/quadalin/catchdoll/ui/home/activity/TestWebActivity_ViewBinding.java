/*
 * Connects TestWebActivity to its layout by finding the WebView, the back icon and a plain
 * ProgressBar by id under a root view (the decor view by default) and storing them in the
 * activity's fields. unbind nulls those fields and throws IllegalStateException once the bindings
 * are already cleared.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class TestWebActivity_ViewBinding implements Unbinder {
  private TestWebActivity target;

  public TestWebActivity_ViewBinding(TestWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TestWebActivity_ViewBinding(TestWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivback = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivback'", ImageView.class);
    // Here the view must be a ProgressBar, or the lookup throws.
    target.progress_view = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progress_view'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TestWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivback = null;
    target.progress_view = null;
  }
}
