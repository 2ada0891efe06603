/*
 * Connects a GameFragment to its inflated view. The constructor looks up the title bar and three
 * images by id, stores them into the fragment's fields, and routes clicks on the images to
 * onViewClicked, keeping its own references to the clicked views. unbind reverses all of this
 * once; the target field doubles as a flag, so a second unbind throws.
 */
package com.quadalin.catchdoll.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadalin.catchdoll.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class GameFragment_ViewBinding implements Unbinder {
  private GameFragment target;

  /**
   * Held only so that unbind can detach the listeners after the fragment's fields have been
   * cleared.
   */
  private View lipstickClickView;
  private View gashaponClickView;
  private View luckyBoxClickView;

  @UiThread
  public GameFragment_ViewBinding(final GameFragment target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    View view;
    // A missing id throws at bind time, and the description string names the field and method in
    // the error.
    view = Utils.findRequiredView(source, R.id.iv_lipstick, "field 'ivLipstick' and method 'onViewClicked'");
    target.ivLipstick = Utils.castView(view, R.id.iv_lipstick, "field 'ivLipstick'", ImageView.class);
    lipstickClickView = view;
    // The debouncing listener filters rapid repeated taps before onViewClicked sees them; p0 is
    // the tapped view, whose id picks the switch case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gashapon, "field 'ivGashapon' and method 'onViewClicked'");
    target.ivGashapon = Utils.castView(view, R.id.iv_gashapon, "field 'ivGashapon'", ImageView.class);
    gashaponClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lucky_box, "field 'ivLuckyBox' and method 'onViewClicked'");
    target.ivLuckyBox = Utils.castView(view, R.id.iv_lucky_box, "field 'ivLuckyBox'", ImageView.class);
    luckyBoxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    // Setting target to null first makes any further unbind fail fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.ivLipstick = null;
    target.ivGashapon = null;
    target.ivLuckyBox = null;

    lipstickClickView.setOnClickListener(null);
    lipstickClickView = null;
    gashaponClickView.setOnClickListener(null);
    gashaponClickView = null;
    luckyBoxClickView.setOnClickListener(null);
    luckyBoxClickView = null;
  }
}
