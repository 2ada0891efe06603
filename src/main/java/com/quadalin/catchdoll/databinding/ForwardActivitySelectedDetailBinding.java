/*
 * Binds the layout forward_activity_selected_detail, whose single named view is the root
 * LinearLayout itself, so both fields refer to the same object. inflate creates the layout and
 * calls bind. bind needs no lookups and only checks for null before casting.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ForwardActivitySelectedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout llSelectedDetailContainer;

  private ForwardActivitySelectedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSelectedDetailContainer) {
    this.rootView = rootView;
    this.llSelectedDetailContainer = llSelectedDetailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardActivitySelectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached. The caller adds getRoot() or llSelectedDetailContainer, which
    // are the same view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardActivitySelectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.forward_activity_selected_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardActivitySelectedDetailBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would produce a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    LinearLayout llSelectedDetailContainer = (LinearLayout) rootView;

    return new ForwardActivitySelectedDetailBinding((LinearLayout) rootView,
        llSelectedDetailContainer);
  }
}
