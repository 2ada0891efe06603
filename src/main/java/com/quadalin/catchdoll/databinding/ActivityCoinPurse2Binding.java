/*
 * Binds the activity_coin_purse2 layout, a ConstraintLayout holding a money row, six
 * SettingItemView entries, an image, four text views and a background View. Both inflate overloads
 * end in bind, which resolves all thirteen child views one after another and stores them through
 * the private constructor. A missing ID stops the lookups at that point and raises a
 * NullPointerException carrying that view's resource name, so no partly filled binding is created.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class ActivityCoinPurse2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final SettingItemView sivBill;

  @NonNull
  public final SettingItemView sivChangePaymentPassword;

  @NonNull
  public final SettingItemView sivForgotPaymentPassword;

  @NonNull
  public final SettingItemView sivMyBankCard;

  @NonNull
  public final SettingItemView sivVerified;

  @NonNull
  public final SettingItemView sivWithdrawToAccount;

  /**
   * Typed as ImageView despite the tv prefix, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final ImageView tvCoinPurse2;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyOver;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Plain View with no narrower type; only View methods such as setBackground or setVisibility
   * apply to it.
   */
  @NonNull
  public final View viewBgCoinPurse2;

  private ActivityCoinPurse2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llMoney, @NonNull SettingItemView sivBill,
      @NonNull SettingItemView sivChangePaymentPassword,
      @NonNull SettingItemView sivForgotPaymentPassword,
      @NonNull SettingItemView sivMyBankCard, @NonNull SettingItemView sivVerified,
      @NonNull SettingItemView sivWithdrawToAccount, @NonNull ImageView tvCoinPurse2,
      @NonNull TextView tvMoney, @NonNull TextView tvMyOver, @NonNull TextView tvRecharge,
      @NonNull TextView tvWithdraw, @NonNull View viewBgCoinPurse2) {
    this.rootView = rootView;
    this.llMoney = llMoney;
    this.sivBill = sivBill;
    this.sivChangePaymentPassword = sivChangePaymentPassword;
    this.sivForgotPaymentPassword = sivForgotPaymentPassword;
    this.sivMyBankCard = sivMyBankCard;
    this.sivVerified = sivVerified;
    this.sivWithdrawToAccount = sivWithdrawToAccount;
    this.tvCoinPurse2 = tvCoinPurse2;
    this.tvMoney = tvMoney;
    this.tvMyOver = tvMyOver;
    this.tvRecharge = tvRecharge;
    this.tvWithdraw = tvWithdraw;
    this.viewBgCoinPurse2 = viewBgCoinPurse2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinPurse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPurse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView below with a NullPointerException;
    // the inflate(inflater) overload always passes null and false, so it returns a detached root.
    View root = inflater.inflate(R.layout.activity_coin_purse2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPurse2Binding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that was just
    // not found.
    int id;
    missingId: {
      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.siv_bill;
      SettingItemView sivBill = rootView.findViewById(id);
      if (sivBill == null) {
        break missingId;
      }

      id = R.id.siv_change_payment_password;
      SettingItemView sivChangePaymentPassword = rootView.findViewById(id);
      if (sivChangePaymentPassword == null) {
        break missingId;
      }

      id = R.id.siv_forgot_payment_password;
      SettingItemView sivForgotPaymentPassword = rootView.findViewById(id);
      if (sivForgotPaymentPassword == null) {
        break missingId;
      }

      id = R.id.siv_my_bank_card;
      SettingItemView sivMyBankCard = rootView.findViewById(id);
      if (sivMyBankCard == null) {
        break missingId;
      }

      id = R.id.siv_verified;
      SettingItemView sivVerified = rootView.findViewById(id);
      if (sivVerified == null) {
        break missingId;
      }

      id = R.id.siv_withdraw_to_account;
      SettingItemView sivWithdrawToAccount = rootView.findViewById(id);
      if (sivWithdrawToAccount == null) {
        break missingId;
      }

      // Assigned to an ImageView, so a view with this ID of another type makes the implicit cast
      // throw ClassCastException instead of reaching the null check.
      id = R.id.tv_coin_purse2;
      ImageView tvCoinPurse2 = rootView.findViewById(id);
      if (tvCoinPurse2 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_over;
      TextView tvMyOver = rootView.findViewById(id);
      if (tvMyOver == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView tvWithdraw = rootView.findViewById(id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call means all thirteen views were found.
      id = R.id.view_bg_coin_purse2;
      View viewBgCoinPurse2 = rootView.findViewById(id);
      if (viewBgCoinPurse2 == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityCoinPurse2Binding((ConstraintLayout) rootView, llMoney, sivBill,
          sivChangePaymentPassword, sivForgotPaymentPassword, sivMyBankCard, sivVerified,
          sivWithdrawToAccount, tvCoinPurse2, tvMoney, tvMyOver, tvRecharge, tvWithdraw,
          viewBgCoinPurse2);
    }
    // Example: if only tv_recharge is missing, the ten lookups before it succeed, id holds
    // R.id.tv_recharge, tv_withdraw and view_bg_coin_purse2 are never looked up, and the message
    // names tv_recharge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
