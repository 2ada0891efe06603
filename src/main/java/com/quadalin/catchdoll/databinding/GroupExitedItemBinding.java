/*
 * Binds one row of the exited-group list, a LinearLayout root with a rounded portrait image and
 * three text views for the exit title, content and time. inflate builds the row and defers to
 * bind, which resolves the four children in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class GroupExitedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the project's SelectableRoundedImageView, so the layout must use that class under
   * iv_portrait or the cast in bind throws.
   */
  @NonNull
  public final SelectableRoundedImageView ivPortrait;

  @NonNull
  public final TextView tvExitedContent;

  @NonNull
  public final TextView tvExitedTitle;

  @NonNull
  public final TextView tvTime;

  private GroupExitedItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivPortrait, @NonNull TextView tvExitedContent,
      @NonNull TextView tvExitedTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvExitedContent = tvExitedContent;
    this.tvExitedTitle = tvExitedTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupExitedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupExitedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the row takes its layout params from the parent but stays
    // unattached, which suits a caller whose parent will add the view itself.
    View root = inflater.inflate(R.layout.group_exited_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupExitedItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, if iv_portrait and tv_exited_content exist but tv_exited_title does not, the
    // break leaves id at tv_exited_title and tv_time is never searched.
    missingId: {
      id = R.id.iv_portrait;
      SelectableRoundedImageView ivPortrait = (SelectableRoundedImageView) rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_exited_content;
      TextView tvExitedContent = (TextView) rootView.findViewById(id);
      if (tvExitedContent == null) {
        break missingId;
      }

      id = R.id.tv_exited_title;
      TextView tvExitedTitle = (TextView) rootView.findViewById(id);
      if (tvExitedTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new GroupExitedItemBinding((LinearLayout) rootView, ivPortrait, tvExitedContent,
          tvExitedTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
