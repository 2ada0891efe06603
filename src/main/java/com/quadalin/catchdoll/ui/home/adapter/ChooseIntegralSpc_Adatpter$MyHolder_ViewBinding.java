/*
 * Fills the single TextView field of ChooseIntegralSpc_Adatpter.MyHolder from an item view and
 * clears it on unbind.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class ChooseIntegralSpc_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private ChooseIntegralSpc_Adatpter.MyHolder target;

  public ChooseIntegralSpc_Adatpter$MyHolder_ViewBinding(ChooseIntegralSpc_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // The field title is bound from the layout id tvtext; a missing id or a wrong view type throws
    // when the holder is built.
    target.title = Utils.findRequiredViewAsType(source, R.id.tvtext, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseIntegralSpc_Adatpter.MyHolder target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
