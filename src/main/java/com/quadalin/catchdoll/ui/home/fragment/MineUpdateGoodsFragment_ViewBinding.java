/*
 * Binds MineUpdateGoodsFragment's list. The constructor finds recyview in the inflated source and
 * assigns it to the fragment's recyclerView. unbind sets that field back to null, and it may run
 * only once.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

/**
 * Binds the listings from the inflated view and clears it again on unbind.
 */
public class MineUpdateGoodsFragment_ViewBinding implements Unbinder {
  private MineUpdateGoodsFragment target;

  public MineUpdateGoodsFragment_ViewBinding(final MineUpdateGoodsFragment target, View source) {
    this.target = target;

    // Fails fast with an exception if the layout lacks recyview or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineUpdateGoodsFragment target = this.target;
    // target is nulled on the first unbind, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
