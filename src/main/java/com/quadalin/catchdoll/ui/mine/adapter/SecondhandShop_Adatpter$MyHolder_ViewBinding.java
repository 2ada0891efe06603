/*
 * Fills the four view fields of a SecondhandShop_Adatpter row holder from its item view, and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name with _ViewBinding appended, so both names must stay matched.
 */
package com.quadalin.catchdoll.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class SecondhandShop_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private SecondhandShop_Adatpter.MyHolder target;

  public SecondhandShop_Adatpter$MyHolder_ViewBinding(SecondhandShop_Adatpter.MyHolder target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. A missing view
    // throws, quoting the field name.
    target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
  }

  @Override
  public void unbind() {
    SecondhandShop_Adatpter.MyHolder target = this.target;
    // The first unbind nulls target, so a repeated call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivgoods = null;
    target.title = null;
    target.tvstate = null;
    target.tvprice = null;
  }
}
