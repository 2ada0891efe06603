/*
 * Wires MineFragment's view fields to the views in its inflated layout, and later releases them.
 * The constructor looks up each field by resource id with Utils.findRequiredViewAsType, which
 * throws if the id is missing or the view has another type. unbind() sets every one of those
 * fields back to null. Each binding object can be unbound once, and a second call to unbind()
 * throws.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; null means unbind() has already run.
   */
  private MineFragment target;

  /**
   * source is the root view that contains the fragment's layout. Lookups run top to bottom, so if
   * one required view is missing, the fields after it stay unassigned when the exception is
   * thrown.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception message when the lookup fails; it does
    // not affect which view is found.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", ImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ivSmrz = Utils.findRequiredViewAsType(source, R.id.iv_smrz, "field 'ivSmrz'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvtel = Utils.findRequiredViewAsType(source, R.id.tvtel, "field 'tvtel'", TextView.class);
    target.tvGold = Utils.findRequiredViewAsType(source, R.id.tv_gold, "field 'tvGold'", TextView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.rlMessage = Utils.findRequiredViewAsType(source, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
    target.ivCoinPurse = Utils.findRequiredViewAsType(source, R.id.iv_coin_purse, "field 'ivCoinPurse'", ImageView.class);
    target.lineFensi = Utils.findRequiredViewAsType(source, R.id.line_fensi, "field 'lineFensi'", RelativeLayout.class);
    target.ivOrderCenter = Utils.findRequiredViewAsType(source, R.id.iv_order_center, "field 'ivOrderCenter'", ImageView.class);
    target.mineIndent = Utils.findRequiredViewAsType(source, R.id.mine_indent, "field 'mineIndent'", RelativeLayout.class);
    target.ivMallOrder = Utils.findRequiredViewAsType(source, R.id.iv_mall_order, "field 'ivMallOrder'", ImageView.class);
    target.linejifenindent = Utils.findRequiredViewAsType(source, R.id.linejifenindent, "field 'linejifenindent'", RelativeLayout.class);
    target.ivScan1 = Utils.findRequiredViewAsType(source, R.id.iv_scan1, "field 'ivScan1'", ImageView.class);
    target.sao = Utils.findRequiredViewAsType(source, R.id.sao, "field 'sao'", RelativeLayout.class);
    target.ivNewMessage = Utils.findRequiredViewAsType(source, R.id.iv_new_message, "field 'ivNewMessage'", ImageView.class);
    target.ivComplaints = Utils.findRequiredViewAsType(source, R.id.iv_complaints, "field 'ivComplaints'", ImageView.class);
    target.linefeedback = Utils.findRequiredViewAsType(source, R.id.linefeedback, "field 'linefeedback'", RelativeLayout.class);
    target.ivCustomerService = Utils.findRequiredViewAsType(source, R.id.iv_customer_service, "field 'ivCustomerService'", ImageView.class);
    target.linekefu = Utils.findRequiredViewAsType(source, R.id.linekefu, "field 'linekefu'", RelativeLayout.class);
    target.ivSetting1 = Utils.findRequiredViewAsType(source, R.id.iv_setting1, "field 'ivSetting1'", ImageView.class);
    target.linesetting = Utils.findRequiredViewAsType(source, R.id.linesetting, "field 'linesetting'", RelativeLayout.class);
    target.ivQuitApp = Utils.findRequiredViewAsType(source, R.id.iv_quit_app, "field 'ivQuitApp'", ImageView.class);
    target.lineunlogin = Utils.findRequiredViewAsType(source, R.id.lineunlogin, "field 'lineunlogin'", RelativeLayout.class);
    // The refresh container must really be a SmartRefreshLayout, because the type check happens
    // here rather than when the fragment first uses it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNewMessage = Utils.findRequiredViewAsType(source, R.id.rl_new_message, "field 'rlNewMessage'", RelativeLayout.class);
    target.RelDzKf = Utils.findRequiredViewAsType(source, R.id.rel_dz_kf, "field 'RelDzKf'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Takes the target into a local first so the field can be cleared before the views are
    // released.
    MineFragment target = this.target;
    // Guards against double unbinding: the first call nulls this.target, so any later call fails
    // here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here drops the binding's own link to the fragment, even if the
    // fragment itself lives on.
    this.target = null;

    // Nulling each view field lets the destroyed view hierarchy be collected while the fragment
    // instance is still kept, for example on the back stack.
    target.titlebar = null;
    target.head = null;
    target.tvNickname = null;
    target.ivSmrz = null;
    target.llName = null;
    target.tvtel = null;
    target.tvGold = null;
    target.right = null;
    target.rlMessage = null;
    target.ivCoinPurse = null;
    target.lineFensi = null;
    target.ivOrderCenter = null;
    target.mineIndent = null;
    target.ivMallOrder = null;
    target.linejifenindent = null;
    target.ivScan1 = null;
    target.sao = null;
    target.ivNewMessage = null;
    target.ivComplaints = null;
    target.linefeedback = null;
    target.ivCustomerService = null;
    target.linekefu = null;
    target.ivSetting1 = null;
    target.linesetting = null;
    target.ivQuitApp = null;
    target.lineunlogin = null;
    target.refreshLayout = null;
    target.rlNewMessage = null;
    target.RelDzKf = null;
  }
}
