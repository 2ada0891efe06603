/*
 * Finds the eight row views of an IndentfhChiald_Adatpter.MyHolder in its item view and assigns
 * them to the holder's fields, and unbind sets them back to null. ButterKnife.bind in the holder
 * finds this class by name. Each lookup throws an exception quoting the field text when the id is
 * missing or the view has another type.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class IndentfhChiald_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private IndentfhChiald_Adatpter.MyHolder target;

  public IndentfhChiald_Adatpter$MyHolder_ViewBinding(IndentfhChiald_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    target.goodsiv = Utils.findRequiredViewAsType(source, R.id.goodsiv, "field 'goodsiv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titlestate = Utils.findRequiredViewAsType(source, R.id.titlestate, "field 'titlestate'", TextView.class);
    target.goodsnum = Utils.findRequiredViewAsType(source, R.id.goodsnum, "field 'goodsnum'", TextView.class);
    target.tvspec = Utils.findRequiredViewAsType(source, R.id.tvspec, "field 'tvspec'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    // The field tvdes is filled from the goodsdesc id, so here the field name and the id differ.
    target.tvdes = Utils.findRequiredViewAsType(source, R.id.goodsdesc, "field 'tvdes'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    IndentfhChiald_Adatpter.MyHolder target = this.target;
    // Calling unbind twice throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsiv = null;
    target.title = null;
    target.titlestate = null;
    target.goodsnum = null;
    target.tvspec = null;
    target.tvtime = null;
    target.tvdes = null;
    target.rel = null;
  }
}
