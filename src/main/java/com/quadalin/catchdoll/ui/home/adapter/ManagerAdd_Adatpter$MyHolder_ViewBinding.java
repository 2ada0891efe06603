/*
 * Links each view field of the address-row holder to the child view with the matching id inside
 * the row view, and later clears those fields so the holder stops holding the views. The
 * constructor does all lookups at once, and a lookup that finds no view fails with the quoted
 * field name in its message.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class ManagerAdd_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private ManagerAdd_Adatpter.MyHolder target;

  public ManagerAdd_Adatpter$MyHolder_ViewBinding(ManagerAdd_Adatpter.MyHolder target,
      View source) {
    this.target = target;

    // view1 is taken as a plain View, while the later lookups also check each found view against
    // the class passed last.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    target.ivchoosefalg = Utils.findRequiredViewAsType(source, R.id.ivchoosefalg, "field 'ivchoosefalg'", ImageView.class);
    target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);
    target.adddetails = Utils.findRequiredViewAsType(source, R.id.adddetails, "field 'adddetails'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.tveditadd = Utils.findRequiredViewAsType(source, R.id.tveditadd, "field 'tveditadd'", TextView.class);
    target.telphone = Utils.findRequiredViewAsType(source, R.id.telphone, "field 'telphone'", TextView.class);
  }

  @Override
  public void unbind() {
    ManagerAdd_Adatpter.MyHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view1 = null;
    target.line1 = null;
    target.ivchoosefalg = null;
    target.tv_del = null;
    target.adddetails = null;
    target.name = null;
    target.tveditadd = null;
    target.telphone = null;
  }
}
