/*
 * Wraps the payment message layout so callers get its views as typed fields instead of repeated
 * lookups. Both inflate overloads end in bind, which looks up fourteen child views by ID in a
 * fixed order and builds the binding only when every one is found; otherwise it throws naming the
 * first missing ID. The root returned by getRoot is a ConstraintLayout, and the other fields are
 * the LinearLayout rows, TextViews and one plain View found beneath it. Instances hold no other
 * state.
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

public final class ImPluginPaymentMessageDefaultBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llArrivalTime;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llManner;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvAmountMethod;

  @NonNull
  public final TextView tvArrivalTime;

  @NonNull
  public final TextView tvBankCardNumber;

  @NonNull
  public final TextView tvManner;

  @NonNull
  public final TextView tvMannerValue;

  @NonNull
  public final TextView tvPaymentTime;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvWithdrawalAmountValue;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after each argument has been checked non-null.
   */
  private ImPluginPaymentMessageDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llArrivalTime, @NonNull LinearLayout llCard,
      @NonNull LinearLayout llManner, @NonNull LinearLayout llRemark,
      @NonNull TextView tvAmountMethod, @NonNull TextView tvArrivalTime,
      @NonNull TextView tvBankCardNumber, @NonNull TextView tvManner, @NonNull TextView tvMannerValue,
      @NonNull TextView tvPaymentTime, @NonNull TextView tvPaymentType, @NonNull TextView tvRemark,
      @NonNull TextView tvWithdrawalAmountValue, @NonNull View view1) {
    this.rootView = rootView;
    this.llArrivalTime = llArrivalTime;
    this.llCard = llCard;
    this.llManner = llManner;
    this.llRemark = llRemark;
    this.tvAmountMethod = tvAmountMethod;
    this.tvArrivalTime = tvArrivalTime;
    this.tvBankCardNumber = tvBankCardNumber;
    this.tvManner = tvManner;
    this.tvMannerValue = tvMannerValue;
    this.tvPaymentTime = tvPaymentTime;
    this.tvPaymentType = tvPaymentType;
    this.tvRemark = tvRemark;
    this.tvWithdrawalAmountValue = tvWithdrawalAmountValue;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginPaymentMessageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent LayoutParams to apply to, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginPaymentMessageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below keeps the return value the inflated root
    // itself; with true, LayoutInflater would return the parent instead. A given parent still
    // supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.im_plugin_payment_message_default, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the view may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Starts each search at rootView, so a child is found at any depth under it. Example: if ll_card
   * and tv_remark are both absent, the checks stop at ll_card, id still holds R.id.ll_card, and
   * the message ends with id/ll_card; tv_remark is never checked.
   */
  @NonNull
  public static ImPluginPaymentMessageDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it holds the ID that failed.
      id = R.id.ll_arrival_time;
      LinearLayout llArrivalTime = rootView.findViewById(id);
      if (llArrivalTime == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = rootView.findViewById(id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.ll_manner;
      LinearLayout llManner = rootView.findViewById(id);
      if (llManner == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_amount_method;
      TextView tvAmountMethod = rootView.findViewById(id);
      if (tvAmountMethod == null) {
        break missingId;
      }

      id = R.id.tv_arrival_time;
      TextView tvArrivalTime = rootView.findViewById(id);
      if (tvArrivalTime == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_number;
      TextView tvBankCardNumber = rootView.findViewById(id);
      if (tvBankCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_manner;
      TextView tvManner = rootView.findViewById(id);
      if (tvManner == null) {
        break missingId;
      }

      id = R.id.tv_manner_value;
      TextView tvMannerValue = rootView.findViewById(id);
      if (tvMannerValue == null) {
        break missingId;
      }

      id = R.id.tv_payment_time;
      TextView tvPaymentTime = rootView.findViewById(id);
      if (tvPaymentTime == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_amount_value;
      TextView tvWithdrawalAmountValue = rootView.findViewById(id);
      if (tvWithdrawalAmountValue == null) {
        break missingId;
      }

      // view1 is typed only as View, so any widget carrying this ID passes the check.
      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast is reached only after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view message.
      return new ImPluginPaymentMessageDefaultBinding((ConstraintLayout) rootView, llArrivalTime,
          llCard, llManner, llRemark, tvAmountMethod, tvArrivalTime, tvBankCardNumber, tvManner,
          tvMannerValue, tvPaymentTime, tvPaymentType, tvRemark, tvWithdrawalAmountValue, view1);
    }
    // getResourceName turns the numeric ID into a readable name, and it runs only on the failure
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
