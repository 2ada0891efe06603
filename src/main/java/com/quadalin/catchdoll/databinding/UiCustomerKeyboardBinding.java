/*
 * Binds the ui_customer_keyboard layout in the same shape as the keyboard3 binding: a LinearLayout
 * root exposed through getRoot and activityMain, and a required tvMessage text view. Calls flow
 * from either inflate overload into bind, the single place where views are resolved.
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

public final class UiCustomerKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMain;

  @NonNull
  public final TextView tvMessage;

  private UiCustomerKeyboardBinding(@NonNull LinearLayout rootView,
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
  public static UiCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomerKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent applies its layout params to the root without adding it; the
    // addView below does that only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_customer_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomerKeyboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // activityMain and rootView end up as the same LinearLayout.
      LinearLayout activityMain = (LinearLayout) rootView;

      id = R.id.tv_message;
      // The view with id tv_message must be a TextView or the assignment throws
      // ClassCastException.
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new UiCustomerKeyboardBinding((LinearLayout) rootView, activityMain, tvMessage);
    }
    // With a single lookup, this message can only name tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
