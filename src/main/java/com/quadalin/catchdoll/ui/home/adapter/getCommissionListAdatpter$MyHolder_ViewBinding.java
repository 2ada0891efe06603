/*
 * Looks up the commission row's time, description, amount, avatar and name views by id and assigns
 * them to the holder; unbind nulls all five. The holder's ButterKnife.bind call reaches this class
 * through its generated name, so the ids and field names here mirror the holder's annotations.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class getCommissionListAdatpter$MyHolder_ViewBinding implements Unbinder {
  private getCommissionListAdatpter.MyHolder target;

  public getCommissionListAdatpter$MyHolder_ViewBinding(getCommissionListAdatpter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has the wrong type, so a broken
    // layout fails when the holder is built.
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvdes = Utils.findRequiredViewAsType(source, R.id.tvdes, "field 'tvdes'", TextView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    getCommissionListAdatpter.MyHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtime = null;
    target.tvdes = null;
    target.tvstate = null;
    target.head = null;
    target.name = null;
  }
}
