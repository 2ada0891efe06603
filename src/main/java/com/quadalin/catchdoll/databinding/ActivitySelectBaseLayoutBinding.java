/*
 * Binds the activity_select_base_layout layout, a RelativeLayout root with a FrameLayout fragment
 * slot and an included bottom section. bind resolves the slot by ID, then finds the included
 * section's root and hands it to SelectBottomLayoutBinding.bind. The bottom section's children are
 * therefore reached through the nested binding in selectBottomLayout rather than through fields
 * here.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivitySelectBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flFragmentContainer;

  /**
   * This is a binding, not a view; its own fields give the children of the included layout.
   */
  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private ActivitySelectBaseLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flFragmentContainer = flFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_base_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBaseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = rootView.findViewById(id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      // Looked up as a plain View because only its presence is checked here; the typed wrapping
      // happens in the next step.
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // Anything SelectBottomLayoutBinding.bind throws propagates out of this method unchanged,
      // and the outer binding is not built.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new ActivitySelectBaseLayoutBinding((RelativeLayout) rootView, flFragmentContainer,
          binding_selectBottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
