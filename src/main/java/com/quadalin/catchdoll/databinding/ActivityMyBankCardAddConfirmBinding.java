/*
 * Binds the two views of the bank-card add confirmation layout: the add button and the
 * verification-code field. inflate builds the layout and passes it to bind. bind checks the button
 * first, then the field, and returns a holder only when both exist. If either is absent, it throws
 * a NullPointerException naming that resource.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivityMyBankCardAddConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ClearWriteEditText celVerificationCode;

  private ActivityMyBankCardAddConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAdd, @NonNull ClearWriteEditText celVerificationCode) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.celVerificationCode = celVerificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardAddConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardAddConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and bound, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_my_bank_card_add_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardAddConfirmBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the view being looked up, so if the button is found but the code
    // field is not, the error names cel_verification_code.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cel_verification_code;
      ClearWriteEditText celVerificationCode = rootView.findViewById(id);
      if (celVerificationCode == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast requires a LinearLayout root.
      return new ActivityMyBankCardAddConfirmBinding((LinearLayout) rootView, btnAdd,
          celVerificationCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
