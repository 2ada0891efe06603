/*
 * Gives typed access to the nine required views of the activity_universal layout, six of them
 * SettingItemView rows and three plain TextViews. inflate builds the tree from the layout and
 * hands it to bind; bind can also wrap a tree inflated elsewhere. bind checks every id in a fixed
 * order. It either returns a binding holding the LinearLayout root and all nine views, or throws a
 * NullPointerException naming the first id it could not find, so no field of a returned binding is
 * null.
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
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class ActivityUniversalBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its LinearLayout type comes from the cast in bind, so the
   * layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each SettingItemView field is filled through a cast in bind, so the layout must declare that
   * class or a subclass at the matching id, or a ClassCastException is thrown instead of the
   * missing-view error.
   */
  @NonNull
  public final SettingItemView sivAboutChat;

  @NonNull
  public final SettingItemView sivBusinessCooperation;

  @NonNull
  public final SettingItemView sivContactCustomerService;

  @NonNull
  public final SettingItemView sivFeedback;

  @NonNull
  public final SettingItemView sivPrivacyPolicy;

  @NonNull
  public final SettingItemView sivUserAgreement;

  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvAccountLogout;

  @NonNull
  public final TextView tvSignOut;

  private ActivityUniversalBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivAboutChat, @NonNull SettingItemView sivBusinessCooperation,
      @NonNull SettingItemView sivContactCustomerService, @NonNull SettingItemView sivFeedback,
      @NonNull SettingItemView sivPrivacyPolicy, @NonNull SettingItemView sivUserAgreement,
      @NonNull TextView tvAccountCancellation, @NonNull TextView tvAccountLogout,
      @NonNull TextView tvSignOut) {
    this.rootView = rootView;
    this.sivAboutChat = sivAboutChat;
    this.sivBusinessCooperation = sivBusinessCooperation;
    this.sivContactCustomerService = sivContactCustomerService;
    this.sivFeedback = sivFeedback;
    this.sivPrivacyPolicy = sivPrivacyPolicy;
    this.sivUserAgreement = sivUserAgreement;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvAccountLogout = tvAccountLogout;
    this.tvSignOut = tvSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no parent and no attaching; the root's layout_ attributes then have
    // no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it create layout params for the root,
    // and addView below attaches when asked. attachToParent true with a null parent throws on
    // addView.
    View root = inflater.inflate(R.layout.activity_universal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so when a view is missing the exception comes after root has
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUniversalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.siv_about_chat;
      // Order matters only for the error: with siv_about_chat and tv_sign_out both absent, the
      // message names siv_about_chat.
      SettingItemView sivAboutChat = (SettingItemView) rootView.findViewById(id);
      if (sivAboutChat == null) {
        break missingId;
      }

      id = R.id.siv_business_cooperation;
      SettingItemView sivBusinessCooperation = (SettingItemView) rootView.findViewById(id);
      if (sivBusinessCooperation == null) {
        break missingId;
      }

      id = R.id.siv_contact_customer_service;
      SettingItemView sivContactCustomerService = (SettingItemView) rootView.findViewById(id);
      if (sivContactCustomerService == null) {
        break missingId;
      }

      id = R.id.siv_feedback;
      SettingItemView sivFeedback = (SettingItemView) rootView.findViewById(id);
      if (sivFeedback == null) {
        break missingId;
      }

      id = R.id.siv_privacy_policy;
      SettingItemView sivPrivacyPolicy = (SettingItemView) rootView.findViewById(id);
      if (sivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.siv_user_agreement;
      SettingItemView sivUserAgreement = (SettingItemView) rootView.findViewById(id);
      if (sivUserAgreement == null) {
        break missingId;
      }

      id = R.id.tv_account_cancellation;
      TextView tvAccountCancellation = (TextView) rootView.findViewById(id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tv_account_logout;
      TextView tvAccountLogout = (TextView) rootView.findViewById(id);
      if (tvAccountLogout == null) {
        break missingId;
      }

      id = R.id.tv_sign_out;
      TextView tvSignOut = (TextView) rootView.findViewById(id);
      if (tvSignOut == null) {
        break missingId;
      }

      return new ActivityUniversalBinding((LinearLayout) rootView, sivAboutChat,
          sivBusinessCooperation, sivContactCustomerService, sivFeedback, sivPrivacyPolicy,
          sivUserAgreement, tvAccountCancellation, tvAccountLogout, tvSignOut);
    }
    // Only reachable through a break, where id still holds the failed lookup; getResourceName
    // gives its full package:type/entry name. An id unknown to these resources would make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
