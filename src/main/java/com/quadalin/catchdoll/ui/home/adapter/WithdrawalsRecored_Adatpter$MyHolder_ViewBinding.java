/*
 * Fills the four TextView fields of a withdrawal-record row holder from its inflated item view,
 * and clears them again on unbind. ButterKnife.bind in the holder's constructor finds this class
 * by its generated name, so the ids and field names here must match the holder's annotations.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class WithdrawalsRecored_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private WithdrawalsRecored_Adatpter.MyHolder target;

  public WithdrawalsRecored_Adatpter$MyHolder_ViewBinding(WithdrawalsRecored_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not a TextView, so a layout
    // without all four ids fails when the holder is built.
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvway = Utils.findRequiredViewAsType(source, R.id.tvway, "field 'tvway'", TextView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawalsRecored_Adatpter.MyHolder target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtime = null;
    target.tvmoney = null;
    target.tvway = null;
    target.tvstate = null;
  }
}
