/*
 * Binds the views of LuckyBoxdfhFragment. The constructor looks up five views by id in the given
 * root and assigns them to the fragment's fields. unbind later clears those fields and the stored
 * target.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;

public class LuckyBoxdfhFragment_ViewBinding implements Unbinder {
  private LuckyBoxdfhFragment target;

  /**
   * Each lookup throws if its id is absent from source or the view has a different type, so the
   * layout must hold all five views.
   */
  public LuckyBoxdfhFragment_ViewBinding(LuckyBoxdfhFragment target, View source) {
    this.target = target;

    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.ivbtnsureFahuo =  Utils.findRequiredViewAsType(source, R.id.ivbtnsure_fahuo, "field 'ivbtnsureFahuo'", ImageView.class);
    target.ivduihuanjifen = Utils.findRequiredViewAsType(source, R.id.ivduihuanjifen, "field 'ivduihuanjifen'", ImageView.class);
    target.ivputsencond = Utils.findRequiredViewAsType(source, R.id.ivputsencond, "field 'ivputsencond'", ImageView.class);
    target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LuckyBoxdfhFragment target = this.target;
    // A second call finds the target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;
    target.ivbtnsureFahuo = null;
    target.ivduihuanjifen = null;
    target.ivputsencond = null;
    target.relno_date = null;
  }
}
