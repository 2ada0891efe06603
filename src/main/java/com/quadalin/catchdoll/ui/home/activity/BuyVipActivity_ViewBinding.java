/*
 * Connects BuyVipActivity's annotated view fields to views in a layout, and releases them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * one fills every field from the given root by id and type. unbind nulls the stored target first
 * and then every field, so a second unbind throws.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private BuyVipActivity target;

  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    // Searches the whole window's view tree, so it must run after the content view is set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BuyVipActivity_ViewBinding(BuyVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the stated class,
    // and its error names the quoted field. A layout change that drops or retypes one of these
    // views therefore fails here at bind time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvLeftPrice = Utils.findRequiredViewAsType(source, R.id.tv_left_price, "field 'tvLeftPrice'", TextView.class);
    target.lineLeftTop = Utils.findRequiredViewAsType(source, R.id.line_left_top, "field 'lineLeftTop'", LinearLayout.class);
    target.tvLeftFlag = Utils.findRequiredViewAsType(source, R.id.tv_left_flag, "field 'tvLeftFlag'", TextView.class);
    target.tvLeftGetPrizes = Utils.findRequiredViewAsType(source, R.id.tv_left_get_prizes, "field 'tvLeftGetPrizes'", TextView.class);
    target.tvLeftAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_left_agent_time, "field 'tvLeftAgentTime'", TextView.class);
    target.tvRightPrice = Utils.findRequiredViewAsType(source, R.id.tv_right_price, "field 'tvRightPrice'", TextView.class);
    target.lineRightTop = Utils.findRequiredViewAsType(source, R.id.line_right_top, "field 'lineRightTop'", LinearLayout.class);
    target.tvRightFlag = Utils.findRequiredViewAsType(source, R.id.tv_right_flag, "field 'tvRightFlag'", TextView.class);
    target.tvlookdetails = Utils.findRequiredViewAsType(source, R.id.tvlookdetails, "field 'tvlookdetails'", TextView.class);
    target.tvRightGetPrizes = Utils.findRequiredViewAsType(source, R.id.tv_right_get_prizes, "field 'tvRightGetPrizes'", TextView.class);
    target.tvRightAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_right_agent_time, "field 'tvRightAgentTime'", TextView.class);
    target.tv_year_price = Utils.findRequiredViewAsType(source, R.id.tv_year_price, "field 'tv_year_price'", TextView.class);
    target.ivLeftRechage = Utils.findRequiredViewAsType(source, R.id.iv_left_rechage, "field 'ivLeftRechage'", Button.class);
    target.ivRightRechage = Utils.findRequiredViewAsType(source, R.id.iv_right_rechage, "field 'ivRightRechage'", Button.class);
    target.tvYearGetPrize = Utils.findRequiredViewAsType(source, R.id.tv_year_get_prize, "field 'tvYearGetPrize'", TextView.class);
    target.tvYearAgentTime = Utils.findRequiredViewAsType(source, R.id.tv_year_agent_time, "field 'tvYearAgentTime'", TextView.class);
    target.ivYearRechange = Utils.findRequiredViewAsType(source, R.id.iv_year_rechange, "field 'ivYearRechange'", Button.class);
  }

  @Override
  public void unbind() {
    BuyVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the null check above trips on any later call.
    this.target = null;

    // Nulling each field drops the activity's references to the views once unbinding is done.
    target.titlebar = null;
    target.tvLeftPrice = null;
    target.lineLeftTop = null;
    target.tvLeftFlag = null;
    target.tvLeftGetPrizes = null;
    target.tvLeftAgentTime = null;
    target.tvRightPrice = null;
    target.lineRightTop = null;
    target.tvRightFlag = null;
    target.tvlookdetails = null;
    target.tvRightGetPrizes = null;
    target.tvRightAgentTime = null;
    target.tv_year_price = null;
    target.ivLeftRechage = null;
    target.ivRightRechage = null;
    target.tvYearGetPrize = null;
    target.tvYearAgentTime = null;
    target.ivYearRechange = null;
  }
}
