/*
 * Binds seven required child views of a ScrollView-rooted layout into one holder whose fields
 * never change. The inflate overloads create the tree and delegate to bind. bind looks the IDs up
 * in a fixed order and either throws on the first missing one or builds the holder through the
 * private constructor.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.utils.AsyncImageView;

public final class ActivityEditUserDescribeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etDisplayName;

  @NonNull
  public final EditText etMore;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout flMore;

  /**
   * The view under iv_photo must be an AsyncImageView or a subclass; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AsyncImageView ivPhoto;

  @NonNull
  public final TextView tvMoreNum;

  @NonNull
  public final TextView tvRegion;

  private ActivityEditUserDescribeBinding(@NonNull ScrollView rootView,
      @NonNull EditText etDisplayName, @NonNull EditText etMore, @NonNull EditText etPhone,
      @NonNull FrameLayout flMore, @NonNull AsyncImageView ivPhoto, @NonNull TextView tvMoreNum,
      @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etDisplayName = etDisplayName;
    this.etMore = etMore;
    this.etPhone = etPhone;
    this.flMore = flMore;
    this.ivPhoto = ivPhoto;
    this.tvMoreNum = tvMoreNum;
    this.tvRegion = tvRegion;
  }

  /**
   * Returns the root as the ScrollView that bind cast it to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout's root; a parent, when given, only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_edit_user_describe, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserDescribeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.et_display_name;
      EditText etDisplayName = rootView.findViewById(id);
      if (etDisplayName == null) {
        break missingId;
      }

      id = R.id.et_more;
      EditText etMore = rootView.findViewById(id);
      if (etMore == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      AsyncImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_more_num;
      TextView tvMoreNum = rootView.findViewById(id);
      if (tvMoreNum == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ScrollView.
      return new ActivityEditUserDescribeBinding((ScrollView) rootView, etDisplayName, etMore,
          etPhone, flMore, ivPhoto, tvMoreNum, tvRegion);
    }
    // Example: if et_display_name, et_more and et_phone are found but fl_more is absent, id holds
    // fl_more's ID. The message ends with a name like package:id/fl_more, and iv_photo onward is
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
