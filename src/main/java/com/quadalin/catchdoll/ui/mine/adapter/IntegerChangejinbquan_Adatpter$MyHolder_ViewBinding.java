/*
 * Fills the six view fields of an IntegerChangejinbquan_Adatpter row holder from its item view,
 * and nulls them on unbind. ButterKnife.bind in the holder's constructor locates this class by the
 * holder's binary name with _ViewBinding appended, so renaming either class breaks the binding.
 * Every field is looked up once, when the holder is created.
 */
package com.quadalin.catchdoll.ui.mine.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class IntegerChangejinbquan_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private IntegerChangejinbquan_Adatpter.MyHolder target;

  public IntegerChangejinbquan_Adatpter$MyHolder_ViewBinding(IntegerChangejinbquan_Adatpter.MyHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the class passed in. If the
    // layout lacks the id, it throws with the quoted field name in the message.
    target.tvquan = Utils.findRequiredViewAsType(source, R.id.tvquan, "field 'tvquan'", TextView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvneedinteger = Utils.findRequiredViewAsType(source, R.id.tvneedinteger, "field 'tvneedinteger'", TextView.class);
    target.tvflag = Utils.findRequiredViewAsType(source, R.id.tvflag, "field 'tvflag'", TextView.class);
    target.ivflag = Utils.findRequiredViewAsType(source, R.id.ivflag, "field 'ivflag'", ImageView.class);
    target.btnby = Utils.findRequiredViewAsType(source, R.id.btnby, "field 'btnby'", Button.class);
  }

  @Override
  public void unbind() {
    IntegerChangejinbquan_Adatpter.MyHolder target = this.target;
    // Clearing a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvquan = null;
    target.tvmoney = null;
    target.tvneedinteger = null;
    target.tvflag = null;
    target.ivflag = null;
    target.btnby = null;
  }
}
