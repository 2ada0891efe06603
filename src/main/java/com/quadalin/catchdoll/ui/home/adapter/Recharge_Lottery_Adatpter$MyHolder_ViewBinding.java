/*
 * Binds the five view fields of a Recharge_Lottery_Adatpter.MyHolder by id from its row view and
 * nulls them on unbind. ButterKnife.bind in the holder's constructor reaches this binder, so the
 * views exist before onBindViewHolder touches them.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Recharge_Lottery_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Recharge_Lottery_Adatpter.MyHolder target;

  public Recharge_Lottery_Adatpter$MyHolder_ViewBinding(Recharge_Lottery_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: the id must resolve under source to a view of the cast type, or
    // binding fails and names the field.
    target.tvgoldnum = Utils.findRequiredViewAsType(source, R.id.tvgoldnum, "field 'tvgoldnum'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.ivsubmit = Utils.findRequiredViewAsType(source, R.id.ivsubmit, "field 'ivsubmit'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.ivType, "field 'ivType'", ImageView.class);
    target.ivflag = Utils.findRequiredViewAsType(source, R.id.ivflag, "field 'ivflag'", ImageView.class);
  }

  @Override
  public void unbind() {
    Recharge_Lottery_Adatpter.MyHolder target = this.target;
    // Because target is nulled on the first call, calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvgoldnum = null;
    target.tvmoney = null;
    target.ivsubmit = null;
    target.ivType = null;
    target.ivflag = null;
  }
}
