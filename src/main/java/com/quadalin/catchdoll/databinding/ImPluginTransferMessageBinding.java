/*
 * Binds the transfer message layout, whose root is a LinearLayout, to typed fields. inflate passes
 * the inflated root to bind, which looks up an ImageView and three TextViews by ID. rcLayout is
 * not looked up but is the root itself, so it and getRoot() refer to the same view. Any missing ID
 * makes bind throw before a binding exists.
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

public final class ImPluginTransferMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView tvClaimStatus;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRedBagType;

  private ImPluginTransferMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView rcImg,
      @NonNull LinearLayout rcLayout, @NonNull TextView tvClaimStatus, @NonNull TextView tvMoney,
      @NonNull TextView tvRedBagType) {
    this.rootView = rootView;
    this.rcImg = rcImg;
    this.rcLayout = rcLayout;
    this.tvClaimStatus = tvClaimStatus;
    this.tvMoney = tvMoney;
    this.tvRedBagType = tvRedBagType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginTransferMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginTransferMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.im_plugin_transfer_message, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rc_img, tv_claim_status, tv_money and tv_red_bag_type in that order and reports only
   * the first that is absent. Example: with tv_money missing, id holds R.id.tv_money when the
   * block breaks, and the message ends with id/tv_money.
   */
  @NonNull
  public static ImPluginTransferMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.rc_img;
      ImageView rcImg = rootView.findViewById(id);
      if (rcImg == null) {
        break missingId;
      }

      // Reuses the root as rcLayout without an ID check, so id is left at R.id.rc_img; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.tv_claim_status;
      TextView tvClaimStatus = rootView.findViewById(id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_red_bag_type;
      TextView tvRedBagType = rootView.findViewById(id);
      if (tvRedBagType == null) {
        break missingId;
      }

      // rootView and rcLayout are passed the same object.
      return new ImPluginTransferMessageBinding((LinearLayout) rootView, rcImg, rcLayout,
          tvClaimStatus, tvMoney, tvRedBagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
