/*
 * Binds the one TextView field of ChooseSpc_Adatpter.MyHolder from an item view and nulls it on
 * unbind.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class ChooseSpc_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private ChooseSpc_Adatpter.MyHolder target;

  public ChooseSpc_Adatpter$MyHolder_ViewBinding(ChooseSpc_Adatpter.MyHolder target, View source) {
    this.target = target;

    // The id tvtext feeds the field title; the lookup throws if the id is missing or the view is
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvtext, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseSpc_Adatpter.MyHolder target = this.target;
    // Unbinding twice throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
