/*
 * Binds the activity_reset_pay_password layout, holding one button, three ClearWriteEditText
 * inputs, two text views and four plain views as final fields beside the ConstraintLayout root.
 * The inflate overloads create the tree and pass it to bind. bind finds the ten children by id in
 * field order, builds the instance only when all are present, and otherwise throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivityResetPayPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * The element with this id must be a ClearWriteEditText or subclass, because bind casts to that
   * type.
   */
  @NonNull
  public final ClearWriteEditText cweCode;

  @NonNull
  public final ClearWriteEditText cweConfirmTransactionPassword;

  @NonNull
  public final ClearWriteEditText cweTransactionPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Plain View fields take no cast in bind, so any view type with the matching id is accepted.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCode;

  @NonNull
  public final View viewCweTransactionPassword;

  @NonNull
  public final View viewShu;

  /**
   * Private; bind is the only caller and hands over views it has already checked for null.
   */
  private ActivityResetPayPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull ClearWriteEditText cweCode,
      @NonNull ClearWriteEditText cweConfirmTransactionPassword,
      @NonNull ClearWriteEditText cweTransactionPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvSendCode, @NonNull View viewBg, @NonNull View viewCode,
      @NonNull View viewCweTransactionPassword, @NonNull View viewShu) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cweCode = cweCode;
    this.cweConfirmTransactionPassword = cweConfirmTransactionPassword;
    this.cweTransactionPassword = cweTransactionPassword;
    this.tvPhone = tvPhone;
    this.tvSendCode = tvSendCode;
    this.viewBg = viewBg;
    this.viewCode = viewCode;
    this.viewCweTransactionPassword = viewCweTransactionPassword;
    this.viewShu = viewShu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root is built without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because otherwise inflate returns the parent rather than the root; the
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_reset_pay_password, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPayPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The failing id leaves the block through break and is used by the throw below. For example,
    // if btn_ok exists but cwe_code does not, id is R.id.cwe_code at the break and no later view
    // is looked up.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cwe_code;
      ClearWriteEditText cweCode = (ClearWriteEditText) rootView.findViewById(id);
      if (cweCode == null) {
        break missingId;
      }

      id = R.id.cwe_confirm_transaction_password;
      // A view with this id that is not a ClearWriteEditText throws ClassCastException here,
      // before any null check.
      ClearWriteEditText cweConfirmTransactionPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cweConfirmTransactionPassword == null) {
        break missingId;
      }

      id = R.id.cwe_transaction_password;
      ClearWriteEditText cweTransactionPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cweTransactionPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_code;
      View viewCode = rootView.findViewById(id);
      if (viewCode == null) {
        break missingId;
      }

      id = R.id.view_cwe_transaction_password;
      View viewCweTransactionPassword = rootView.findViewById(id);
      if (viewCweTransactionPassword == null) {
        break missingId;
      }

      id = R.id.view_shu;
      View viewShu = rootView.findViewById(id);
      if (viewShu == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root that is not a
      // ConstraintLayout shows up as ClassCastException at this point.
      return new ActivityResetPayPasswordBinding((ConstraintLayout) rootView, btnOk, cweCode,
          cweConfirmTransactionPassword, cweTransactionPassword, tvPhone, tvSendCode, viewBg,
          viewCode, viewCweTransactionPassword, viewShu);
    }
    // Converts the numeric id into its package:type/entry name so the message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception preserves the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
