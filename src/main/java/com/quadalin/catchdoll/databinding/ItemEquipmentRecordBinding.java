/*
 * Holds the views of the item_equipment_record layout: a LinearLayout root, a delete container
 * with its text, and name and time TextViews. bind looks up each child in a fixed order and fails
 * on the first one absent. The root itself also serves as llItem, so llItem and getRoot() return
 * the same object.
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

public final class ItemEquipmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 删除
   */
  @NonNull
  public final LinearLayout llDelete;

  /**
   * 主要内容布局
   */
  @NonNull
  public final LinearLayout llItem;

  /**
   * 删除
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * 名称
   */
  @NonNull
  public final TextView tvName;

  /**
   * 日期
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance passes through bind, and all six references are non-null.
   */
  private ItemEquipmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull LinearLayout llItem, @NonNull TextView tvDelete,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.llItem = llItem;
    this.tvDelete = tvDelete;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView afterwards keeps the result pointing at the
    // inflated root, because inflate returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.item_equipment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquipmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = (LinearLayout) rootView.findViewById(id);
      if (llDelete == null) {
        break missingId;
      }

      // Not a lookup: the root cast to LinearLayout is reused, so no null check is needed, and a
      // root of another type fails here with a ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      // Example: if ll_delete is found but tv_delete is not, the block exits here with id =
      // R.id.tv_delete, and the exception names that resource.
      id = R.id.tv_delete;
      TextView tvDelete = (TextView) rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEquipmentRecordBinding((LinearLayout) rootView, llDelete, llItem, tvDelete,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
