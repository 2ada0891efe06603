/*
 * Binds the image preview layout. Its LinearLayout root holds a CheckBox, an AsyncImageView, two
 * LinearLayouts, a RelativeLayout and three TextViews. Both inflate overloads end in bind, which
 * fetches the eight views by id in declaration order. bind stops at the first missing view and
 * throws a NullPointerException naming it. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.AsyncImageView;

public final class ActivityImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectOrgin;

  @NonNull
  public final AsyncImageView ivContent;

  @NonNull
  public final LinearLayout llSelectOrgin;

  @NonNull
  public final LinearLayout llSet;

  @NonNull
  public final RelativeLayout rlOrgin;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSet;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ActivityImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectOrgin, @NonNull AsyncImageView ivContent,
      @NonNull LinearLayout llSelectOrgin, @NonNull LinearLayout llSet,
      @NonNull RelativeLayout rlOrgin, @NonNull TextView tvCancel, @NonNull TextView tvSend,
      @NonNull TextView tvSet) {
    this.rootView = rootView;
    this.cbSelectOrgin = cbSelectOrgin;
    this.ivContent = ivContent;
    this.llSelectOrgin = llSelectOrgin;
    this.llSet = llSet;
    this.rlOrgin = rlOrgin;
    this.tvCancel = tvCancel;
    this.tvSend = tvSend;
    this.tvSet = tvSet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // Each lookup overwrites id before it checks for null, so after a break id holds the one that
    // failed. For example, if tv_cancel and tv_set are both missing, tv_cancel is reported.
    missingId: {
      id = R.id.cb_select_orgin;
      CheckBox cbSelectOrgin = (CheckBox) rootView.findViewById(id);
      if (cbSelectOrgin == null) {
        break missingId;
      }

      id = R.id.iv_content;
      // A view under iv_content that is not an AsyncImageView throws ClassCastException here.
      AsyncImageView ivContent = (AsyncImageView) rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_select_orgin;
      LinearLayout llSelectOrgin = (LinearLayout) rootView.findViewById(id);
      if (llSelectOrgin == null) {
        break missingId;
      }

      id = R.id.ll_set;
      LinearLayout llSet = (LinearLayout) rootView.findViewById(id);
      if (llSet == null) {
        break missingId;
      }

      id = R.id.rl_orgin;
      RelativeLayout rlOrgin = (RelativeLayout) rootView.findViewById(id);
      if (rlOrgin == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = (TextView) rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = (TextView) rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new ActivityImagePreviewBinding((LinearLayout) rootView, cbSelectOrgin, ivContent,
          llSelectOrgin, llSet, rlOrgin, tvCancel, tvSend, tvSet);
    }
    // getResourceName maps the failed id to its full package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
