/*
 * Holds the views of the item_group_packet layout: a RelativeLayout root with an ImageView and
 * three TextViews for claim status, amount and type. bind finds the children by id and throws on
 * the first one absent. The root is also exposed as rcLayout, so rcLayout and getRoot() are one
 * object.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemGroupPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 红包图标
   */
  @NonNull
  public final ImageView rcImg;

  @NonNull
  public final RelativeLayout rcLayout;

  @NonNull
  public final TextView tvClaimStatus;

  /**
   * 金额
   */
  @NonNull
  public final TextView tvMoneyInfo;

  /**
   * 红包类型
   */
  @NonNull
  public final TextView tvRedBagType;

  private ItemGroupPacketBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rcImg,
      @NonNull RelativeLayout rcLayout, @NonNull TextView tvClaimStatus,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach here, so its return value is the new root and not the parent passed
    // in.
    View root = inflater.inflate(R.layout.item_group_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupPacketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_img;
      ImageView rcImg = (ImageView) rootView.findViewById(id);
      if (rcImg == null) {
        break missingId;
      }

      // rcLayout is the root itself cast to RelativeLayout, not a child lookup, so it never
      // triggers the missing-view path.
      RelativeLayout rcLayout = (RelativeLayout) rootView;

      // Example: with rc_img present and tv_claim_status absent, the block exits here and the
      // message reports tv_claim_status, even if tv_money_info is also missing.
      id = R.id.tv_claim_status;
      TextView tvClaimStatus = (TextView) rootView.findViewById(id);
      if (tvClaimStatus == null) {
        break missingId;
      }

      id = R.id.tv_money_info;
      TextView tvMoneyInfo = (TextView) rootView.findViewById(id);
      if (tvMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_red_bag_type;
      TextView tvRedBagType = (TextView) rootView.findViewById(id);
      if (tvRedBagType == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rcLayout.
      return new ItemGroupPacketBinding((RelativeLayout) rootView, rcImg, rcLayout, tvClaimStatus,
          tvMoneyInfo, tvRedBagType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
