/*
 * Connects ChangeCouponFragment's recyview field for ButterKnife. The constructor looks up
 * R.id.recyview in the source view and stores it in the fragment, and unbind sets the field back
 * to null.
 */
package com.quadalin.catchdoll.ui.mine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class ChangeCouponFragment_ViewBinding implements Unbinder {
  private ChangeCouponFragment target;

  @UiThread
  public ChangeCouponFragment_ViewBinding(ChangeCouponFragment target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCouponFragment target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
  }
}
