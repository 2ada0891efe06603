/*
 * Binds the password recovery form layout: confirm and send-code buttons, four ClearWriteEditText
 * inputs for phone, code, password and confirmation, and a country selector row with code and name
 * text. inflate creates the view tree detached, adds it to a parent only when attachToParent is
 * true, and calls bind. bind stores each id in id before its lookup, so when a lookup returns null
 * the break leaves that id for the error message. A returned instance therefore holds all nine
 * children.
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

public final class LoginFragmentFindPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnSendCode;

  /**
   * The four input fields are cast to ClearWriteEditText; a view with one of these ids but another
   * type throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ClearWriteEditText cetCode;

  @NonNull
  public final ClearWriteEditText cetConfirmPassword;

  @NonNull
  public final ClearWriteEditText cetPassword;

  @NonNull
  public final ClearWriteEditText cetPhone;

  @NonNull
  public final LinearLayout llCountrySelect;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  private LoginFragmentFindPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnSendCode, @NonNull ClearWriteEditText cetCode,
      @NonNull ClearWriteEditText cetConfirmPassword, @NonNull ClearWriteEditText cetPassword,
      @NonNull ClearWriteEditText cetPhone, @NonNull LinearLayout llCountrySelect,
      @NonNull TextView tvCountryCode, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSendCode = btnSendCode;
    this.cetCode = cetCode;
    this.cetConfirmPassword = cetConfirmPassword;
    this.cetPassword = cetPassword;
    this.cetPhone = cetPhone;
    this.llCountrySelect = llCountrySelect;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, the top of the bound tree.
    return rootView;
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false uses its layout params without adding the view; the
    // manual addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.login_fragment_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFragmentFindPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Buttons are checked first, then the inputs, the selector row and the two texts; if cet_phone
    // and tv_country_name are both absent, the error names cet_phone.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = (Button) rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      Button btnSendCode = (Button) rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.cet_code;
      ClearWriteEditText cetCode = (ClearWriteEditText) rootView.findViewById(id);
      if (cetCode == null) {
        break missingId;
      }

      id = R.id.cet_confirm_password;
      ClearWriteEditText cetConfirmPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cetConfirmPassword == null) {
        break missingId;
      }

      id = R.id.cet_password;
      ClearWriteEditText cetPassword = (ClearWriteEditText) rootView.findViewById(id);
      if (cetPassword == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearWriteEditText cetPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cetPhone == null) {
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

      // Runs only after all nine lookups have returned non-null views.
      return new LoginFragmentFindPasswordBinding((LinearLayout) rootView, btnConfirm, btnSendCode,
          cetCode, cetConfirmPassword, cetPassword, cetPhone, llCountrySelect, tvCountryCode,
          tvCountryName);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
