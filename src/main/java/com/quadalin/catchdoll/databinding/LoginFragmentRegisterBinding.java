/*
 * Binds the registration form layout: send-code and register buttons, ClearWriteEditText fields
 * for code, password, phone and username, and a country selector row with code and name text, all
 * under a LinearLayout root. inflate creates the layout without attaching, adds it to a parent
 * only when asked, and passes the root to bind. bind checks nine ids in field order, storing each
 * in id before the lookup, and throws on the first null so the exception names exactly that view.
 * Success yields an instance whose fields are all set.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class LoginFragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegSendCode;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ClearWriteEditText cetRegCode;

  @NonNull
  public final ClearWriteEditText cetRegPassword;

  @NonNull
  public final ClearWriteEditText cetRegPhone;

  @NonNull
  public final ClearWriteEditText cetRegUsername;

  @NonNull
  public final LinearLayout llRegCountrySelect;

  @NonNull
  public final TextView tvRegCountryCode;

  @NonNull
  public final TextView tvRegCountryName;

  private LoginFragmentRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegSendCode, @NonNull Button btnRegister,
      @NonNull ClearWriteEditText cetRegCode, @NonNull ClearWriteEditText cetRegPassword,
      @NonNull ClearWriteEditText cetRegPhone, @NonNull ClearWriteEditText cetRegUsername,
      @NonNull LinearLayout llRegCountrySelect, @NonNull TextView tvRegCountryCode,
      @NonNull TextView tvRegCountryName) {
    this.rootView = rootView;
    this.btnRegSendCode = btnRegSendCode;
    this.btnRegister = btnRegister;
    this.cetRegCode = cetRegCode;
    this.cetRegPassword = cetRegPassword;
    this.cetRegPhone = cetRegPhone;
    this.cetRegUsername = cetRegUsername;
    this.llRegCountrySelect = llRegCountrySelect;
    this.tvRegCountryCode = tvRegCountryCode;
    this.tvRegCountryName = tvRegCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout received by bind.
    return rootView;
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add the returned root itself if it should
    // appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true, parent must be non-null
    // for the addView that follows.
    View root = inflater.inflate(R.layout.login_fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The order is buttons, then the code, password, phone and username inputs, then the selector
    // row and its texts; with cet_reg_phone and btn_register both absent, btn_register is
    // reported.
    missingId: {
      id = R.id.btn_reg_send_code;
      Button btnRegSendCode = (Button) rootView.findViewById(id);
      if (btnRegSendCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      Button btnRegister = (Button) rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cet_reg_code;
      // Each input is cast to ClearWriteEditText, so a view with a matching id but a different
      // type throws ClassCastException, not the missing-view error.
      ClearWriteEditText cetRegCode = (ClearWriteEditText) rootView.findViewById(id);
      if (cetRegCode == null) {
        break missingId;
      }

      id = R.id.cet_reg_password;
      ClearWriteEditText cetRegPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cetRegPassword == null) {
        break missingId;
      }

      id = R.id.cet_reg_phone;
      ClearWriteEditText cetRegPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cetRegPhone == null) {
        break missingId;
      }

      id = R.id.cet_reg_username;
      ClearWriteEditText cetRegUsername = (ClearWriteEditText) rootView.findViewById(id);
      if (cetRegUsername == null) {
        break missingId;
      }

      id = R.id.ll_reg_country_select;
      LinearLayout llRegCountrySelect = (LinearLayout) rootView.findViewById(id);
      if (llRegCountrySelect == null) {
        break missingId;
      }

      id = R.id.tv_reg_country_code;
      TextView tvRegCountryCode = (TextView) rootView.findViewById(id);
      if (tvRegCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_reg_country_name;
      TextView tvRegCountryName = (TextView) rootView.findViewById(id);
      if (tvRegCountryName == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view; the root must be a LinearLayout or
      // this cast fails.
      return new LoginFragmentRegisterBinding((LinearLayout) rootView, btnRegSendCode, btnRegister,
          cetRegCode, cetRegPassword, cetRegPhone, cetRegUsername, llRegCountrySelect,
          tvRegCountryCode, tvRegCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
