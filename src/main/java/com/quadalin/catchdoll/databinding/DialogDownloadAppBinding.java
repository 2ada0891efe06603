/*
 * Binds the dialog_download_app layout to its two SettingItemView rows, siv_local and siv_web.
 * inflate creates the tree and passes it to bind, which looks both rows up in that order and gives
 * them, with the root cast to LinearLayout, to the private constructor; the fields are final and
 * set only there.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class DialogDownloadAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivLocal;

  @NonNull
  public final SettingItemView sivWeb;

  private DialogDownloadAppBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivLocal, @NonNull SettingItemView sivWeb) {
    this.rootView = rootView;
    this.sivLocal = sivLocal;
    this.sivWeb = sivWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_download_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.siv_local;
      SettingItemView sivLocal = rootView.findViewById(id);
      if (sivLocal == null) {
        break missingId;
      }

      // Reached only when siv_local was found; if both rows are absent, only siv_local is named in
      // the exception.
      id = R.id.siv_web;
      SettingItemView sivWeb = rootView.findViewById(id);
      if (sivWeb == null) {
        break missingId;
      }

      return new DialogDownloadAppBinding((LinearLayout) rootView, sivLocal, sivWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
