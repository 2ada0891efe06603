/*
 * Links the order-goods row holder's image, text and layout fields to the child views with
 * matching ids in the row view, and clears every field on unbind so the holder drops its view
 * references. unbind may run only once, since it fails when target is already null.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class MineIndentChiald_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private MineIndentChiald_Adatpter.MyHolder target;

  public MineIndentChiald_Adatpter$MyHolder_ViewBinding(MineIndentChiald_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    target.goodsiv = Utils.findRequiredViewAsType(source, R.id.goodsiv, "field 'goodsiv'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titlestate = Utils.findRequiredViewAsType(source, R.id.titlestate, "field 'titlestate'", TextView.class);
    target.goodsnum = Utils.findRequiredViewAsType(source, R.id.goodsnum, "field 'goodsnum'", TextView.class);
    target.tvspec = Utils.findRequiredViewAsType(source, R.id.tvspec, "field 'tvspec'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    // The tvdes field is bound to the view with id goodsdesc, not an id named after the field, so
    // renaming either side must keep this pairing.
    target.tvdes = Utils.findRequiredViewAsType(source, R.id.goodsdesc, "field 'tvdes'", TextView.class);
    target.rel = Utils.findRequiredViewAsType(source, R.id.rel, "field 'rel'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineIndentChiald_Adatpter.MyHolder target = this.target;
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
