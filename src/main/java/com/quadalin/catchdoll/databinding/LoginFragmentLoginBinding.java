/*
 * Binds the login form layout: a login button, ClearWriteEditText fields for phone and password,
 * and a country selector row with code and name text, under a LinearLayout root. The inflate
 * overloads produce the root and pass it to bind, which looks up six children by id in a fixed
 * order. Any missing child stops bind with a NullPointerException naming its resource, so no
 * instance exists with a null field.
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

public final class LoginFragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearWriteEditText cetLoginPassword;

  @NonNull
  public final ClearWriteEditText cetLoginPhone;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  private LoginFragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ClearWriteEditText cetLoginPassword, @NonNull ClearWriteEditText cetLoginPhone,
      @NonNull LinearLayout llCountrySelect, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.cetLoginPassword = cetLoginPassword;
    this.cetLoginPhone = cetLoginPhone;
    this.llCountrySelect = llCountrySelect;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the LinearLayout handed to bind, cast there from the plain View.
    return rootView;
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; attaching is done with addView, which throws
    // on a null parent.
    View root = inflater.inflate(R.layout.login_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The password field is checked before the phone field, so with both absent the message names
    // cet_login_password.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = (Button) rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.cet_login_password;
      ClearWriteEditText cetLoginPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cetLoginPassword == null) {
        break missingId;
      }

      id = R.id.cet_login_phone;
      ClearWriteEditText cetLoginPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cetLoginPhone == null) {
        break missingId;
      }

      id = R.id.ll_country_select;
      LinearLayout llCountrySelect = (LinearLayout) rootView.findViewById(id);
      if (llCountrySelect == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = (TextView) rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      TextView tvCountryName = (TextView) rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout makes this cast throw ClassCastException.
      return new LoginFragmentLoginBinding((LinearLayout) rootView, btnLogin, cetLoginPassword,
          cetLoginPhone, llCountrySelect, tvCountryCode, tvCountryName);
    }
    // The id variable still holds the lookup that failed, and getResourceName expands it to the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
