/*
 * Binds the dialog_operate_phone_num layout to its three Buttons, btn_cancel, btn_copy and
 * btn_take_call. inflate builds the tree and passes it to bind, which finds the buttons in that
 * order and stores them, with the root cast to LinearLayout, in final fields set only by the
 * private constructor.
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

public final class DialogOperatePhoneNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnTakeCall;

  private DialogOperatePhoneNumBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCopy, @NonNull Button btnTakeCall) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.btnTakeCall = btnTakeCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOperatePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperatePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that happens below only when attachToParent is true,
    // and then a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_operate_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperatePhoneNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      Button btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      // Checked last: if btn_copy were also missing, the loop would already have stopped there and
      // reported btn_copy instead.
      id = R.id.btn_take_call;
      Button btnTakeCall = rootView.findViewById(id);
      if (btnTakeCall == null) {
        break missingId;
      }

      // The cast runs after all three buttons are found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new DialogOperatePhoneNumBinding((LinearLayout) rootView, btnCancel, btnCopy,
          btnTakeCall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
