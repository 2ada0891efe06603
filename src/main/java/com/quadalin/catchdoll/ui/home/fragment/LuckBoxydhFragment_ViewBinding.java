/*
 * Binds LuckBoxydhFragment's list and empty-state views by id when constructed, and nulls them on
 * unbind. Each lookup throws if the id is missing or has the wrong type. unbind clears its target
 * first, so a second call throws IllegalStateException.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class LuckBoxydhFragment_ViewBinding implements Unbinder {
  private LuckBoxydhFragment target;

  public LuckBoxydhFragment_ViewBinding(LuckBoxydhFragment target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LuckBoxydhFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.relno_date = null;
  }
}
