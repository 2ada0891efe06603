/*
 * Holds the cancel, one and two buttons of dialog_select_red_pack as final fields. Both inflate
 * paths end in bind, which finds each id under the root and throws for the first one missing.
 * Otherwise it casts the root to LinearLayout and builds the binding.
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

public final class DialogSelectRedPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOne;

  @NonNull
  public final Button btnTwo;

  /**
   * Private; only bind creates instances, after checking each button.
   */
  private DialogSelectRedPackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOne, @NonNull Button btnTwo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOne = btnOne;
    this.btnTwo = btnTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Pass a non-null parent whenever attachToParent is true, because addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectRedPackBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Checks run in the order cancel, one, two. If btn_one is missing, the message names btn_one
    // even when btn_two is missing too.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_one;
      Button btnOne = rootView.findViewById(id);
      if (btnOne == null) {
        break missingId;
      }

      id = R.id.btn_two;
      Button btnTwo = rootView.findViewById(id);
      if (btnTwo == null) {
        break missingId;
      }

      return new DialogSelectRedPackBinding((LinearLayout) rootView, btnCancel, btnOne, btnTwo);
    }
    // The resource name lets the message identify the missing view without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
