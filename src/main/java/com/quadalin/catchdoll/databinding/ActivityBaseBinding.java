/*
 * Binds the base activity layout: a SealTitleBar and a ViewFlipper container under a LinearLayout
 * root. inflate creates the tree, and bind finds both children by id, layout_container first and
 * then title_bar. If either is absent, bind throws a NullPointerException naming the first one
 * missing.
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
import com.quadalin.catchdoll.ui.view.SealTitleBar;

@SuppressWarnings("ALL")
public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewFlipper layoutContainer;

  @NonNull
  public final SealTitleBar titleBar;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ViewFlipper layoutContainer,
      @NonNull SealTitleBar titleBar) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand, so that bind receives the new root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both views are missing, the exception names layout_container, because it is checked
      // first.
      id = R.id.layout_container;
      ViewFlipper layoutContainer = (ViewFlipper) rootView.findViewById(id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      SealTitleBar titleBar = (SealTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a root of another type fails with
      // ClassCastException.
      return new ActivityBaseBinding((LinearLayout) rootView, layoutContainer, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
