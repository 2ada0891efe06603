/*
 * Binds the rc_group_regular_clear_notification_message layout, whose root is a LinearLayout, to
 * two TextView references. inflate creates the tree and calls bind, which requires both views and
 * throws naming the first one missing.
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

public final class RcGroupRegularClearNotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rcEdit;

  @NonNull
  public final TextView rcMsg;

  private RcGroupRegularClearNotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcEdit, @NonNull TextView rcMsg) {
    this.rootView = rootView;
    this.rcEdit = rcEdit;
    this.rcMsg = rcMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below and needs parent
    // non-null.
    View root = inflater.inflate(R.layout.rc_group_regular_clear_notification_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcGroupRegularClearNotificationMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits with id on that ID, so if rc_edit is missing, rc_msg is never checked.
    missingId: {
      id = R.id.rc_edit;
      TextView rcEdit = rootView.findViewById(id);
      if (rcEdit == null) {
        break missingId;
      }

      id = R.id.rc_msg;
      TextView rcMsg = rootView.findViewById(id);
      if (rcMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RcGroupRegularClearNotificationMessageBinding((LinearLayout) rootView, rcEdit,
          rcMsg);
    }
    // Resolves the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
