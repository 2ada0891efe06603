/*
 * Wraps the item_imageview layout, whose root is itself an ImageView with no children to look up.
 * bind only checks for null and casts, so getRoot() is the one view callers use.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ItemImageviewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ItemImageviewBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_imageview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageviewBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because there is no child lookup to fail on a null root;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView fails this cast.
    return new ItemImageviewBinding((ImageView) rootView);
  }
}
