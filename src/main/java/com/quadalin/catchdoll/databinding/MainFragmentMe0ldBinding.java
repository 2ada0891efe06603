/*
 * Holds direct references to the views of the main_fragment_me_0ld layout, whose root must be a
 * ScrollView. Both inflate methods end in bind, and a caller can also pass an already inflated
 * root to bind directly. bind looks up fourteen child views by id in a fixed order and fails on
 * the first one that is absent, so an instance exists only when every referenced view was found.
 * After that, the public fields and getRoot just return the views captured at bind time.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class MainFragmentMe0ldBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind fills it by casting the view it was
   * given to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SelectableRoundedImageView ivLeftHeader;

  @NonNull
  public final ImageView ivRightGo;

  @NonNull
  public final ImageView ivRightRq;

  @NonNull
  public final RelativeLayout rlRightRq;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final SettingItemView sivAbout;

  @NonNull
  public final SettingItemView sivCoinPurse;

  @NonNull
  public final SettingItemView sivFeedback;

  @NonNull
  public final SettingItemView sivLanguage;

  @NonNull
  public final SettingItemView sivSettingAccount;

  @NonNull
  public final SettingItemView sivSettingQrcode;

  @NonNull
  public final SettingItemView sivXiaoneng;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, because bind has already rejected any absent view.
   */
  private MainFragmentMe0ldBinding(@NonNull ScrollView rootView,
      @NonNull SelectableRoundedImageView ivLeftHeader, @NonNull ImageView ivRightGo,
      @NonNull ImageView ivRightRq, @NonNull RelativeLayout rlRightRq,
      @NonNull RelativeLayout rlUserInfo, @NonNull SettingItemView sivAbout,
      @NonNull SettingItemView sivCoinPurse, @NonNull SettingItemView sivFeedback,
      @NonNull SettingItemView sivLanguage, @NonNull SettingItemView sivSettingAccount,
      @NonNull SettingItemView sivSettingQrcode, @NonNull SettingItemView sivXiaoneng,
      @NonNull TextView tvName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.ivLeftHeader = ivLeftHeader;
    this.ivRightGo = ivRightGo;
    this.ivRightRq = ivRightRq;
    this.rlRightRq = rlRightRq;
    this.rlUserInfo = rlUserInfo;
    this.sivAbout = sivAbout;
    this.sivCoinPurse = sivCoinPurse;
    this.sivFeedback = sivFeedback;
    this.sivLanguage = sivLanguage;
    this.sivSettingAccount = sivSettingAccount;
    this.sivSettingQrcode = sivSettingQrcode;
    this.sivXiaoneng = sivXiaoneng;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * Returns the exact view that was passed to bind, which for both inflate methods is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the inflater has no container to build layout parameters
   * for the root.
   */
  @NonNull
  public static MainFragmentMe0ldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentMe0ldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; passing parent only lets it build layout parameters
    // for the root, and attaching is done separately below according to the caller's flag.
    View root = inflater.inflate(R.layout.main_fragment_me_0ld, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentMe0ldBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id that failed and the
    // message below can name it.
    int id;
    // A break leaves this labelled block, skips the return at its end and falls through to the
    // throw; the return is reached only when every lookup succeeds.
    missingId: {
      id = R.id.iv_left_header;
      // findViewById searches rootView and its descendants, and assigning the result to a typed
      // local casts it, so a view with this id but a different class throws ClassCastException
      // instead of reaching the null check.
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
      RelativeLayout rlUserInfo = rootView.findViewById(id);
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

      id = R.id.siv_feedback;
      SettingItemView sivFeedback = rootView.findViewById(id);
      if (sivFeedback == null) {
        break missingId;
      }

      id = R.id.siv_language;
      SettingItemView sivLanguage = rootView.findViewById(id);
      if (sivLanguage == null) {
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

      id = R.id.siv_xiaoneng;
      SettingItemView sivXiaoneng = rootView.findViewById(id);
      if (sivXiaoneng == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ScrollView, so any other root type throws
      // ClassCastException here, after all fourteen children were found.
      return new MainFragmentMe0ldBinding((ScrollView) rootView, ivLeftHeader, ivRightGo, ivRightRq,
          rlRightRq, rlUserInfo, sivAbout, sivCoinPurse, sivFeedback, sivLanguage, sivSettingAccount,
          sivSettingQrcode, sivXiaoneng, tvName, vDivider);
    }
    // getResourceName gives the package:type/entry form, for example "Missing required view with
    // ID: com.quadalin.catchdoll:id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in lookup order is reported: if both tv_name and v_divider are
    // absent, the message names tv_name and v_divider is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
