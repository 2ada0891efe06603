/*
 * Holds the item_group_user_info_des layout: a LinearLayout root with a ClearWriteEditText for the
 * description text and a TextView for deleting it. bind looks up both children in order and fails
 * on the first missing one, so callers can read cetDescription and tvDelete without null checks.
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
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ItemGroupUserInfoDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 描述内容
   */
  @NonNull
  public final ClearWriteEditText cetDescription;

  /**
   * 删除
   */
  @NonNull
  public final TextView tvDelete;

  private ItemGroupUserInfoDesBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetDescription, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.cetDescription = cetDescription;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params during inflation; attaching happens only through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_user_info_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupUserInfoDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is checked first. The cast requires the view under this id to be a
      // ClearWriteEditText, or a ClassCastException is thrown instead of the missing-view error.
      id = R.id.cet_description;
      ClearWriteEditText cetDescription = (ClearWriteEditText) rootView.findViewById(id);
      if (cetDescription == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemGroupUserInfoDesBinding((LinearLayout) rootView, cetDescription, tvDelete);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
