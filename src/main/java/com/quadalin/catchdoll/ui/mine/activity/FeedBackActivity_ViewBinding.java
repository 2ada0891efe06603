/*
 * Looks up the feedback screen's title bar, three text inputs and the submit text, and stores them
 * in the activity's fields; unbind clears them again. Binding must happen before the activity
 * reads those fields, and unbind may run only once.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * Binds against the window's decor view, so every id is searched across the whole window.
   */
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackActivity_ViewBinding(FeedBackActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.edfeedback = Utils.findRequiredViewAsType(source, R.id.edfeedback, "field 'edfeedback'", EditText.class);
    target.edtel = Utils.findRequiredViewAsType(source, R.id.edtel, "field 'edtel'", EditText.class);
    target.edwxcode = Utils.findRequiredViewAsType(source, R.id.edwxcode, "field 'edwxcode'", EditText.class);
    target.ivbtnsubit = Utils.findRequiredViewAsType(source, R.id.ivbtnsubit, "field 'ivbtnsubit'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.edfeedback = null;
    target.edtel = null;
    target.edwxcode = null;
    target.ivbtnsubit = null;
  }
}
