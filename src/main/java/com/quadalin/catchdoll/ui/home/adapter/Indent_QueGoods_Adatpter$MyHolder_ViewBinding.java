/*
 * Looks up the four row views of an Indent_QueGoods_Adatpter.MyHolder in its item view and stores
 * them in the holder's fields, and unbind clears them again. ButterKnife.bind in the holder's
 * constructor finds this class by its name.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class Indent_QueGoods_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private Indent_QueGoods_Adatpter.MyHolder target;

  public Indent_QueGoods_Adatpter$MyHolder_ViewBinding(Indent_QueGoods_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception quoting the given field text if the id is missing or the
    // view has another type.
    target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvspec = Utils.findRequiredViewAsType(source, R.id.tvspec, "field 'tvspec'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    Indent_QueGoods_Adatpter.MyHolder target = this.target;
    // A second call to unbind finds target already null and fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivgoods = null;
    target.tvname = null;
    target.tvspec = null;
    target.price = null;
  }
}
