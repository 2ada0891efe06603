/*
 * Gives typed access to the white title bar layout: a back icon, a right icon, a title, a
 * right-side title and the root, which is also exposed as the head container. inflate creates the
 * layout without attaching, adds it to the parent only on request, then calls bind. bind collects
 * each child by id and throws if any is absent, so a returned instance always holds all five
 * references.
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

public final class LayoutTitleWhiteBinding implements ViewBinding {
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

  private LayoutTitleWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightWhite, @NonNull ConstraintLayout layoutHead,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleRight) {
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
    // This is the same object as layoutHead, since bind passes the root in for both.
    return rootView;
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply while the view stays detached until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.layout_title_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleWhiteBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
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

      // Because the root is cast rather than looked up, this step never breaks out; only the four
      // id lookups can produce the missing-view error.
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

      return new LayoutTitleWhiteBinding((ConstraintLayout) rootView, ivBack, ivRightWhite,
          layoutHead, tvTitle, tvTitleRight);
    }
    // The message carries the full package:type/entry name of whichever id was being searched when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
