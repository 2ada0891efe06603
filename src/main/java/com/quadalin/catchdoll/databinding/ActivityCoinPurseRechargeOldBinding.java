/*
 * Binds the views of a ConstraintLayout-rooted layout into one holder with final fields, including
 * a nested binding for an included keyboard layout. Either inflate overload inflates the layout
 * and hands its root to bind. bind looks up ten required entries by ID in a fixed order, stopping
 * at the first absent one and throwing with its resource name; otherwise it builds the instance
 * through the private constructor.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;

public final class ActivityCoinPurseRechargeOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Held as a binding object built by DialogCustomerKeyboardBinding.bind from the view found under
   * include_keyboard, not as the view itself.
   */
  @NonNull
  public final DialogCustomerKeyboardBinding includeKeyboard;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LastInputEditText lietMony;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final TextView tvAlipayName;

  @NonNull
  public final TextView tvAlipayNumber;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvSymbolMoney;

  /**
   * Typed only as View, so any view class under view_money satisfies the lookup.
   */
  @NonNull
  public final View viewMoney;

  private ActivityCoinPurseRechargeOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull DialogCustomerKeyboardBinding includeKeyboard,
      @NonNull ImageView ivClose, @NonNull LastInputEditText lietMony,
      @NonNull LinearLayout llAlipay, @NonNull TextView tvAlipayName,
      @NonNull TextView tvAlipayNumber, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvSymbolMoney, @NonNull View viewMoney) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.includeKeyboard = includeKeyboard;
    this.ivClose = ivClose;
    this.lietMony = lietMony;
    this.llAlipay = llAlipay;
    this.tvAlipayName = tvAlipayName;
    this.tvAlipayNumber = tvAlipayNumber;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvSymbolMoney = tvSymbolMoney;
    this.viewMoney = viewMoney;
  }

  /**
   * Returns the root as the ConstraintLayout that bind cast it to, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinPurseRechargeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPurseRechargeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout's root rather than parent; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_coin_purse_recharge_old, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPurseRechargeOldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // findViewById searches rootView and all its descendants, so a view nested at any depth
    // satisfies its lookup. The lookups run in the order written here.
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.include_keyboard;
      View includeKeyboard = rootView.findViewById(id);
      if (includeKeyboard == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so if it throws, the checks for
      // iv_close and later views never run.
      DialogCustomerKeyboardBinding binding_includeKeyboard = DialogCustomerKeyboardBinding.bind(includeKeyboard);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.liet_mony;
      LastInputEditText lietMony = rootView.findViewById(id);
      if (lietMony == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.tv_alipay_name;
      TextView tvAlipayName = rootView.findViewById(id);
      if (tvAlipayName == null) {
        break missingId;
      }

      id = R.id.tv_alipay_number;
      TextView tvAlipayNumber = rootView.findViewById(id);
      if (tvAlipayNumber == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = rootView.findViewById(id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_symbol_money;
      TextView tvSymbolMoney = rootView.findViewById(id);
      if (tvSymbolMoney == null) {
        break missingId;
      }

      id = R.id.view_money;
      View viewMoney = rootView.findViewById(id);
      if (viewMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCoinPurseRechargeOldBinding((ConstraintLayout) rootView, flClose,
          binding_includeKeyboard, ivClose, lietMony, llAlipay, tvAlipayName, tvAlipayNumber,
          tvRechargeAmount, tvSymbolMoney, viewMoney);
    }
    // Example: if every view through tv_recharge_amount is found but tv_symbol_money is absent, id
    // holds tv_symbol_money's ID. getResourceName turns it into a name such as
    // package:id/tv_symbol_money, and view_money is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
