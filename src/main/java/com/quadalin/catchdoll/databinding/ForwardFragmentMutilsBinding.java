/*
 * Binds forward_fragment_mutils, which holds a FrameLayout container and an included layout
 * wrapped in its own SelectBottomLayoutBinding. bind first finds the container, then finds the
 * include's root view and hands it to SelectBottomLayoutBinding.bind. A failure inside the
 * included layout therefore surfaces from that call. The outer root is cast to RelativeLayout once
 * both steps succeed.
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

public final class ForwardFragmentMutilsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMutilFragmentContainer;

  /**
   * A nested binding rather than a view; the included layout's views are reached through this
   * object, which SelectBottomLayoutBinding.bind builds.
   */
  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private ForwardFragmentMutilsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flMutilFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flMutilFragmentContainer = flMutilFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardFragmentMutilsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFragmentMutilsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.forward_fragment_mutils, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardFragmentMutilsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The container is checked first, then the include. A missing container is reported even if
    // the include is missing too.
    missingId: {
      id = R.id.fl_mutil_fragment_container;
      FrameLayout flMutilFragmentContainer = rootView.findViewById(id);
      if (flMutilFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      // Looked up as a plain View because only its presence is checked here; checking its contents
      // is left to the nested bind.
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of this method unchanged, bypassing the
      // missing-id message below.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new ForwardFragmentMutilsBinding((RelativeLayout) rootView, flMutilFragmentContainer,
          binding_selectBottomLayout);
    }
    // Only reached when fl_mutil_fragment_container or select_bottom_layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
