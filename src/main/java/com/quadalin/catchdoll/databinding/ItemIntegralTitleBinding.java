/*
 * Wraps the item_integral_title layout, whose root is a LinearLayoutCompat with no child
 * references kept. bind checks the root for null and casts it, so the sole view the binding
 * exposes is getRoot().
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemIntegralTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ItemIntegralTitleBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, with attaching done by addView when requested.
    View root = inflater.inflate(R.layout.item_integral_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralTitleBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation before the cast, which
    // fails for any root that is not a LinearLayoutCompat.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemIntegralTitleBinding((LinearLayoutCompat) rootView);
  }
}
