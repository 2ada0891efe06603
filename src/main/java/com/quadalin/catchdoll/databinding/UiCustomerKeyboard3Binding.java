/*
 * Binds the ui_customer_keyboard3 layout, whose LinearLayout root is kept both as rootView and as
 * activityMain, plus one required text view, tvMessage. inflate creates the tree and defers to
 * bind, which throws rather than returning a partial binding.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class UiCustomerKeyboard3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView tvMessage;

  private UiCustomerKeyboard3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMain, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomerKeyboard3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomerKeyboard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is decided by the flag alone; with attachToParent true the parent must not be
    // null.
    View root = inflater.inflate(R.layout.ui_customer_keyboard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomerKeyboard3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before the tv_message lookup
      // runs.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.tv_message;
      // The view with id tv_message must be a TextView, or the assignment throws
      // ClassCastException.
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new UiCustomerKeyboard3Binding((LinearLayout) rootView, activityMain, tvMessage);
    }
    // Only tv_message can be missing, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
