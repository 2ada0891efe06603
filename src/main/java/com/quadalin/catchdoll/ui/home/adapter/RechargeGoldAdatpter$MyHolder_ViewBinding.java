/*
 * Sets the four view fields of a RechargeGoldAdatpter.MyHolder by id from its row view, and nulls
 * them again on unbind. ButterKnife.bind in the holder's constructor reaches this binder.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class RechargeGoldAdatpter$MyHolder_ViewBinding implements Unbinder {
  private RechargeGoldAdatpter.MyHolder target;

  public RechargeGoldAdatpter$MyHolder_ViewBinding(RechargeGoldAdatpter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the field's type. A missing id
    // fails here, naming the field, instead of leaving it null.
    target.tvgoldnum = Utils.findRequiredViewAsType(source, R.id.tvgoldnum, "field 'tvgoldnum'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.ivflag = Utils.findRequiredViewAsType(source, R.id.ivflag, "field 'ivflag'", ImageView.class);
    target.ivsubmit = Utils.findRequiredViewAsType(source, R.id.ivsubmit, "field 'ivsubmit'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeGoldAdatpter.MyHolder target = this.target;
    // Only one unbind is allowed, because the nulled target marks the binder as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvgoldnum = null;
    target.tvmoney = null;
    target.ivflag = null;
    target.ivsubmit = null;
  }
}
