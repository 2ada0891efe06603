/*
 * Holds the views of the item_integral_info layout: a LinearLayout root with TextViews for the
 * title, amount and time of an entry. The root itself is exposed as llItem, and bind looks up the
 * three text views in order, throwing on the first that is missing.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemIntegralInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 布局
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * 金额
   */
  @NonNull
  public final TextView tvIntegralMoney;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvIntegralTime;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvIntegralTitle;

  private ItemIntegralInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView tvIntegralMoney, @NonNull TextView tvIntegralTime,
      @NonNull TextView tvIntegralTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvIntegralMoney = tvIntegralMoney;
    this.tvIntegralTime = tvIntegralTime;
    this.tvIntegralTitle = tvIntegralTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind always receives the inflated root; a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_integral_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken first and without a check, since it is the root cast to LinearLayout; a root of
      // another type throws ClassCastException before any lookup runs.
      LinearLayout llItem = (LinearLayout) rootView;

      // Example: if tv_integral_money is present but tv_integral_time is not, the block exits at
      // the second check and the message names tv_integral_time.
      id = R.id.tv_integral_money;
      TextView tvIntegralMoney = (TextView) rootView.findViewById(id);
      if (tvIntegralMoney == null) {
        break missingId;
      }

      id = R.id.tv_integral_time;
      TextView tvIntegralTime = (TextView) rootView.findViewById(id);
      if (tvIntegralTime == null) {
        break missingId;
      }

      id = R.id.tv_integral_title;
      TextView tvIntegralTitle = (TextView) rootView.findViewById(id);
      if (tvIntegralTitle == null) {
        break missingId;
      }

      // rootView fills both the root and llItem slots.
      return new ItemIntegralInfoBinding((LinearLayout) rootView, llItem, tvIntegralMoney,
          tvIntegralTime, tvIntegralTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
