/*
 * Wires a HomeActivity to its layout views. The constructor finds each required view by id under
 * the source view, stores it in the activity's fields, and gives five tab views a debounced click
 * listener that forwards to the activity's onItemClick. The same five tab views are also gathered,
 * in a fixed order, into the activity's listtab list. The clicked views are kept in this object's
 * own fields so that unbind can detach their listeners later. unbind may run only once: it nulls
 * every bound activity field and clears the listeners, and a second call throws
 * IllegalStateException.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.anlia.fallingview.FallingView;
import com.quadalin.catchdoll.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private HomeActivity target;

  /**
   * Keeps the tab view that got a click listener so unbind can remove it; the four view fields
   * below do the same for their tabs.
   */
  private View stockLipstickHomeView;

  private View stockMineView;

  private View stockShopView;

  private View stockMailListView;

  private View stockMessageView;

  /**
   * Starts the search at the window's decor view, so ids are looked up across the activity's whole
   * window.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is absent under source or the view has the wrong type, the
   * Utils call throws instead of leaving a null field, and the quoted description names the field
   * in that error.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
    // Each tab is looked up once as a plain View, so one instance is cast for the activity field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.stock_Lipstick_home, "field 'stockLipstickHome' and method 'onItemClick'");
    target.stockLipstickHome = Utils.castView(view, R.id.stock_Lipstick_home, "field 'stockLipstickHome'", LinearLayout.class);
    stockLipstickHomeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so rapid taps reach onItemClick once. The clicked view is passed on so the activity
    // can tell which tab was pressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.tvDot = Utils.findRequiredViewAsType(source, R.id.tv_dot, "field 'tvDot'", TextView.class);
    view = Utils.findRequiredView(source, R.id.stock_message, "field 'stockMessage' and method 'onItemClick'");
    target.stockMessage = Utils.castView(view, R.id.stock_message, "field 'stockMessage'", LinearLayout.class);
    stockMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_shop, "field 'stockShop' and method 'onItemClick'");
    target.stockShop = Utils.castView(view, R.id.stock_shop, "field 'stockShop'", LinearLayout.class);
    stockShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.stock_mine, "field 'stockMine' and method 'onItemClick'");
    target.stockMine = Utils.castView(view, R.id.stock_mine, "field 'stockMine'", LinearLayout.class);
    stockMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.selectorMessage = Utils.findRequiredViewAsType(source, R.id.selector_message, "field 'selectorMessage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.stock_mail_list, "field 'stockMailList' and method 'onItemClick'");
    target.stockMailList = Utils.castView(view, R.id.stock_mail_list, "field 'stockMailList'", LinearLayout.class);
    stockMailListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
    target.tvDot1 = Utils.findRequiredViewAsType(source, R.id.tv_dot1, "field 'tvDot1'", TextView.class);
    target.fallingView = Utils.findRequiredViewAsType(source, R.id.fallingView, "field 'fallingView'", FallingView.class);
    target.gif = Utils.findRequiredViewAsType(source, R.id.gif, "field 'gif'", ImageView.class);
    target.rel_action = Utils.findRequiredViewAsType(source, R.id.rel_action, "field 'rel_action'", RelativeLayout.class);
    // listtab receives the tab views again in the order message, mail list, home, shop, mine,
    // which differs from the lookup order above. These are the same instances already held by the
    // single fields, and because required lookups throw instead of returning null, all five
    // entries are kept.
    target.listtab = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.stock_message, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_mail_list, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_Lipstick_home, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_shop, "field 'listtab'", LinearLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.stock_mine, "field 'listtab'", LinearLayout.class));
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so any later call hits the guard
    // above.
    this.target = null;

    target.fragmentContainer = null;
    target.stockLipstickHome = null;
    target.tvDot = null;
    target.stockMessage = null;
    target.stockShop = null;
    target.stockMine = null;
    target.selectorMessage = null;
    target.stockMailList = null;
    target.tvDot1 = null;
    target.fallingView = null;
    target.gif = null;
    target.rel_action = null;
    target.listtab = null;

    // Removing each listener drops the anonymous listener that holds the activity; the stored view
    // reference is cleared afterwards.
    stockLipstickHomeView.setOnClickListener(null);
    stockLipstickHomeView = null;
    stockMessageView.setOnClickListener(null);
    stockMessageView = null;
    stockShopView.setOnClickListener(null);
    stockShopView = null;
    stockMineView.setOnClickListener(null);
    stockMineView = null;
    stockMailListView.setOnClickListener(null);
    stockMailListView = null;
  }
}
