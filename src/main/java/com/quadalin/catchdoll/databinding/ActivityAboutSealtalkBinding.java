/*
 * Binds the about screen layout to typed fields: a logo image and seven SettingItemView rows under
 * a LinearLayout root. inflate builds the view tree and hands it to bind, which finds every child
 * by id and passes them all to the private constructor. A binding therefore exists only when each
 * view was found. The fields are final and stay fixed for the life of the binding.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

@SuppressWarnings("ALL")
public final class ActivityAboutSealtalkBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final SettingItemView sivCloseDebugMode;

  @NonNull
  public final SettingItemView sivDebugGo;

  @NonNull
  public final SettingItemView sivFuncIntroduce;

  @NonNull
  public final SettingItemView sivRongcloudWeb;

  @NonNull
  public final SettingItemView sivSdkVersion;

  @NonNull
  public final SettingItemView sivSealtalkVersion;

  @NonNull
  public final SettingItemView sivUpdateLog;

  private ActivityAboutSealtalkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull SettingItemView sivCloseDebugMode, @NonNull SettingItemView sivDebugGo,
      @NonNull SettingItemView sivFuncIntroduce, @NonNull SettingItemView sivRongcloudWeb,
      @NonNull SettingItemView sivSdkVersion, @NonNull SettingItemView sivSealtalkVersion,
      @NonNull SettingItemView sivUpdateLog) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.sivCloseDebugMode = sivCloseDebugMode;
    this.sivDebugGo = sivDebugGo;
    this.sivFuncIntroduce = sivFuncIntroduce;
    this.sivRongcloudWeb = sivRongcloudWeb;
    this.sivSdkVersion = sivSdkVersion;
    this.sivSealtalkVersion = sivSealtalkVersion;
    this.sivUpdateLog = sivUpdateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with no parent, the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false, and the view is added to the parent afterwards.
    // The parent still supplies layout params, while bind receives the inflated root itself rather
    // than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_about_sealtalk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutSealtalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block ends at the first missing view, so the exception names only that first
    // missing id, in lookup order.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.siv_close_debug_mode;
      SettingItemView sivCloseDebugMode = (SettingItemView) rootView.findViewById(id);
      if (sivCloseDebugMode == null) {
        break missingId;
      }

      id = R.id.siv_debug_go;
      SettingItemView sivDebugGo = (SettingItemView) rootView.findViewById(id);
      if (sivDebugGo == null) {
        break missingId;
      }

      id = R.id.siv_func_introduce;
      SettingItemView sivFuncIntroduce = (SettingItemView) rootView.findViewById(id);
      if (sivFuncIntroduce == null) {
        break missingId;
      }

      id = R.id.siv_rongcloud_web;
      SettingItemView sivRongcloudWeb = (SettingItemView) rootView.findViewById(id);
      if (sivRongcloudWeb == null) {
        break missingId;
      }

      id = R.id.siv_sdk_version;
      SettingItemView sivSdkVersion = (SettingItemView) rootView.findViewById(id);
      if (sivSdkVersion == null) {
        break missingId;
      }

      id = R.id.siv_sealtalk_version;
      SettingItemView sivSealtalkVersion = (SettingItemView) rootView.findViewById(id);
      if (sivSealtalkVersion == null) {
        break missingId;
      }

      id = R.id.siv_update_log;
      SettingItemView sivUpdateLog = (SettingItemView) rootView.findViewById(id);
      if (sivUpdateLog == null) {
        break missingId;
      }

      return new ActivityAboutSealtalkBinding((LinearLayout) rootView, ivLogo, sivCloseDebugMode,
          sivDebugGo, sivFuncIntroduce, sivRongcloudWeb, sivSdkVersion, sivSealtalkVersion,
          sivUpdateLog);
    }
    // getResourceName turns the recorded int id into its full package:type/entry name, so a
    // missing logo is reported with an entry ending in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
