/*
 * Holds the views of the item_group_management layout: a RelativeLayout root with a delete
 * ImageView and a UserInfoItemView from this app. bind resolves both by id in a fixed order, and
 * the resulting instance keeps those references for the caller to set up.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;

public final class ItemGroupManagementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 成员删除
   */
  @NonNull
  public final ImageView ivDel;

  /**
   * 成员信息
   */
  @NonNull
  public final UserInfoItemView uivUserinfo;

  /**
   * Reached only through bind, which has already verified that neither child is null.
   */
  private ItemGroupManagementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_group_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = (ImageView) rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      // The cast assumes the view with this id is a UserInfoItemView; a different type there
      // throws ClassCastException rather than the missing-view error.
      UserInfoItemView uivUserinfo = (UserInfoItemView) rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      return new ItemGroupManagementBinding((RelativeLayout) rootView, ivDel, uivUserinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
