/*
 * Wraps the inflated activity_register2 layout and exposes its required child views as typed final
 * fields beside the ConstraintLayout root. Both inflate overloads build the view tree and hand it
 * to bind, and a caller may also pass an already inflated root to bind directly. bind resolves
 * every child by resource id and calls the private constructor only after all of them are found,
 * so a built instance never holds a null field. The first child that cannot be found ends binding
 * with a NullPointerException that names its resource id.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

/**
 * Instances only hold references into the tree under rootView and copy nothing, so a change made
 * through any field shows up in the displayed view itself.
 */
public final class ActivityRegister2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; bind casts
   * the given root to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegSendCode;

  @NonNull
  public final Button btnRegister;

  /**
   * ClearWriteEditText is the app's own widget class; bind casts the found view to it, so the
   * element with this id must be that class or a subclass.
   */
  @NonNull
  public final ClearWriteEditText cwetGraphicCode;

  @NonNull
  public final ClearWriteEditText cwetName;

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
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivSmsVerificationCode;

  @NonNull
  public final TextView tvToLogin;

  /**
   * The plain View fields are taken without a cast, so any view type carrying the id is accepted.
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

  @NonNull
  public final View viewBg;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views
   * in exactly this parameter order.
   */
  private ActivityRegister2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegSendCode,
      @NonNull Button btnRegister, @NonNull ClearWriteEditText cwetGraphicCode,
      @NonNull ClearWriteEditText cwetName, @NonNull ClearWriteEditText cwetPass,
      @NonNull ClearWriteEditText cwetPass2, @NonNull ClearWriteEditText cwetPhone,
      @NonNull ClearWriteEditText cwetSmsVerificationCode, @NonNull ImageView ivGraphicCode,
      @NonNull ImageView ivGraphicCodeValue, @NonNull ImageView ivName, @NonNull ImageView ivPass,
      @NonNull ImageView ivPass2, @NonNull ImageView ivPhone,
      @NonNull ImageView ivSmsVerificationCode, @NonNull TextView tvToLogin, @NonNull View view1,
      @NonNull View view3, @NonNull View view4, @NonNull View view5, @NonNull View view6,
      @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnRegSendCode = btnRegSendCode;
    this.btnRegister = btnRegister;
    this.cwetGraphicCode = cwetGraphicCode;
    this.cwetName = cwetName;
    this.cwetPass = cwetPass;
    this.cwetPass2 = cwetPass2;
    this.cwetPhone = cwetPhone;
    this.cwetSmsVerificationCode = cwetSmsVerificationCode;
    this.ivGraphicCode = ivGraphicCode;
    this.ivGraphicCodeValue = ivGraphicCodeValue;
    this.ivName = ivName;
    this.ivPass = ivPass;
    this.ivPass2 = ivPass2;
    this.ivPhone = ivPhone;
    this.ivSmsVerificationCode = ivSmsVerificationCode;
    this.tvToLogin = tvToLogin;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.viewBg = viewBg;
  }

  /**
   * Returns the same root object that was passed to bind, typed as the ConstraintLayout it was
   * cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; it is the same as
   * calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container, but false
    // stops LayoutInflater from attaching it; with true, inflate would return the parent rather
    // than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, binding runs on the inflated root itself, so the
    // resulting getRoot is the same object in both cases.
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // break missingId leaves this block with id still holding the id that failed, and control
    // falls through to the throw below; the return inside is reached only when every lookup
    // succeeded. For example, if btn_reg_send_code is found but btn_register is not, id equals
    // R.id.btn_register when the break runs, and the later lookups are skipped.
    missingId: {
      id = R.id.btn_reg_send_code;
      // findViewById searches rootView and its descendants; a view that has this id but a
      // different class makes the cast throw ClassCastException instead of the
      // NullPointerException below.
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

      id = R.id.cwet_name;
      ClearWriteEditText cwetName = (ClearWriteEditText) rootView.findViewById(id);
      if (cwetName == null) {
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

      id = R.id.iv_phone;
      ImageView ivPhone = (ImageView) rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_sms_verification_code;
      ImageView ivSmsVerificationCode = (ImageView) rootView.findViewById(id);
      if (ivSmsVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = (TextView) rootView.findViewById(id);
      if (tvToLogin == null) {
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

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is only cast here, after all child lookups pass, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ActivityRegister2Binding((ConstraintLayout) rootView, btnRegSendCode, btnRegister,
          cwetGraphicCode, cwetName, cwetPass, cwetPass2, cwetPhone, cwetSmsVerificationCode,
          ivGraphicCode, ivGraphicCodeValue, ivName, ivPass, ivPass2, ivPhone, ivSmsVerificationCode,
          tvToLogin, view1, view3, view4, view5, view6, viewBg);
    }
    // getResourceName returns the id's full package:type/entry name, so the message shows the
    // layout id rather than a bare integer; for an id the resources do not know, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
