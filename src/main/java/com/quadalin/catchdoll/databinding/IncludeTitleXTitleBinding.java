/*
 * Binds a title layout: a ConstraintLayout root holding a FrameLayout, an ImageView and a TextView
 * found by ID. The inflate overloads create the tree and hand its root to bind, which builds the
 * binding only when all three IDs resolve and otherwise throws naming the first missing one. The
 * binding keeps no state beyond these views.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class IncludeTitleXTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  private IncludeTitleXTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flClose, @NonNull ImageView ivClose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleXTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleXTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root even when a parent is given; the parent then
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.include_title_x_title, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks fl_close, then iv_close, then tv_title; a miss at fl_close means the other two are
   * never looked up, and the message names only id/fl_close.
   */
  @NonNull
  public static IncludeTitleXTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups; a root of another type throws
      // ClassCastException.
      return new IncludeTitleXTitleBinding((ConstraintLayout) rootView, flClose, ivClose, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
