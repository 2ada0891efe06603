/*
 * Holds the two required child views of a LinearLayoutCompat-rooted layout. Either inflate
 * overload builds the tree and calls bind, which looks up recycler_view and then tv_explanation
 * and throws on the first one absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SlideRecyclerView;

public final class ActivityEquipmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as SlideRecyclerView; a view of another class under recycler_view makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final TextView tvExplanation;

  private ActivityEquipmentRecordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlideRecyclerView recyclerView, @NonNull TextView tvExplanation) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvExplanation = tvExplanation;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root. Attaching to parent happens below
    // when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_equipment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipmentRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_explanation;
      TextView tvExplanation = rootView.findViewById(id);
      if (tvExplanation == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new ActivityEquipmentRecordBinding((LinearLayoutCompat) rootView, recyclerView,
          tvExplanation);
    }
    // For example, if recycler_view is found but tv_explanation is not, the message ends with a
    // name like package:id/tv_explanation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
