/*
 * Binds Lipstick_GoodsList_Fragment's grid. The constructor looks up recyview in the inflated view
 * and stores it in the fragment's recyclerView field. unbind clears that field so the fragment
 * stops holding the view.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

/**
 * Binds the goods grid from the inflated view and clears it again on unbind.
 */
public class Lipstick_GoodsList_Fragment_ViewBinding implements Unbinder {
  private Lipstick_GoodsList_Fragment target;

  public Lipstick_GoodsList_Fragment_ViewBinding(final Lipstick_GoodsList_Fragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if recyview is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    Lipstick_GoodsList_Fragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
