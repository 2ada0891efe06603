/*
 * Binds the activity_red_pack_info layout's ten required child views, including two separate title
 * images, to public final fields. Both inflate methods create the view tree and pass its root to
 * bind. bind checks each ID in a fixed order and either returns a complete instance or throws a
 * NullPointerException naming the first ID it could not find. getRoot hands back the
 * ConstraintLayout that bind was given, for use as the content view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class ActivityRedPackInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is kept private so callers cannot swap it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitle2;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SelectableRoundedImageView selectableRoundedImageView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnclaimed;

  /**
   * Only bind calls this, after confirming that none of the ten views is null.
   */
  private ActivityRedPackInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull ImageView ivTitle, @NonNull ImageView ivTitle2,
      @NonNull ConstraintLayout layoutHead, @NonNull RecyclerView recyclerview,
      @NonNull SelectableRoundedImageView selectableRoundedImageView, @NonNull TextView tvInfo,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvUnclaimed) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivTitle = ivTitle;
    this.ivTitle2 = ivTitle2;
    this.layoutHead = layoutHead;
    this.recyclerview = recyclerview;
    this.selectableRoundedImageView = selectableRoundedImageView;
    this.tvInfo = tvInfo;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvUnclaimed = tvUnclaimed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that inflate returns the layout's own root rather than the
    // parent. That root is what bind must search.
    View root = inflater.inflate(R.layout.activity_red_pack_info, parent, false);
    if (attachToParent) {
      // Attaching manually requires a non-null parent. With attachToParent true and a null parent,
      // this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up. This is what lets the error path name the exact
    // view that is missing.
    int id;
    // Every failed check below breaks to the shared error path after this block. Only the final
    // return leaves it normally.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      // iv_title2 is a distinct required ID. A root that has iv_title but not iv_title2 passes the
      // previous check and fails here, so the error names iv_title2.
      id = R.id.iv_title2;
      ImageView ivTitle2 = rootView.findViewById(id);
      if (ivTitle2 == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectableRoundedImageView;
      SelectableRoundedImageView selectableRoundedImageView = rootView.findViewById(id);
      if (selectableRoundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unclaimed;
      TextView tvUnclaimed = rootView.findViewById(id);
      if (tvUnclaimed == null) {
        break missingId;
      }

      // Casting assumes the bound root is itself a ConstraintLayout. A root of any other class
      // throws ClassCastException here, after all lookups have passed.
      return new ActivityRedPackInfoBinding((ConstraintLayout) rootView, btnLeft, ivTitle,
          ivTitle2, layoutHead, recyclerview, selectableRoundedImageView, tvInfo, tvRemark,
          tvTitle, tvUnclaimed);
    }
    // id still holds the value of the failed lookup, so the message ends with its resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
