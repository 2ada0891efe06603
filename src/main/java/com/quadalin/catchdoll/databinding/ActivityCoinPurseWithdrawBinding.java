/*
 * Collects the views of a ConstraintLayout-rooted layout into one holder with final fields. Two
 * included layouts, a keyboard and a title, are held as their own nested bindings. The inflate
 * overloads produce the view tree and pass its root to bind, which checks twelve IDs in a fixed
 * order. The first one not found stops the search and is named in a NullPointerException;
 * otherwise the private constructor stores every reference.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;

/**
 * Keeps references only; it adds no listeners and alters none of the views it holds.
 */
public final class ActivityCoinPurseWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both included layouts are stored as nested binding objects rather than views, each built by
   * its own class's bind.
   */
  @NonNull
  public final DialogCustomerKeyboardBinding includeKeyboard;

  @NonNull
  public final LayoutTitleWhiteBinding includeTitle;

  @NonNull
  public final LastInputEditText lietMony;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final TextView tvAlipayNumber;

  @NonNull
  public final TextView tvMoneyAll;

  @NonNull
  public final TextView tvMoneyOver;

  @NonNull
  public final TextView tvMoneyRate;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvSymbolMoney;

  @NonNull
  public final TextView tvWithdrawExplain;

  /**
   * Declared as plain View, so any view class under view_money satisfies the lookup.
   */
  @NonNull
  public final View viewMoney;

  private ActivityCoinPurseWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull DialogCustomerKeyboardBinding includeKeyboard,
      @NonNull LayoutTitleWhiteBinding includeTitle, @NonNull LastInputEditText lietMony,
      @NonNull LinearLayout llAlipay, @NonNull TextView tvAlipayNumber,
      @NonNull TextView tvMoneyAll, @NonNull TextView tvMoneyOver,
      @NonNull TextView tvMoneyRate, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvSymbolMoney, @NonNull TextView tvWithdrawExplain,
      @NonNull View viewMoney) {
    this.rootView = rootView;
    this.includeKeyboard = includeKeyboard;
    this.includeTitle = includeTitle;
    this.lietMony = lietMony;
    this.llAlipay = llAlipay;
    this.tvAlipayNumber = tvAlipayNumber;
    this.tvMoneyAll = tvMoneyAll;
    this.tvMoneyOver = tvMoneyOver;
    this.tvMoneyRate = tvMoneyRate;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvSymbolMoney = tvSymbolMoney;
    this.tvWithdrawExplain = tvWithdrawExplain;
    this.viewMoney = viewMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinPurseWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root's layout parameters from the layout file are
    // not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPurseWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is the layout root, not parent;
    // parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_coin_purse_withdraw, parent, false);
    // Attaching afterwards needs a non-null parent when attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPurseWithdrawBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // Each lookup searches rootView and every descendant; the order of lookups fixes which view is
    // reported when several are absent.
    missingId: {
      id = R.id.include_keyboard;
      View includeKeyboard = rootView.findViewById(id);
      if (includeKeyboard == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method as is, and include_title and
      // the views after it are not looked up.
      DialogCustomerKeyboardBinding binding_includeKeyboard = DialogCustomerKeyboardBinding.bind(includeKeyboard);

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutTitleWhiteBinding binding_includeTitle = LayoutTitleWhiteBinding.bind(includeTitle);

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

      id = R.id.tv_alipay_number;
      TextView tvAlipayNumber = rootView.findViewById(id);
      if (tvAlipayNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_all;
      TextView tvMoneyAll = rootView.findViewById(id);
      if (tvMoneyAll == null) {
        break missingId;
      }

      id = R.id.tv_money_over;
      TextView tvMoneyOver = rootView.findViewById(id);
      if (tvMoneyOver == null) {
        break missingId;
      }

      id = R.id.tv_money_rate;
      TextView tvMoneyRate = rootView.findViewById(id);
      if (tvMoneyRate == null) {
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

      id = R.id.tv_withdraw_explain;
      TextView tvWithdrawExplain = rootView.findViewById(id);
      if (tvWithdrawExplain == null) {
        break missingId;
      }

      id = R.id.view_money;
      View viewMoney = rootView.findViewById(id);
      if (viewMoney == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCoinPurseWithdrawBinding((ConstraintLayout) rootView, binding_includeKeyboard,
          binding_includeTitle, lietMony, llAlipay, tvAlipayNumber, tvMoneyAll, tvMoneyOver,
          tvMoneyRate, tvRechargeAmount, tvSymbolMoney, tvWithdrawExplain, viewMoney);
    }
    // Only a break reaches here. Example: if both includes and liet_mony are found but ll_alipay
    // is absent, id still holds ll_alipay's ID. The message then ends with a resource name like
    // package:id/ll_alipay, and tv_alipay_number onward is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
