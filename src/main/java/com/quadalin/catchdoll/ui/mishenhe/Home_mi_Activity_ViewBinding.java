/*
 * Connects the main screen to its layout by implementing ButterKnife's Unbinder. The constructor
 * finds three single views and the five tab views. Each tab gets a click listener that calls
 * onItemClick, and the same five views are collected as LinearLayouts into listtab. unbind clears
 * the activity's fields and removes the five listeners. It may be called only once.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anlia.fallingview.FallingView;
import com.quadalin.catchdoll.R;

public class Home_mi_Activity_ViewBinding implements Unbinder {
  private Home_mi_Activity target;

  /**
   * These references are kept only so unbind can remove the listeners set on these views.
   */
  private View stockLipstickView;
  private View stockGashaponView;
  private View stockLuckyboxView;
  private View stockShopView;
  private View stockMineView;

  /**
   * With no root view given, the lookup starts at the window's decor view, so the layout must
   * already be set.
   */
  public Home_mi_Activity_ViewBinding(Home_mi_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Home_mi_Activity_ViewBinding(final Home_mi_Activity target, View source) {
    this.target = target;

    View view;
    target.fallingView = Utils.findRequiredViewAsType(source, R.id.fallingView, "field 'fallingView'", FallingView.class);
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", ImageView.class);
    target.rel_action = Utils.findRequiredViewAsType(source, R.id.rel_action, "field 'rel_action'", RelativeLayout.class);
    // A missing tab id throws here, with a message naming onItemClick, instead of silently
    // skipping the listener.
    view = Utils.findRequiredView(source, R.id.stock_Lipstick, "method 'onItemClick'");
    stockLipstickView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted re-enable runs, so
    // a rapid double tap calls onItemClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_Gashapon, "method 'onItemClick'");
    stockGashaponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_Luckybox, "method 'onItemClick'");
    stockLuckyboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_shop, "method 'onItemClick'");
    stockShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_mine, "method 'onItemClick'");
    stockMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    // Each lookup either returns a LinearLayout or throws, so the list always holds all five tabs.
    // Their order matches the annotation, which is the order selected iterates.
    target.listtab = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stock_Lipstick, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_Gashapon, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_Luckybox, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_shop, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_mine, "field 'listtab'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    Home_mi_Activity target = this.target;
    // A second unbind call throws, because the target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fallingView = null;
    target.gif = null;
    target.rel_action = null;
    target.listtab = null;

    // Each listener captures the activity, so removing the listeners stops these views from
    // keeping it reachable after unbind.
    stockLipstickView.setOnClickListener(null);
    stockLipstickView = null;
    stockGashaponView.setOnClickListener(null);
    stockGashaponView = null;
    stockLuckyboxView.setOnClickListener(null);
    stockLuckyboxView = null;
    stockShopView.setOnClickListener(null);
    stockShopView = null;
    stockMineView.setOnClickListener(null);
    stockMineView = null;
  }
}
