/*
 * Fills IndentDetailsActivity's view fields by looking up each id under a root view and casting
 * the result, and sets those fields back to null on unbind. findRequiredViewAsType fails with a
 * message naming the field when an id is missing or has the wrong type. Only the first call to
 * unbind clears the fields; a second call throws IllegalStateException.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IndentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null once unbind has run.
   */
  private IndentDetailsActivity target;

  public IndentDetailsActivity_ViewBinding(IndentDetailsActivity target) {
    // The window's decor view is the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public IndentDetailsActivity_ViewBinding(IndentDetailsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.goodsrecyview, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titleBar'", CommonTitleBar.class);
    target.tvstate = Utils.findRequiredViewAsType(source, R.id.tvstate, "field 'tvstate'", TextView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    target.tvaddress = Utils.findRequiredViewAsType(source, R.id.tvaddress, "field 'tvaddress'", TextView.class);
    target.tvindentmoney = Utils.findRequiredViewAsType(source, R.id.tvindentmoney, "field 'tvindentmoney'", TextView.class);
    target.ivadd = Utils.findRequiredViewAsType(source, R.id.ivadd, "field 'ivadd'", ImageView.class);
    target.tvmoney = Utils.findRequiredViewAsType(source, R.id.tvmoney, "field 'tvmoney'", TextView.class);
    target.tvexpress = Utils.findRequiredViewAsType(source, R.id.tvexpress, "field 'tvexpress'", TextView.class);
    target.truewmoney = Utils.findRequiredViewAsType(source, R.id.truewmoney, "field 'truewmoney'", TextView.class);
    target.tvpayway = Utils.findRequiredViewAsType(source, R.id.tvpayway, "field 'tvpayway'", TextView.class);
    target.tvordernum = Utils.findRequiredViewAsType(source, R.id.tvordernum, "field 'tvordernum'", TextView.class);
    target.btnycsh = Utils.findRequiredViewAsType(source, R.id.btnycsh, "field 'btnycsh'", Button.class);
    target.btnlookwl = Utils.findRequiredViewAsType(source, R.id.btnlookwl, "field 'btnlookwl'", Button.class);
    target.btnsure = Utils.findRequiredViewAsType(source, R.id.btnsure, "field 'btnsure'", Button.class);
    target.linbtn = Utils.findRequiredViewAsType(source, R.id.linbtn, "field 'linbtn'", LinearLayout.class);
    target.ordercreatetime = Utils.findRequiredViewAsType(source, R.id.ordercreatetime, "field 'ordercreatetime'", TextView.class);
  }

  @Override
  public void unbind() {
    IndentDetailsActivity target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind every view field is null, so any later access to these fields sees null instead
    // of a stale view.
    target.recyclerView = null;
    target.titleBar = null;
    target.tvstate = null;
    target.username = null;
    target.tvaddress = null;
    target.tvindentmoney = null;
    target.ivadd = null;
    target.tvmoney = null;
    target.tvexpress = null;
    target.truewmoney = null;
    target.tvpayway = null;
    target.tvordernum = null;
    target.btnycsh = null;
    target.btnlookwl = null;
    target.btnsure = null;
    target.linbtn = null;
    target.ordercreatetime = null;
  }
}
