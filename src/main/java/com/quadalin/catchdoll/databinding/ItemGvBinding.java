/*
 * Holds the views of the item_gv layout: a RelativeLayout root with a status ImageView and a week
 * TextView. The root doubles as rlItem, so code that styles rlItem changes the same view getRoot()
 * returns; bind throws if either child is missing.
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

public final class ItemGvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 状态
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * 格子
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * 星期
   */
  @NonNull
  public final TextView tvWeek;

  private ItemGvBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.rlItem = rlItem;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflate without attaching so that the inflated view, not the parent, goes to bind.
    View root = inflater.inflate(R.layout.item_gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids are camel case (ivStatus, tvWeek), unlike the other layouts here, so the layout
      // must declare exactly these names.
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // No lookup and no null check: rlItem is the root cast to RelativeLayout.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvWeek;
      TextView tvWeek = (TextView) rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView is passed for both the root and rlItem.
      return new ItemGvBinding((RelativeLayout) rootView, ivStatus, rlItem, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
