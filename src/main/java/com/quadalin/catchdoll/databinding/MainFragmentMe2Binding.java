/*
 * Holds direct references to the views of the main_fragment_me2 layout, whose root must be a
 * NestedScrollView. Both inflate methods end in bind, and a caller can also hand an inflated root
 * to bind. bind looks up twenty-three child views by id in a fixed order and throws on the first
 * one that is absent, so a constructed binding always has every field filled. Many field names
 * match the ScrollView-rooted binding, but several types differ, so code written against one
 * binding's fields does not carry over to the other unchanged.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class MainFragmentMe2Binding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind fills it by casting the view it was
   * given to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final ImageView ivRightGo;

  /**
   * Typed TextView here, whereas the ScrollView-rooted binding declares ivRightRq as an ImageView,
   * so ImageView calls such as setImageResource will not compile against this field.
   */
  @NonNull
  public final TextView ivRightRq;

  /**
   * A LinearLayoutCompat here, and rlUserInfo below is a ConstraintLayout, where the other binding
   * uses RelativeLayout for both; layout-parameter code must match these container types.
   */
  @NonNull
  public final LinearLayoutCompat rlRightRq;

  @NonNull
  public final ConstraintLayout rlUserInfo;

  @NonNull
  public final SettingItemView sivAbout;

  @NonNull
  public final SettingItemView sivCoinPurse;

  @NonNull
  public final SettingItemView sivContactCustomerService;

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
  public final SettingItemView sivVip;

  @NonNull
  public final SettingItemView sivXiaoneng;

  @NonNull
  public final TextView tvCloudId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOver;

  /**
   * Private, so bind is the only caller; it assigns every argument as given and checks nothing,
   * because bind has already guaranteed each one is present.
   */
  private MainFragmentMe2Binding(@NonNull NestedScrollView rootView,
      @NonNull SelectableRoundedImageView ivLeftHeader, @NonNull ImageView ivRightGo,
      @NonNull TextView ivRightRq, @NonNull LinearLayoutCompat rlRightRq,
      @NonNull ConstraintLayout rlUserInfo, @NonNull SettingItemView sivAbout,
      @NonNull SettingItemView sivCoinPurse,
      @NonNull SettingItemView sivContactCustomerService, @NonNull SettingItemView sivHelp,
      @NonNull SettingItemView sivIntegral, @NonNull SettingItemView sivLanguage,
      @NonNull SettingItemView sivNewMessageNotification,
      @NonNull SettingItemView sivOnlineService, @NonNull SettingItemView sivOrderCenter,
      @NonNull SettingItemView sivSecurityAndPrivacy, @NonNull SettingItemView sivSettingAccount,
      @NonNull SettingItemView sivSettingQrcode, @NonNull SettingItemView sivUniversal,
      @NonNull SettingItemView sivVip, @NonNull SettingItemView sivXiaoneng,
      @NonNull TextView tvCloudId, @NonNull TextView tvName, @NonNull TextView tvOver) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivRightGo = ivRightGo;
    this.ivRightRq = ivRightRq;
    this.rlRightRq = rlRightRq;
    this.rlUserInfo = rlUserInfo;
    this.sivAbout = sivAbout;
    this.sivCoinPurse = sivCoinPurse;
    this.sivContactCustomerService = sivContactCustomerService;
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
    this.sivVip = sivVip;
    this.sivXiaoneng = sivXiaoneng;
    this.tvCloudId = tvCloudId;
    this.tvName = tvName;
    this.tvOver = tvOver;
  }

  /**
   * Returns the view passed to bind, which for both inflate methods is the root just inflated from
   * main_fragment_me2.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so no container is available to build layout parameters
   * for the root.
   */
  @NonNull
  public static MainFragmentMe2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMe2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; parent is passed only so the root gets layout
    // parameters, and the caller's flag is applied on the next lines.
    View root = inflater.inflate(R.layout.main_fragment_me2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMe2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so when a lookup fails and breaks out, the throw
    // below knows which id was absent.
    int id;
    // Every failed lookup breaks out of this block to the throw; only a run in which all
    // twenty-three lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.iv_left_header;
      SelectableRoundedImageView ivLeftHeader = rootView.findViewById(id);
      if (ivLeftHeader == null) {
        break missingId;
      }

      id = R.id.iv_right_go;
      ImageView ivRightGo = rootView.findViewById(id);
      if (ivRightGo == null) {
        break missingId;
      }

      id = R.id.iv_right_rq;
      // The assignment casts the found view to TextView, so a layout that puts an ImageView under
      // iv_right_rq throws ClassCastException here rather than taking the missing-view path.
      TextView ivRightRq = rootView.findViewById(id);
      if (ivRightRq == null) {
        break missingId;
      }

      id = R.id.rl_right_rq;
      LinearLayoutCompat rlRightRq = rootView.findViewById(id);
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

      id = R.id.siv_vip;
      SettingItemView sivVip = rootView.findViewById(id);
      if (sivVip == null) {
        break missingId;
      }

      id = R.id.siv_xiaoneng;
      SettingItemView sivXiaoneng = rootView.findViewById(id);
      if (sivXiaoneng == null) {
        break missingId;
      }

      // The lookups follow the field order, so tv_cloudId is checked before tv_name and tv_over,
      // and the first of them that is absent is the one reported.
      id = R.id.tv_cloudId;
      TextView tvCloudId = rootView.findViewById(id);
      if (tvCloudId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_over;
      TextView tvOver = rootView.findViewById(id);
      if (tvOver == null) {
        break missingId;
      }

      // The root cast needs a NestedScrollView, and a plain ScrollView is not one, so a root of
      // that type passes every child lookup and then fails here with ClassCastException.
      return new MainFragmentMe2Binding((NestedScrollView) rootView, ivLeftHeader, ivRightGo,
          ivRightRq, rlRightRq, rlUserInfo, sivAbout, sivCoinPurse, sivContactCustomerService,
          sivHelp, sivIntegral, sivLanguage, sivNewMessageNotification, sivOnlineService,
          sivOrderCenter, sivSecurityAndPrivacy, sivSettingAccount, sivSettingQrcode, sivUniversal,
          sivVip, sivXiaoneng, tvCloudId, tvName, tvOver);
    }
    // getResourceName gives the package:type/entry form, for example "Missing required view with
    // ID: com.quadalin.catchdoll:id/siv_vip".
    String missingId = rootView.getResources().getResourceName(id);
    // Only one id is ever named: if siv_vip and tv_over are both absent, the message ends with
    // id/siv_vip, and tv_over is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
