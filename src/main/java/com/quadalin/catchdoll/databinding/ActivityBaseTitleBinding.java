/*
 * Binds a layout that has the same layout_container id as ActivityBaseBinding but no title bar
 * lookup: only a ViewFlipper under a LinearLayout root. inflate builds the tree, bind finds
 * layout_container by id, and the private constructor stores it with the root.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

@SuppressWarnings("ALL")
public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper layoutContainer;

  private ActivityBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ViewFlipper layoutContainer) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There is only one lookup, so when the exception is thrown it always names layout_container.
    missingId: {
      id = R.id.layout_container;
      ViewFlipper layoutContainer = (ViewFlipper) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      // Casting the root requires a LinearLayout; any other root type throws ClassCastException.
      return new ActivityBaseTitleBinding((LinearLayout) rootView, layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
