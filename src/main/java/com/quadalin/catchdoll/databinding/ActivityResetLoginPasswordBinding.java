/*
 * Binds the activity_reset_login_password layout, holding two buttons, five ClearWriteEditText
 * inputs, six image views and five plain views as final fields next to the ConstraintLayout root.
 * Either inflate overload creates the tree and hands it to bind. bind resolves all eighteen
 * children in a fixed order and only then calls the private constructor, so no field is ever null.
 * The first child that is not found ends binding with a NullPointerException naming its resource
 * id.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

/**
 * Fields are references into the view tree under rootView and nothing is copied, so writes through
 * them change what is displayed.
 */
public final class ActivityResetLoginPasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegSendCode;

  @NonNull
  public final Button btnRegister;

  /**
   * bind casts the view found under this id to ClearWriteEditText, so a different class in the
   * layout throws ClassCastException during binding.
   */
  @NonNull
  public final ClearWriteEditText cwetGraphicCode;

  @NonNull
  public final ClearWriteEditText cwetPass;

  @NonNull
  public final ClearWriteEditText cwetPass2;

  @NonNull
  public final ClearWriteEditText cwetPhone;

  @NonNull
  public final ClearWriteEditText cwetSmsVerificationCode;

  @NonNull
  public final ImageView ivGraphicCode;

  @NonNull
  public final ImageView ivGraphicCodeValue;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivPass2;

  @NonNull
  public final ImageView ivSmsVerificationCode;

  /**
   * The plain View fields skip any cast in bind, so whatever view carries the id is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private, so an instance exists only after bind has found every one of these views; the
   * argument order must match the order bind passes them.
   */
  private ActivityResetLoginPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnRegSendCode, @NonNull Button btnRegister,
      @NonNull ClearWriteEditText cwetGraphicCode, @NonNull ClearWriteEditText cwetPass,
      @NonNull ClearWriteEditText cwetPass2, @NonNull ClearWriteEditText cwetPhone,
      @NonNull ClearWriteEditText cwetSmsVerificationCode, @NonNull ImageView ivGraphicCode,
      @NonNull ImageView ivGraphicCodeValue, @NonNull ImageView ivName, @NonNull ImageView ivPass,
      @NonNull ImageView ivPass2, @NonNull ImageView ivSmsVerificationCode, @NonNull View view1,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnRegSendCode = btnRegSendCode;
    this.btnRegister = btnRegister;
    this.cwetGraphicCode = cwetGraphicCode;
    this.cwetPass = cwetPass;
    this.cwetPass2 = cwetPass2;
    this.cwetPhone = cwetPhone;
    this.cwetSmsVerificationCode = cwetSmsVerificationCode;
    this.ivGraphicCode = ivGraphicCode;
    this.ivGraphicCodeValue = ivGraphicCodeValue;
    this.ivName = ivName;
    this.ivPass = ivPass;
    this.ivPass2 = ivPass2;
    this.ivSmsVerificationCode = ivSmsVerificationCode;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Gives back the exact root object that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): no parent, so no container-specific layout
   * params on the root.
   */
  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching, because with true it would return the parent
    // instead of the inflated root that bind needs; the parent is still passed so layout params
    // match it.
    View root = inflater.inflate(R.layout.activity_reset_login_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetLoginPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break exits with id set to the view that was not found; only a full run of lookups reaches
    // the return. For example, if cwet_pass is found but cwet_pass2 is not, id holds
    // R.id.cwet_pass2 at the break and the message names that id.
    missingId: {
      id = R.id.btn_reg_send_code;
      // findViewById searches rootView and everything beneath it; a match of the wrong class fails
      // the cast with ClassCastException rather than reaching the missing-view path.
      Button btnRegSendCode = (Button) rootView.findViewById(id);
      if (btnRegSendCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cwet_graphic_code;
      ClearWriteEditText cwetGraphicCode = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetGraphicCode == null) {
        break missingId;
      }

      id = R.id.cwet_pass;
      ClearWriteEditText cwetPass = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetPass == null) {
        break missingId;
      }

      id = R.id.cwet_pass2;
      ClearWriteEditText cwetPass2 = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetPass2 == null) {
        break missingId;
      }

      id = R.id.cwet_phone;
      ClearWriteEditText cwetPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetPhone == null) {
        break missingId;
      }

      id = R.id.cwet_sms_verification_code;
      ClearWriteEditText cwetSmsVerificationCode = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetSmsVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_graphic_code;
      ImageView ivGraphicCode = (ImageView) rootView.findViewById(id);
      if (ivGraphicCode == null) {
        break missingId;
      }

      id = R.id.iv_graphic_code_value;
      ImageView ivGraphicCodeValue = (ImageView) rootView.findViewById(id);
      if (ivGraphicCodeValue == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = (ImageView) rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_pass;
      ImageView ivPass = (ImageView) rootView.findViewById(id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_pass2;
      ImageView ivPass2 = (ImageView) rootView.findViewById(id);
      if (ivPass2 == null) {
        break missingId;
      }

      id = R.id.iv_sms_verification_code;
      ImageView ivSmsVerificationCode = (ImageView) rootView.findViewById(id);
      if (ivSmsVerificationCode == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The root cast happens last, so a root of the wrong class is reported only after every
      // child lookup has passed.
      return new ActivityResetLoginPasswordBinding((ConstraintLayout) rootView, btnRegSendCode,
          btnRegister, cwetGraphicCode, cwetPass, cwetPass2, cwetPhone, cwetSmsVerificationCode,
          ivGraphicCode, ivGraphicCodeValue, ivName, ivPass, ivPass2, ivSmsVerificationCode, view1,
          view3, view4, view5, view6);
    }
    // getResourceName yields the package:type/entry form of the id; an id unknown to the resources
    // would raise Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning null, matching its @NonNull annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
