/*
 * Binds the dialog_customer_keyboard layout, whose only required view is a CustomerKeyboard.
 * inflate builds the tree and bind looks the keyboard up, checks it and stores it with the root,
 * which must be a ConstraintLayout since bind casts it.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;

public final class DialogCustomerKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomerKeyboard customKeyBoard;

  private DialogCustomerKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomerKeyboard customKeyBoard) {
    this.rootView = rootView;
    this.customKeyBoard = customKeyBoard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, so a true attachToParent with a null
    // parent fails in parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_customer_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerKeyboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.custom_key_board;
      CustomerKeyboard customKeyBoard = rootView.findViewById(id);
      if (customKeyBoard == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeded, so a root of another type yields a
      // ClassCastException rather than the missing-view error.
      return new DialogCustomerKeyboardBinding((ConstraintLayout) rootView, customKeyBoard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
