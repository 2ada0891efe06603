/*
 * Binds the transparent title bar layout to typed fields for its back icon, right icon, title text
 * and right-side text, with the root doubling as the head container. Both inflate overloads create
 * the layout detached, attach it only if asked, and pass the root to bind. bind finds each child
 * by id and builds the instance only if all of them are present.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class LayoutTitleTransparentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightWhite;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleRight;

  private LayoutTitleTransparentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRightWhite,
      @NonNull ConstraintLayout layoutHead, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleRight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightWhite = ivRightWhite;
    this.layoutHead = layoutHead;
    this.tvTitle = tvTitle;
    this.tvTitleRight = tvTitleRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the view detached and without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the manual addView that follows requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_title_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleTransparentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, so if both iv_back and tv_title are absent only iv_back is
    // reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_white;
      ImageView ivRightWhite = (ImageView) rootView.findViewById(id);
      if (ivRightWhite == null) {
        break missingId;
      }

      // The root itself serves as the head container, so this step needs no lookup and cannot
      // report a missing view; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout layoutHead = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      TextView tvTitleRight = (TextView) rootView.findViewById(id);
      if (tvTitleRight == null) {
        break missingId;
      }

      return new LayoutTitleTransparentBinding((ConstraintLayout) rootView, ivBack, ivRightWhite,
          layoutHead, tvTitle, tvTitleRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
