/*
 * Fills the four view fields of a GoodsList_Adatpter row holder from its item view, and nulls them
 * again on unbind. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus _ViewBinding, so the two names have to stay in step.
 */
package com.quadalin.catchdoll.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class GoodsList_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private GoodsList_Adatpter.MyHolder target;

  public GoodsList_Adatpter$MyHolder_ViewBinding(GoodsList_Adatpter.MyHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing view
    // throws, and the quoted field name appears in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
    target.ivbg = Utils.findRequiredViewAsType(source, R.id.ivbg, "field 'ivbg'", ImageView.class);
    target.tvdes = Utils.findRequiredViewAsType(source, R.id.tvdes, "field 'tvdes'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsList_Adatpter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivgoods = null;
    target.ivbg = null;
    target.tvdes = null;
  }
}
