/*
 * Fills the four view fields of BrandList_Adatpter.MyHolder from an item view and clears them
 * again. It is reached through ButterKnife.bind(this, view) in the holder's constructor.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class BrandList_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private BrandList_Adatpter.MyHolder target;

  /**
   * Every lookup is required, so an item layout lacking any of these ids fails when the holder is
   * created.
   */
  public BrandList_Adatpter$MyHolder_ViewBinding(BrandList_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    // The layout id tv_money feeds the field tvMoney.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    BrandList_Adatpter.MyHolder target = this.target;
    // Clearing twice throws, since the first unbind nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivgoods = null;
    target.title = null;
    target.tvstate = null;
    target.tvMoney = null;
  }
}
