/*
 * Connects ChangeIndentQuerenActivity's view fields to their views by resource id and releases
 * them again. The one-argument constructor searches the activity window's decor view; the
 * two-argument one accepts any root view. unbind may run only once: it clears its own target
 * reference first, so a second call throws IllegalStateException, and then nulls every bound field
 * so the activity no longer holds the views.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.octopus.amountview.AmountView;
import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ChangeIndentQuerenActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and this doubles as the already-unbound check.
   */
  private ChangeIndentQuerenActivity target;

  public ChangeIndentQuerenActivity_ViewBinding(ChangeIndentQuerenActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the window, the title bar
    // included, are found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeIndentQuerenActivity_ViewBinding(ChangeIndentQuerenActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class. The quoted field name
    // is used in the error raised when the view is missing or of another type. All 19 fields are
    // assigned this way.
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.ivwxpay, "field 'wxpay'", ImageView.class);
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.yuepay = Utils.findRequiredViewAsType(source, R.id.ivyuepay, "field 'yuepay'", ImageView.class);
    target.tvssubmit = Utils.findRequiredViewAsType(source, R.id.tvssubmit, "field 'tvssubmit'", TextView.class);
    target.tvname = Utils.findRequiredViewAsType(source, R.id.tvname, "field 'tvname'", TextView.class);
    target.tvspec = Utils.findRequiredViewAsType(source, R.id.tvspec, "field 'tvspec'", TextView.class);
    target.tvprice = Utils.findRequiredViewAsType(source, R.id.tvprice, "field 'tvprice'", TextView.class);
    target.ivgoods = Utils.findRequiredViewAsType(source, R.id.ivgoods, "field 'ivgoods'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.usertel = Utils.findRequiredViewAsType(source, R.id.usertel, "field 'usertel'", TextView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    target.edliuyan = Utils.findRequiredViewAsType(source, R.id.edliuyan, "field 'edliuyan'", EditText.class);
    target.chooseaddress = Utils.findRequiredViewAsType(source, R.id.chooseaddress, "field 'chooseaddress'", RelativeLayout.class);
    target.chooseaddress2 = Utils.findRequiredViewAsType(source, R.id.chooseaddress2, "field 'chooseaddress2'", RelativeLayout.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvexpress = Utils.findRequiredViewAsType(source, R.id.tvexpress, "field 'tvexpress'", TextView.class);
    target.linegoodsnum = Utils.findRequiredViewAsType(source, R.id.linegoodsnum, "field 'linegoodsnum'", LinearLayout.class);
    // The lookup uses the amount_view id; the field keeps its capitalised name.
    target.AmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'AmountView'", AmountView.class);
    target.isexpress = Utils.findRequiredViewAsType(source, R.id.isexpress, "field 'isexpress'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangeIndentQuerenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wxpay = null;
    target.titlebar = null;
    target.yuepay = null;
    target.tvssubmit = null;
    target.tvname = null;
    target.tvspec = null;
    target.tvprice = null;
    target.ivgoods = null;
    target.username = null;
    target.usertel = null;
    target.tvaddress = null;
    target.edliuyan = null;
    target.chooseaddress = null;
    target.chooseaddress2 = null;
    target.tvmoney = null;
    target.tvexpress = null;
    target.linegoodsnum = null;
    target.AmountView = null;
    target.isexpress = null;
  }
}
