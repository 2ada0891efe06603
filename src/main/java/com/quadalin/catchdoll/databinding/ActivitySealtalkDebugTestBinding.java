/*
 * Wraps the activity_sealtalk_debug_test layout, a FrameLayout root holding five SettingItemView
 * rows, so callers reach each row through a final field instead of repeated lookups. Both inflate
 * overloads build the tree and pass its root to bind. bind is the one place that resolves the
 * children by ID, so every instance has all five rows or is never created.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class ActivitySealtalkDebugTestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SettingItemView sivChatroom;

  @NonNull
  public final SettingItemView sivDiscussion;

  @NonNull
  public final SettingItemView sivMessageExpansion;

  @NonNull
  public final SettingItemView sivPushConfig;

  @NonNull
  public final SettingItemView sivPushLanguage;

  private ActivitySealtalkDebugTestBinding(@NonNull FrameLayout rootView,
      @NonNull SettingItemView sivChatroom, @NonNull SettingItemView sivDiscussion,
      @NonNull SettingItemView sivMessageExpansion, @NonNull SettingItemView sivPushConfig,
      @NonNull SettingItemView sivPushLanguage) {
    this.rootView = rootView;
    this.sivChatroom = sivChatroom;
    this.sivDiscussion = sivDiscussion;
    this.sivMessageExpansion = sivMessageExpansion;
    this.sivPushConfig = sivPushConfig;
    this.sivPushLanguage = sivPushLanguage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySealtalkDebugTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySealtalkDebugTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the return value, which bind needs, because true
    // would make LayoutInflater return the parent instead. The parent still supplies layout
    // params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sealtalk_debug_test, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySealtalkDebugTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a break leaves the labeled block, id
    // names the first absent child, and the children after it are not looked up.
    missingId: {
      id = R.id.siv_chatroom;
      SettingItemView sivChatroom = rootView.findViewById(id);
      if (sivChatroom == null) {
        break missingId;
      }

      id = R.id.siv_discussion;
      SettingItemView sivDiscussion = rootView.findViewById(id);
      if (sivDiscussion == null) {
        break missingId;
      }

      id = R.id.siv_message_expansion;
      SettingItemView sivMessageExpansion = rootView.findViewById(id);
      if (sivMessageExpansion == null) {
        break missingId;
      }

      id = R.id.siv_push_config;
      SettingItemView sivPushConfig = rootView.findViewById(id);
      if (sivPushConfig == null) {
        break missingId;
      }

      id = R.id.siv_push_language;
      SettingItemView sivPushLanguage = rootView.findViewById(id);
      if (sivPushLanguage == null) {
        break missingId;
      }

      return new ActivitySealtalkDebugTestBinding((FrameLayout) rootView, sivChatroom,
          sivDiscussion, sivMessageExpansion, sivPushConfig, sivPushLanguage);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.quadalin.catchdoll:id/siv_chatroom, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
