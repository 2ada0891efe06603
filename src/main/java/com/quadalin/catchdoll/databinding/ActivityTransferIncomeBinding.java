/*
 * Binds the activity_transfer_income layout, a ConstraintLayout root with a Button, an ImageView,
 * a LinearLayout, six TextViews and one plain View. The inflate overloads build the tree and pass
 * the root to bind, which resolves all ten children by ID in field order. bind constructs the
 * binding only when each child is found; the first absent child stops the lookups, and its
 * resource name goes into the thrown NullPointerException.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityTransferIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivHeadUrl;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvTimeKey;

  @NonNull
  public final TextView tvTimeValue;

  /**
   * Typed as plain View, so bind accepts any view class under view_1 without a cast failure.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTransferIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivHeadUrl, @NonNull LinearLayout llMoney, @NonNull TextView tvDay,
      @NonNull TextView tvMoney, @NonNull TextView tvObject, @NonNull TextView tvReturn,
      @NonNull TextView tvTimeKey, @NonNull TextView tvTimeValue, @NonNull View view1) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivHeadUrl = ivHeadUrl;
    this.llMoney = llMoney;
    this.tvDay = tvDay;
    this.tvMoney = tvMoney;
    this.tvObject = tvObject;
    this.tvReturn = tvReturn;
    this.tvTimeKey = tvTimeKey;
    this.tvTimeValue = tvTimeValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value. The parent, when present, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_transfer_income, parent, false);
    // Requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferIncomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup. For example, if tv_money is absent, btn_ok through
    // tv_day are found, and the break leaves the block with id equal to R.id.tv_money. The message
    // then ends with that resource name.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_head_url;
      ImageView ivHeadUrl = rootView.findViewById(id);
      if (ivHeadUrl == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_object;
      TextView tvObject = rootView.findViewById(id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = rootView.findViewById(id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_time_key;
      TextView tvTimeKey = rootView.findViewById(id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = rootView.findViewById(id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.view_1;
      // findViewById returns the view without a narrowing cast here, so only absence can make this
      // step fail.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast runs after all ten lookups, so a wrong root type shows up as
      // ClassCastException only when every child exists.
      return new ActivityTransferIncomeBinding((ConstraintLayout) rootView, btnOk, ivHeadUrl,
          llMoney, tvDay, tvMoney, tvObject, tvReturn, tvTimeKey, tvTimeValue, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
