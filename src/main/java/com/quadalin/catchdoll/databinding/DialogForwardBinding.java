/*
 * Binds the dialog_forward layout: a HorizontalScrollView, the llSelectedContactContainer
 * LinearLayout, two TextViews and a UserInfoItemView. Either inflate overload creates the tree and
 * calls bind, which finds the five views in a fixed order and passes them with the root, cast to
 * LinearLayout, to the private constructor. The fields are final, so the binding always refers to
 * the tree it was built from.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;

public final class DialogForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView hsvContainer;

  @NonNull
  public final LinearLayout llSelectedContactContainer;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UserInfoItemView uivSelectedInfo;

  private DialogForwardBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView hsvContainer,
      @NonNull LinearLayout llSelectedContactContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull UserInfoItemView uivSelectedInfo) {
    this.rootView = rootView;
    this.hsvContainer = hsvContainer;
    this.llSelectedContactContainer = llSelectedContactContainer;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.uivSelectedInfo = uivSelectedInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout params and
    // the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the root joins it on the next line just
    // when attachToParent is true, and a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.hsv_container;
      HorizontalScrollView hsvContainer = rootView.findViewById(id);
      if (hsvContainer == null) {
        break missingId;
      }

      id = R.id.ll_selected_contact_container;
      LinearLayout llSelectedContactContainer = rootView.findViewById(id);
      if (llSelectedContactContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Checked last, so if this view and an earlier one are both missing, the earlier one's name
      // is the one reported.
      id = R.id.uiv_selected_info;
      UserInfoItemView uivSelectedInfo = rootView.findViewById(id);
      if (uivSelectedInfo == null) {
        break missingId;
      }

      // The cast runs only after all five views are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new DialogForwardBinding((LinearLayout) rootView, hsvContainer,
          llSelectedContactContainer, tvMessage, tvTitle, uivSelectedInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
