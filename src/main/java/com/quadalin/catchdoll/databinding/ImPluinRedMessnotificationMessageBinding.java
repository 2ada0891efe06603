/*
 * Binds the red pack notification layout: two TextViews found by ID under a LinearLayout root.
 * Both inflate overloads funnel into bind, which either returns a binding holding both views or
 * throws naming the first ID it could not find.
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

public final class ImPluinRedMessnotificationMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedPack;

  @NonNull
  public final TextView tvRedPackNotification;

  private ImPluinRedMessnotificationMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedPack, @NonNull TextView tvRedPackNotification) {
    this.rootView = rootView;
    this.tvRedPack = tvRedPack;
    this.tvRedPackNotification = tvRedPackNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluinRedMessnotificationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluinRedMessnotificationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, which bind
    // expects.
    View root = inflater.inflate(R.layout.im_pluin_red_messnotification_message, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_red_pack is checked before tv_red_pack_notification; if both are missing, only tv_red_pack
   * is reported, because the block breaks at the first miss.
   */
  @NonNull
  public static ImPluinRedMessnotificationMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tv_red_pack;
      TextView tvRedPack = rootView.findViewById(id);
      if (tvRedPack == null) {
        break missingId;
      }

      id = R.id.tv_red_pack_notification;
      TextView tvRedPackNotification = rootView.findViewById(id);
      if (tvRedPackNotification == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; another root type throws
      // ClassCastException.
      return new ImPluinRedMessnotificationMessageBinding((LinearLayout) rootView, tvRedPack,
          tvRedPackNotification);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
