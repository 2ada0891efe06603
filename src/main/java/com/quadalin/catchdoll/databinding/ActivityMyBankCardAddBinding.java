/*
 * Holds typed references to the views of the bank-card add layout, so callers reach them without
 * repeated findViewById calls. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by ID in a fixed order and builds the holder only when all
 * eight are found. The first ID that matches no view becomes a NullPointerException naming that
 * resource, so a layout that drops or renames one of these views fails at bind time rather than
 * later at use.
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

public final class ActivityMyBankCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextView btnRegSendCode;

  @NonNull
  public final ClearWriteEditText celBankCardNumber;

  @NonNull
  public final ClearWriteEditText celIdCardNum;

  @NonNull
  public final ClearWriteEditText celName;

  @NonNull
  public final ClearWriteEditText celPhoneNumber;

  @NonNull
  public final ClearWriteEditText cetRegCode;

  @NonNull
  public final LinearLayout llPhoneNumber;

  /**
   * Private, so an instance comes only from bind, which has already checked that every field
   * refers to a view it found.
   */
  private ActivityMyBankCardAddBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextView btnRegSendCode, @NonNull ClearWriteEditText celBankCardNumber,
      @NonNull ClearWriteEditText celIdCardNum, @NonNull ClearWriteEditText celName,
      @NonNull ClearWriteEditText celPhoneNumber, @NonNull ClearWriteEditText cetRegCode,
      @NonNull LinearLayout llPhoneNumber) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRegSendCode = btnRegSendCode;
    this.celBankCardNumber = celBankCardNumber;
    this.celIdCardNum = celIdCardNum;
    this.celName = celName;
    this.celPhoneNumber = celPhoneNumber;
    this.cetRegCode = cetRegCode;
    this.llPhoneNumber = llPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflate then returns the
    // layout's own root instead of the parent, and that root is what bind needs. Passing parent
    // still lets the root take layout params from it. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_my_bank_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardAddBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the labeled block and skips the constructor. Because id is
    // reassigned before each lookup, it names the first absent view. For example, if btn_add is
    // present but btn_reg_send_code is not, the message names btn_reg_send_code and the later IDs
    // are never checked.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_reg_send_code;
      TextView btnRegSendCode = rootView.findViewById(id);
      if (btnRegSendCode == null) {
        break missingId;
      }

      id = R.id.cel_bankCardNumber;
      ClearWriteEditText celBankCardNumber = rootView.findViewById(id);
      if (celBankCardNumber == null) {
        break missingId;
      }

      id = R.id.cel_idCardNum;
      ClearWriteEditText celIdCardNum = rootView.findViewById(id);
      if (celIdCardNum == null) {
        break missingId;
      }

      id = R.id.cel_name;
      ClearWriteEditText celName = rootView.findViewById(id);
      if (celName == null) {
        break missingId;
      }

      id = R.id.cel_phoneNumber;
      ClearWriteEditText celPhoneNumber = rootView.findViewById(id);
      if (celPhoneNumber == null) {
        break missingId;
      }

      id = R.id.cet_reg_code;
      ClearWriteEditText cetRegCode = rootView.findViewById(id);
      if (cetRegCode == null) {
        break missingId;
      }

      id = R.id.ll_phoneNumber;
      LinearLayout llPhoneNumber = rootView.findViewById(id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. A root of another type throws
      // ClassCastException here.
      return new ActivityMyBankCardAddBinding((LinearLayout) rootView, btnAdd, btnRegSendCode,
          celBankCardNumber, celIdCardNum, celName, celPhoneNumber, cetRegCode, llPhoneNumber);
    }
    // Reached only through a break. It turns the numeric id into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
