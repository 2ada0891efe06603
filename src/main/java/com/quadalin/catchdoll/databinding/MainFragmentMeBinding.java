/*
 * Holds direct references to the views of the main_fragment_me layout, so callers reach each one
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes the new tree to bind, or calls bind on a tree that is already inflated. bind looks up all
 * twenty-six child views by id in a fixed order and builds the object only when every one is
 * found; otherwise it throws before any instance exists. Every field is final and set once by the
 * private constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

/**
 * Implements ViewBinding, whose getRoot lets shared code reach the root view without knowing this
 * concrete class.
 */
public final class MainFragmentMeBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is the same view that bind searched and then cast, and getRoot hands
   * it out.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is non-null once an instance exists, because bind refuses to construct
   * while any lookup returned null; callers need no null checks on them.
   */
  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final ImageView ivMeOpenVip;

  @NonNull
  public final ImageView ivMeVip;

  @NonNull
  public final ImageView ivRightGo;

  @NonNull
  public final ImageView ivRightRq;

  @NonNull
  public final RelativeLayout rlRightRq;

  @NonNull
  public final ConstraintLayout rlUserInfo;

  /**
   * The fifteen SettingItemView fields share one type, so the compiler cannot catch a field paired
   * with the wrong id; only the id used for it in bind decides which view it holds.
   */
  @NonNull
  public final SettingItemView sivAbout;

  @NonNull
  public final SettingItemView sivCoinPurse;

  @NonNull
  public final SettingItemView sivContactCustomerService;

  @NonNull
  public final SettingItemView sivFeedback;

  @NonNull
  public final SettingItemView sivHelp;

  @NonNull
  public final SettingItemView sivIntegral;

  @NonNull
  public final SettingItemView sivLanguage;

  @NonNull
  public final SettingItemView sivNewMessageNotification;

  @NonNull
  public final SettingItemView sivOnlineService;

  @NonNull
  public final SettingItemView sivOrderCenter;

  @NonNull
  public final SettingItemView sivSecurityAndPrivacy;

  @NonNull
  public final SettingItemView sivSettingAccount;

  @NonNull
  public final SettingItemView sivSettingQrcode;

  @NonNull
  public final SettingItemView sivUniversal;

  @NonNull
  public final SettingItemView sivXiaoneng;

  /**
   * Filled from R.id.tv_cloudId, the only id in this layout with a capital letter; the lookup in
   * bind must keep that exact spelling.
   */
  @NonNull
  public final TextView tvCloudId;

  @NonNull
  public final TextView tvMeOpenVip;

  @NonNull
  public final TextView tvMeVip1;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only through bind; it stores the references without checking them
   * and relies on bind to pass found, non-null views in field order.
   */
  private MainFragmentMeBinding(@NonNull NestedScrollView rootView,
      @NonNull SelectableRoundedImageView ivLeftHeader, @NonNull ImageView ivMeOpenVip,
      @NonNull ImageView ivMeVip, @NonNull ImageView ivRightGo, @NonNull ImageView ivRightRq,
      @NonNull RelativeLayout rlRightRq, @NonNull ConstraintLayout rlUserInfo,
      @NonNull SettingItemView sivAbout, @NonNull SettingItemView sivCoinPurse,
      @NonNull SettingItemView sivContactCustomerService, @NonNull SettingItemView sivFeedback,
      @NonNull SettingItemView sivHelp, @NonNull SettingItemView sivIntegral,
      @NonNull SettingItemView sivLanguage, @NonNull SettingItemView sivNewMessageNotification,
      @NonNull SettingItemView sivOnlineService, @NonNull SettingItemView sivOrderCenter,
      @NonNull SettingItemView sivSecurityAndPrivacy, @NonNull SettingItemView sivSettingAccount,
      @NonNull SettingItemView sivSettingQrcode, @NonNull SettingItemView sivUniversal,
      @NonNull SettingItemView sivXiaoneng, @NonNull TextView tvCloudId,
      @NonNull TextView tvMeOpenVip, @NonNull TextView tvMeVip1, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivMeOpenVip = ivMeOpenVip;
    this.ivMeVip = ivMeVip;
    this.ivRightGo = ivRightGo;
    this.ivRightRq = ivRightRq;
    this.rlRightRq = rlRightRq;
    this.rlUserInfo = rlUserInfo;
    this.sivAbout = sivAbout;
    this.sivCoinPurse = sivCoinPurse;
    this.sivContactCustomerService = sivContactCustomerService;
    this.sivFeedback = sivFeedback;
    this.sivHelp = sivHelp;
    this.sivIntegral = sivIntegral;
    this.sivLanguage = sivLanguage;
    this.sivNewMessageNotification = sivNewMessageNotification;
    this.sivOnlineService = sivOnlineService;
    this.sivOrderCenter = sivOrderCenter;
    this.sivSecurityAndPrivacy = sivSecurityAndPrivacy;
    this.sivSettingAccount = sivSettingAccount;
    this.sivSettingQrcode = sivSettingQrcode;
    this.sivUniversal = sivUniversal;
    this.sivXiaoneng = sivXiaoneng;
    this.tvCloudId = tvCloudId;
    this.tvMeOpenVip = tvMeOpenVip;
    this.tvMeVip1 = tvMeVip1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_fragment_me, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static MainFragmentMeBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it without
    // nested ifs; the block's last statement returns, so the code after it runs only on a break.
    missingId: {
      // Lookups follow field order, which only decides which id is named when several are missing:
      // with both iv_me_vip and tv_name absent, the message names iv_me_vip.
      id = R.id.iv_left_header;
      SelectableRoundedImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_me_open_vip;
      ImageView ivMeOpenVip = rootView.findViewById(id);
      if (ivMeOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_me_vip;
      ImageView ivMeVip = rootView.findViewById(id);
      if (ivMeVip == null) {
        break missingId;
      }

      id = R.id.iv_right_go;
      ImageView ivRightGo = rootView.findViewById(id);
      if (ivRightGo == null) {
        break missingId;
      }

      id = R.id.iv_right_rq;
      ImageView ivRightRq = rootView.findViewById(id);
      if (ivRightRq == null) {
        break missingId;
      }

      id = R.id.rl_right_rq;
      RelativeLayout rlRightRq = rootView.findViewById(id);
      if (rlRightRq == null) {
        break missingId;
      }

      id = R.id.rl_user_info;
      ConstraintLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        break missingId;
      }

      id = R.id.siv_about;
      SettingItemView sivAbout = rootView.findViewById(id);
      if (sivAbout == null) {
        break missingId;
      }

      id = R.id.siv_coin_purse;
      SettingItemView sivCoinPurse = rootView.findViewById(id);
      if (sivCoinPurse == null) {
        break missingId;
      }

      id = R.id.siv_contact_customer_service;
      SettingItemView sivContactCustomerService = rootView.findViewById(id);
      if (sivContactCustomerService == null) {
        break missingId;
      }

      id = R.id.siv_feedback;
      SettingItemView sivFeedback = rootView.findViewById(id);
      if (sivFeedback == null) {
        break missingId;
      }

      id = R.id.siv_help;
      SettingItemView sivHelp = rootView.findViewById(id);
      if (sivHelp == null) {
        break missingId;
      }

      id = R.id.siv_integral;
      SettingItemView sivIntegral = rootView.findViewById(id);
      if (sivIntegral == null) {
        break missingId;
      }

      id = R.id.siv_language;
      SettingItemView sivLanguage = rootView.findViewById(id);
      if (sivLanguage == null) {
        break missingId;
      }

      id = R.id.siv_new_message_notification;
      SettingItemView sivNewMessageNotification = rootView.findViewById(id);
      if (sivNewMessageNotification == null) {
        break missingId;
      }

      id = R.id.siv_online_service;
      SettingItemView sivOnlineService = rootView.findViewById(id);
      if (sivOnlineService == null) {
        break missingId;
      }

      id = R.id.siv_order_center;
      SettingItemView sivOrderCenter = rootView.findViewById(id);
      if (sivOrderCenter == null) {
        break missingId;
      }

      id = R.id.siv_security_and_privacy;
      SettingItemView sivSecurityAndPrivacy = rootView.findViewById(id);
      if (sivSecurityAndPrivacy == null) {
        break missingId;
      }

      id = R.id.siv_setting_account;
      SettingItemView sivSettingAccount = rootView.findViewById(id);
      if (sivSettingAccount == null) {
        break missingId;
      }

      id = R.id.siv_setting_qrcode;
      SettingItemView sivSettingQrcode = rootView.findViewById(id);
      if (sivSettingQrcode == null) {
        break missingId;
      }

      id = R.id.siv_universal;
      SettingItemView sivUniversal = rootView.findViewById(id);
      if (sivUniversal == null) {
        break missingId;
      }

      id = R.id.siv_xiaoneng;
      SettingItemView sivXiaoneng = rootView.findViewById(id);
      if (sivXiaoneng == null) {
        break missingId;
      }

      id = R.id.tv_cloudId;
      TextView tvCloudId = rootView.findViewById(id);
      if (tvCloudId == null) {
        break missingId;
      }

      id = R.id.tv_me_open_vip;
      TextView tvMeOpenVip = rootView.findViewById(id);
      if (tvMeOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_me_vip_1;
      TextView tvMeVip1 = rootView.findViewById(id);
      if (tvMeVip1 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups succeed; the cast throws ClassCastException if
      // the layout's root element is not a NestedScrollView.
      return new MainFragmentMeBinding((NestedScrollView) rootView, ivLeftHeader, ivMeOpenVip,
          ivMeVip, ivRightGo, ivRightRq, rlRightRq, rlUserInfo, sivAbout, sivCoinPurse,
          sivContactCustomerService, sivFeedback, sivHelp, sivIntegral, sivLanguage,
          sivNewMessageNotification, sivOnlineService, sivOrderCenter, sivSecurityAndPrivacy,
          sivSettingAccount, sivSettingQrcode, sivUniversal, sivXiaoneng, tvCloudId, tvMeOpenVip,
          tvMeVip1, tvName);
    }
    // getResourceName turns the int id back into its full package:type/entry name, so a missing
    // siv_help gives a name ending in id/siv_help that points at the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull promise of bind; a layout that lacks a view fails here, once,
    // instead of at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
