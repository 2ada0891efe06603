/*
 * Finds the nine views of an Indentfh_Adatpter.MyHolder row and stores them in the holder's
 * fields, and unbind nulls them again. The views include the three action buttons and the nested
 * RecyclerView for the order's goods. ButterKnife.bind in the holder locates this class by name.
 * This constructor must finish before the holder reads btnycsh's background.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Indentfh_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Indentfh_Adatpter.MyHolder target;

  public Indentfh_Adatpter$MyHolder_ViewBinding(Indentfh_Adatpter.MyHolder target, View source) {
    this.target = target;

    target.tvordercode = Utils.findRequiredViewAsType(source, R.id.tvordercode, "field 'tvordercode'", TextView.class);
    target.tvorderstate = Utils.findRequiredViewAsType(source, R.id.tvorderstate, "field 'tvorderstate'", TextView.class);
    target.btnsure = Utils.findRequiredViewAsType(source, R.id.btnsure, "field 'btnsure'", Button.class);
    target.btnycsh = Utils.findRequiredViewAsType(source, R.id.btnycsh, "field 'btnycsh'", Button.class);
    target.btnlookwl = Utils.findRequiredViewAsType(source, R.id.btnlookwl, "field 'btnlookwl'", Button.class);
    // The nested list is looked up as a RecyclerView; a view of another type under this id makes
    // the lookup throw an exception quoting the field text.
    target.chailorderrecyview = Utils.findRequiredViewAsType(source, R.id.chailorderrecyview, "field 'chailorderrecyview'", RecyclerView.class);
    target.goodsnum = Utils.findRequiredViewAsType(source, R.id.goodsnum, "field 'goodsnum'", TextView.class);
    target.goodszongprice = Utils.findRequiredViewAsType(source, R.id.goodszongprice, "field 'goodszongprice'", TextView.class);
    target.llgoods = Utils.findRequiredViewAsType(source, R.id.llgoods, "field 'llgoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Indentfh_Adatpter.MyHolder target = this.target;
    // A second call to unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvordercode = null;
    target.tvorderstate = null;
    target.btnsure = null;
    target.btnycsh = null;
    target.btnlookwl = null;
    target.chailorderrecyview = null;
    target.goodsnum = null;
    target.goodszongprice = null;
    target.llgoods = null;
  }
}
