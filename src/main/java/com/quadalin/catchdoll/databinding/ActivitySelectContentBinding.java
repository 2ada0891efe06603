/*
 * Binds the activity_select_content layout, whose root is itself the FrameLayout used as the
 * content container. With no child lookups, bind only casts the root, so getRoot and
 * flContentFragment return the same object.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivitySelectContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContentFragment;

  private ActivitySelectContentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContentFragment) {
    this.rootView = rootView;
    this.flContentFragment = flContentFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectContentBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-view path, because there are no
    // lookups and so no ID to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById call is made because the container is the root; a root that is not a
    // FrameLayout throws ClassCastException here.
    FrameLayout flContentFragment = (FrameLayout) rootView;

    return new ActivitySelectContentBinding((FrameLayout) rootView, flContentFragment);
  }
}
