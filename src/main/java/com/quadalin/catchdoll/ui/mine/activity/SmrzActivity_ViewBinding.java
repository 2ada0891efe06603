/*
 * Connects SmrzActivity's four view fields to the views in its layout and routes submit-button
 * clicks to onViewClicked; unbind clears them again.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class SmrzActivity_ViewBinding implements Unbinder {
  private SmrzActivity target;

  private View tvSubmitView;

  public SmrzActivity_ViewBinding(SmrzActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SmrzActivity_ViewBinding(final SmrzActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edCard = Utils.findRequiredViewAsType(source, R.id.ed_card, "field 'edCard'", EditText.class);
    // Each lookup throws an exception naming the field if the layout lacks the id, rather than
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can remove the click listener.
    tvSubmitView = view;
    // The debouncing listener drops rapid repeated clicks, which limits duplicate submissions from
    // a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SmrzActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.edName = null;
    target.edCard = null;
    target.tvSubmit = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
