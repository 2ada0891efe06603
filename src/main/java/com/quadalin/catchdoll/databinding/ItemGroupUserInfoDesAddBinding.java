/*
 * Holds the item_group_user_info_des_add layout: a RelativeLayout root with one TextView for
 * adding a description. With a single child, bind checks it directly and throws inline instead of
 * using a labelled block.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemGroupUserInfoDesAddBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 添加描述
   */
  @NonNull
  public final TextView tvAdd;

  private ItemGroupUserInfoDesAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind gets the inflated root; a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_group_user_info_des_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserInfoDesAddBinding bind(@NonNull View rootView) {
    int id = R.id.tv_add;
    TextView tvAdd = (TextView) rootView.findViewById(id);
    if (tvAdd == null) {
      // The numeric id is turned into its resource name so the message says which view is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a RelativeLayout; another type fails this cast.
    return new ItemGroupUserInfoDesAddBinding((RelativeLayout) rootView, tvAdd);
  }
}
