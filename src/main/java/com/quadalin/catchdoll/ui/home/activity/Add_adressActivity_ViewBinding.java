/*
 * Binds the address form's views to the activity's fields by id and clears them again on unbind,
 * using ButterKnife's Unbinder contract.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class Add_adressActivity_ViewBinding implements Unbinder {
  private Add_adressActivity target;

  public Add_adressActivity_ViewBinding(Add_adressActivity target) {
    // With only an activity, lookups start from the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public Add_adressActivity_ViewBinding(Add_adressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or has another type, so a layout change
    // that drops an id fails here, at binding time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.edname = Utils.findRequiredViewAsType(source, R.id.edname, "field 'edname'", EditText.class);
    target.edtel = Utils.findRequiredViewAsType(source, R.id.edtel, "field 'edtel'", EditText.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    target.linchooseadd = Utils.findRequiredViewAsType(source, R.id.linchooseadd, "field 'linchooseadd'", LinearLayout.class);
    target.edDetailsaddress = Utils.findRequiredViewAsType(source, R.id.ed_detailsaddress, "field 'edDetailsaddress'", EditText.class);
    target.isdefaulttrue = Utils.findRequiredViewAsType(source, R.id.isdefaulttrue, "field 'isdefaulttrue'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    Add_adressActivity target = this.target;
    // unbind is valid once; a second call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.edname = null;
    target.edtel = null;
    target.tvaddress = null;
    target.linchooseadd = null;
    target.edDetailsaddress = null;
    target.isdefaulttrue = null;
    target.btnSubmit = null;
  }
}
