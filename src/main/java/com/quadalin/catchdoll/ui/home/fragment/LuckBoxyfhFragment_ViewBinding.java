/*
 * Connects the fragment's two bound fields to views found in the inflated layout, and clears them
 * again on unbind.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class LuckBoxyfhFragment_ViewBinding implements Unbinder {
  private LuckBoxyfhFragment target;

  public LuckBoxyfhFragment_ViewBinding(LuckBoxyfhFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and names
    // the field in its message.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LuckBoxyfhFragment target = this.target;
    // A second unbind is rejected, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.relno_date = null;
  }
}
