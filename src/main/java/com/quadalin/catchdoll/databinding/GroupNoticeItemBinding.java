/*
 * Binds one group-notice row: a LinearLayout root with a rounded header image, text views for
 * group name, request name, request content and time, and two more named tvLeft and tvRight. bind
 * resolves the seven children in a fixed order and only then calls the private constructor, so a
 * binding that is returned holds every view. The first absent ID ends the lookup and is reported
 * by its resource name in a NullPointerException.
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

public final class GroupNoticeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView ivNewHeader;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRequestContent;

  @NonNull
  public final TextView tvRequestName;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow the same alphabetical-by-ID order as the lookups in bind, and the call at
   * the end of bind depends on that order. All six text views share one type, so a swapped
   * argument would still compile and would only show up as the wrong text in the wrong place.
   */
  private GroupNoticeItemBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView ivNewHeader, @NonNull TextView tvGroupName,
      @NonNull TextView tvLeft, @NonNull TextView tvRequestContent, @NonNull TextView tvRequestName,
      @NonNull TextView tvRight, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivNewHeader = ivNewHeader;
    this.tvGroupName = tvGroupName;
    this.tvLeft = tvLeft;
    this.tvRequestContent = tvRequestContent;
    this.tvRequestName = tvRequestName;
    this.tvRight = tvRight;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    // For example, a layout lacking tv_right stops after five successful lookups with id left at
    // tv_right, and tv_time is never searched.
    missingId: {
      id = R.id.iv_new_header;
      SelectableRoundedImageView ivNewHeader = (SelectableRoundedImageView) rootView.findViewById(id);
      if (ivNewHeader == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = (TextView) rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = (TextView) rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_request_content;
      TextView tvRequestContent = (TextView) rootView.findViewById(id);
      if (tvRequestContent == null) {
        break missingId;
      }

      id = R.id.tv_request_name;
      TextView tvRequestName = (TextView) rootView.findViewById(id);
      if (tvRequestName == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new GroupNoticeItemBinding((LinearLayout) rootView, ivNewHeader, tvGroupName, tvLeft,
          tvRequestContent, tvRequestName, tvRight, tvTime);
    }
    // getResourceName needs the ID to exist in the app's resources, and here it does because id is
    // only ever assigned R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
