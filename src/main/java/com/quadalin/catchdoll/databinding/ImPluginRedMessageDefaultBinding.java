/*
 * Binds the red message layout, whose root is a LinearLayout, to typed fields. The inflate
 * overloads produce the root and pass it to bind, which finds one ImageView and three TextViews
 * under it. The root also serves as rcLayout, so getRoot() and rcLayout return the same object and
 * only four IDs are looked up. bind throws before construction if any of those four is missing.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ImPluginRedMessageDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView tvClaimStatus;

  @NonNull
  public final TextView tvMoneyInfo;

  @NonNull
  public final TextView tvRedBagType;

  private ImPluginRedMessageDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rcImg, @NonNull LinearLayout rcLayout, @NonNull TextView tvClaimStatus,
      @NonNull TextView tvMoneyInfo, @NonNull TextView tvRedBagType) {
    this.rootView = rootView;
    this.rcImg = rcImg;
    this.rcLayout = rcLayout;
    this.tvClaimStatus = tvClaimStatus;
    this.tvMoneyInfo = tvMoneyInfo;
    this.tvRedBagType = tvRedBagType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginRedMessageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginRedMessageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; the later
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.im_plugin_red_message_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rc_img, then tv_claim_status, tv_money_info and tv_red_bag_type; the first missing ID
   * stops the checks and becomes the reported one.
   */
  @NonNull
  public static ImPluginRedMessageDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rc_img;
      ImageView rcImg = rootView.findViewById(id);
      if (rcImg == null) {
        break missingId;
      }

      // No lookup here: the root itself is taken as rcLayout, so id still holds R.id.rc_img. If
      // the root is not a LinearLayout, this cast throws ClassCastException before any TextView is
      // looked up.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.tv_claim_status;
      TextView tvClaimStatus = rootView.findViewById(id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = rootView.findViewById(id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_red_bag_type;
      TextView tvRedBagType = rootView.findViewById(id);
      if (tvRedBagType == null) {
        break missingId;
      }

      // rootView and rcLayout are the same object, so both fields refer to one view.
      return new ImPluginRedMessageDefaultBinding((LinearLayout) rootView, rcImg, rcLayout,
          tvClaimStatus, tvMoneyInfo, tvRedBagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
