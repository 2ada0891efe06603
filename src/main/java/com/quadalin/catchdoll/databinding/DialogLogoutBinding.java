/*
 * Binds the dialog_logout layout to a Button and two TextViews. inflate builds the tree and passes
 * it to bind, which looks the three views up in a fixed order, stops at the first absent one with
 * a NullPointerException naming it, and otherwise stores them with the root cast to LinearLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtnPositive;

  @NonNull
  public final TextView profileTvDialogGroupNoticeContent;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private DialogLogoutBinding(@NonNull LinearLayout rootView, @NonNull Button dialogBtnPositive,
      @NonNull TextView profileTvDialogGroupNoticeContent, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.dialogBtnPositive = dialogBtnPositive;
    this.profileTvDialogGroupNoticeContent = profileTvDialogGroupNoticeContent;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, so no layout params come from a parent and the caller must place the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by hand, so a true attachToParent with a null parent throws a
    // NullPointerException in parent.addView.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.dialog_btn_positive;
      Button dialogBtnPositive = rootView.findViewById(id);
      if (dialogBtnPositive == null) {
        break missingId;
      }

      // If this view is absent, dialog_btn_positive has already been found, id holds
      // R.id.profile_tv_dialog_group_notice_content, and that name ends the exception message.
      id = R.id.profile_tv_dialog_group_notice_content;
      TextView profileTvDialogGroupNoticeContent = rootView.findViewById(id);
      if (profileTvDialogGroupNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all three lookups pass; any other root type
      // throws ClassCastException.
      return new DialogLogoutBinding((LinearLayout) rootView, dialogBtnPositive,
          profileTvDialogGroupNoticeContent, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
