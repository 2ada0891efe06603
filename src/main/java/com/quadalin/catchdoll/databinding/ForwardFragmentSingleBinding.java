/*
 * Binds forward_fragment_single, whose one named view is the root FrameLayout, so
 * flSignleFragmentContainer and getRoot() return the same object. bind performs no lookups; it
 * rejects null and casts.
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

public final class ForwardFragmentSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same instance as rootView.
   */
  @NonNull
  public final FrameLayout flSignleFragmentContainer;

  private ForwardFragmentSingleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSignleFragmentContainer) {
    this.rootView = rootView;
    this.flSignleFragmentContainer = flSignleFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.forward_fragment_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardFragmentSingleBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what keeps a null root from producing a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a FrameLayout.
    FrameLayout flSignleFragmentContainer = (FrameLayout) rootView;

    return new ForwardFragmentSingleBinding((FrameLayout) rootView, flSignleFragmentContainer);
  }
}
