/*
 * Binds the activity_select_chat_bg layout, a LinearLayout root holding a RecyclerView and a
 * SettingItemView. inflate creates the tree, and bind checks both children by ID before building
 * the binding; if one is absent, it throws with that child's resource name.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class ActivitySelectChatBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located here. Its adapter and layout manager must be set by the caller before it displays
   * any items.
   */
  @NonNull
  public final RecyclerView rlBgContent;

  @NonNull
  public final SettingItemView sivAlbum;

  private ActivitySelectChatBgBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlBgContent, @NonNull SettingItemView sivAlbum) {
    this.rootView = rootView;
    this.rlBgContent = rlBgContent;
    this.sivAlbum = sivAlbum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_chat_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectChatBgBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rl_bg_content, then siv_album. If the first is absent, the second
    // is never searched and the message names rl_bg_content.
    missingId: {
      id = R.id.rl_bg_content;
      RecyclerView rlBgContent = rootView.findViewById(id);
      if (rlBgContent == null) {
        break missingId;
      }

      id = R.id.siv_album;
      SettingItemView sivAlbum = rootView.findViewById(id);
      if (sivAlbum == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivitySelectChatBgBinding((LinearLayout) rootView, rlBgContent, sivAlbum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
