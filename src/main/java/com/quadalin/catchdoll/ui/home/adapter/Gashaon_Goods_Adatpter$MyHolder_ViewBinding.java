/*
 * Fills the eight view fields of Gashaon_Goods_Adatpter.MyHolder, four images and four texts, from
 * an item view, and nulls them all on unbind.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Gashaon_Goods_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Gashaon_Goods_Adatpter.MyHolder target;

  public Gashaon_Goods_Adatpter$MyHolder_ViewBinding(Gashaon_Goods_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or belongs to a view of another class, so
    // the item layout must contain all eight ids.
    target.ivgashapon1 = Utils.findRequiredViewAsType(source, R.id.ivgashapon1, "field 'ivgashapon1'", ImageView.class);
    target.ivgashapon2 = Utils.findRequiredViewAsType(source, R.id.ivgashapon2, "field 'ivgashapon2'", ImageView.class);
    target.ivgashapon3 = Utils.findRequiredViewAsType(source, R.id.ivgashapon3, "field 'ivgashapon3'", ImageView.class);
    target.ivgashapon4 = Utils.findRequiredViewAsType(source, R.id.ivgashapon4, "field 'ivgashapon4'", ImageView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    // The field tvname is bound from the id tvgashapon_name.
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvgashapon_name, "field 'tvname'", TextView.class);
    target.tvmaxprice = Utils.findRequiredViewAsType(source, R.id.tvmaxprice, "field 'tvmaxprice'", TextView.class);
  }

  @Override
  public void unbind() {
    Gashaon_Goods_Adatpter.MyHolder target = this.target;
    // Calling unbind a second time throws, as target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder drop its references to the item's views.
    target.ivgashapon1 = null;
    target.ivgashapon2 = null;
    target.ivgashapon3 = null;
    target.ivgashapon4 = null;
    target.tvstate = null;
    target.tvmoney = null;
    target.tvname = null;
    target.tvmaxprice = null;
  }
}
