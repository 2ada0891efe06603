/*
 * Binds the coin-record row holder's three TextViews by id and clears them on unbind, which throws
 * if called twice. The field tvnum is filled from the view with id tvtext, matching the holder's
 * annotation, so renaming either side means changing both.
 */
package com.quadalin.catchdoll.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class jinBiState_Adatpter$MyHolder_ViewBinding implements Unbinder {
  private jinBiState_Adatpter.MyHolder target;

  public jinBiState_Adatpter$MyHolder_ViewBinding(jinBiState_Adatpter.MyHolder target, View source) {
    this.target = target;

    target.tvnum = Utils.findRequiredViewAsType(source, R.id.tvtext, "field 'tvnum'", TextView.class);
    target.tvtime = Utils.findRequiredViewAsType(source, R.id.tvtime, "field 'tvtime'", TextView.class);
    target.tvsource = Utils.findRequiredViewAsType(source, R.id.tvsource, "field 'tvsource'", TextView.class);
  }

  @Override
  public void unbind() {
    jinBiState_Adatpter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvnum = null;
    target.tvtime = null;
    target.tvsource = null;
  }
}
