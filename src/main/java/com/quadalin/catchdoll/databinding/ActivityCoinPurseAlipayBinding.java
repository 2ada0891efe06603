/*
 * Binds the activity_coin_purse_alipay layout: an OK button, account number and name EditText
 * fields, and an included title bar, all under a ConstraintLayout root. bind resolves the plain
 * views directly and wraps the included title view in its own IncludeTitleXTitleBinding, so the
 * title bar is reached through includeTitle rather than through fields of this class.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityCoinPurseAlipayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etName;

  /**
   * A nested binding object built from the view found under include_title, not that view itself.
   */
  @NonNull
  public final IncludeTitleXTitleBinding includeTitle;

  private ActivityCoinPurseAlipayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull EditText etAccountNumber, @NonNull EditText etName,
      @NonNull IncludeTitleXTitleBinding includeTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.etAccountNumber = etAccountNumber;
    this.etName = etName;
    this.includeTitle = includeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinPurseAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPurseAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_coin_purse_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPurseAlipayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = rootView.findViewById(id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Fetched as a plain View because only its presence is checked here; typed access comes from
      // the nested bind below.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a non-null view; if
      // that bind throws, the exception comes from it and not from the missing-ID message below.
      IncludeTitleXTitleBinding binding_includeTitle = IncludeTitleXTitleBinding.bind(includeTitle);

      return new ActivityCoinPurseAlipayBinding((ConstraintLayout) rootView, btnOk,
          etAccountNumber, etName, binding_includeTitle);
    }
    // Example: if et_name is missing, btn_ok and et_account_number were already found,
    // include_title is never searched for, and the message names et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
