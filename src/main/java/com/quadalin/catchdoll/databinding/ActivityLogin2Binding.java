/*
 * Binds the second login layout. Its ConstraintLayout root holds a login Button, a policy
 * CheckBox, two ClearWriteEditText fields, two ImageViews, three TextViews and two plain Views.
 * Either inflate overload passes the new tree to bind. bind fetches the eleven views by id in a
 * fixed order and aborts at the first missing one with a NullPointerException naming its id. Apart
 * from the root, every reference is public and final and is set once by the private constructor.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivityLogin2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final ClearWriteEditText cwetPass;

  @NonNull
  public final ClearWriteEditText cwetPhone;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewBg;

  /**
   * Reached only from bind, after all eleven views were found.
   */
  private ActivityLogin2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogin,
      @NonNull CheckBox cbPolicy, @NonNull ClearWriteEditText cwetPass,
      @NonNull ClearWriteEditText cwetPhone, @NonNull ImageView ivPass, @NonNull ImageView ivPhone,
      @NonNull TextView tvForgotPass, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull View view1, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cbPolicy = cbPolicy;
    this.cwetPass = cwetPass;
    this.cwetPhone = cwetPhone;
    this.ivPass = ivPass;
    this.ivPhone = ivPhone;
    this.tvForgotPass = tvForgotPass;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.view1 = view1;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets its layout params apply to the root. Attaching is
    // done below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogin2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // Since lookup stops at the first absent view, only the earliest missing id is reported. If
    // cwet_pass and view_bg are both missing, the message names cwet_pass.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cb_policy;
      CheckBox cbPolicy = (CheckBox) rootView.findViewById(id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.cwet_pass;
      // A view under cwet_pass that is not a ClearWriteEditText throws ClassCastException here.
      ClearWriteEditText cwetPass = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetPass == null) {
        break missingId;
      }

      id = R.id.cwet_phone;
      ClearWriteEditText cwetPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetPhone == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = (ImageView) rootView.findViewById(id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tv_forgot_pass;
      TextView tvForgotPass = (TextView) rootView.findViewById(id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = (TextView) rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = (TextView) rootView.findViewById(id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_1;
      // No cast is applied, so a view of any class with this id is accepted; only its absence
      // fails.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new ActivityLogin2Binding((ConstraintLayout) rootView, btnLogin, cbPolicy, cwetPass,
          cwetPhone, ivPass, ivPhone, tvForgotPass, tvPrivacyPolicy, tvUserAgreement, view1,
          viewBg);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
