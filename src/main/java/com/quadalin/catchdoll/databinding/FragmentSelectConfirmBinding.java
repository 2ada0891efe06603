/*
 * Binds the selection-confirm screen, whose RelativeLayout root holds a FrameLayout container and
 * an included bottom layout. bind first finds the container, then finds the included layout's root
 * view and hands it to SelectBottomLayoutBinding.bind. It stores the nested binding that results
 * instead of the raw view, so callers reach the included layout through selectBottomLayout.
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

public final class FragmentSelectConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flConfirmFragmentContainer;

  @NonNull
  public final SelectBottomLayoutBinding selectBottomLayout;

  private FragmentSelectConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flConfirmFragmentContainer,
      @NonNull SelectBottomLayoutBinding selectBottomLayout) {
    this.rootView = rootView;
    this.flConfirmFragmentContainer = flConfirmFragmentContainer;
    this.selectBottomLayout = selectBottomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_confirm_fragment_container;
      FrameLayout flConfirmFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (flConfirmFragmentContainer == null) {
        break missingId;
      }

      id = R.id.select_bottom_layout;
      // Looked up as a plain View because it serves only as the root passed to the nested binding,
      // and its concrete type is not checked here.
      View selectBottomLayout = rootView.findViewById(id);
      if (selectBottomLayout == null) {
        break missingId;
      }
      // Runs only after the include's root has been found; an exception thrown inside the nested
      // bind propagates from that call instead of going through this method's missing-ID message.
      SelectBottomLayoutBinding binding_selectBottomLayout = SelectBottomLayoutBinding.bind(selectBottomLayout);

      return new FragmentSelectConfirmBinding((RelativeLayout) rootView, flConfirmFragmentContainer,
          binding_selectBottomLayout);
    }
    // Reached only through the two breaks above, with id holding whichever of the two IDs was not
    // found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
