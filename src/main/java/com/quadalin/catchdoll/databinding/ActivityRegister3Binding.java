/*
 * Binds the activity_register3 layout, holding a button, an image view, five LoginPhoneView rows
 * and two text views as final fields next to the ConstraintLayout root. Both inflate overloads
 * create the tree and pass it to bind, which looks up all nine children by id in field order and
 * builds the object only when every one is present. Otherwise it throws a NullPointerException
 * carrying the first missing id's resource name.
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
import com.quadalin.catchdoll.ui.view.LoginPhoneView;

public final class ActivityRegister3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView ivAddHead;

  /**
   * LoginPhoneView is the app's own view class; the cast in bind requires the element with this id
   * to be that class or a subclass.
   */
  @NonNull
  public final LoginPhoneView lpvCode;

  @NonNull
  public final LoginPhoneView lpvName;

  @NonNull
  public final LoginPhoneView lpvPass;

  @NonNull
  public final LoginPhoneView lpvPass2;

  @NonNull
  public final LoginPhoneView lpvPhone;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ActivityRegister3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegister,
      @NonNull ImageView ivAddHead, @NonNull LoginPhoneView lpvCode, @NonNull LoginPhoneView lpvName,
      @NonNull LoginPhoneView lpvPass, @NonNull LoginPhoneView lpvPass2,
      @NonNull LoginPhoneView lpvPhone, @NonNull TextView tvIcon, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.ivAddHead = ivAddHead;
    this.lpvCode = lpvCode;
    this.lpvName = lpvName;
    this.lpvPass = lpvPass;
    this.lpvPass2 = lpvPass2;
    this.lpvPhone = lpvPhone;
    this.tvIcon = tvIcon;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflate would otherwise return the parent rather than the
    // new root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_register3, parent, false);
    // attachToParent true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break carries the failing id out of this block to the throw. For example, if lpv_code
    // is absent, the break runs with id equal to R.id.lpv_code, and lpv_name and the lookups after
    // it are never attempted.
    missingId: {
      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.iv_add_head;
      ImageView ivAddHead = (ImageView) rootView.findViewById(id);
      if (ivAddHead == null) {
        break missingId;
      }

      id = R.id.lpv_code;
      LoginPhoneView lpvCode = (LoginPhoneView) rootView.findViewById(id);
      if (lpvCode == null) {
        break missingId;
      }

      id = R.id.lpv_name;
      LoginPhoneView lpvName = (LoginPhoneView) rootView.findViewById(id);
      if (lpvName == null) {
        break missingId;
      }

      id = R.id.lpv_pass;
      LoginPhoneView lpvPass = (LoginPhoneView) rootView.findViewById(id);
      if (lpvPass == null) {
        break missingId;
      }

      id = R.id.lpv_pass2;
      LoginPhoneView lpvPass2 = (LoginPhoneView) rootView.findViewById(id);
      if (lpvPass2 == null) {
        break missingId;
      }

      id = R.id.lpv_phone;
      LoginPhoneView lpvPhone = (LoginPhoneView) rootView.findViewById(id);
      if (lpvPhone == null) {
        break missingId;
      }

      id = R.id.tv_icon;
      TextView tvIcon = (TextView) rootView.findViewById(id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = (TextView) rootView.findViewById(id);
      if (tvSendCode == null) {
        break missingId;
      }

      // rootView is cast only after all nine lookups succeed, so a non-ConstraintLayout root
      // surfaces as ClassCastException here.
      return new ActivityRegister3Binding((ConstraintLayout) rootView, btnRegister, ivAddHead,
          lpvCode, lpvName, lpvPass, lpvPass2, lpvPhone, tvIcon, tvSendCode);
    }
    // Turns the integer id into its package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
