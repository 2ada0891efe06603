/*
 * Binds the brand page's six views to the activity's fields by id, and clears them again when
 * unbind is called.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BrandListGoodsActivity_ViewBinding implements Unbinder {
  private BrandListGoodsActivity target;

  public BrandListGoodsActivity_ViewBinding(BrandListGoodsActivity target) {
    // Lookups start from the window's decor view, so the content view must be set before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public BrandListGoodsActivity_ViewBinding(BrandListGoodsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, which turns a layout
    // mismatch into an error at binding time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivlogo = Utils.findRequiredViewAsType(source, R.id.ivlogo, "field 'ivlogo'", ImageView.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    target.relno_date = Utils.findRequiredViewAsType(source, R.id.relno_date, "field 'relno_date'", RelativeLayout.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BrandListGoodsActivity target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.title = null;
    target.ivlogo = null;
    target.tvstate = null;
    target.relno_date = null;
    target.recyview = null;
  }
}
