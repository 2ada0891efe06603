/*
 * Binds the default assistant-message layout, a ConstraintLayout root with a title text view and a
 * content text view. inflate builds the tree and passes it to bind, which looks up the content
 * view first, then the title. bind throws naming whichever ID is found missing first, and on
 * success the private constructor stores all three views.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ImPluginAssistantMessageDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContentAssistant;

  @NonNull
  public final TextView tvTitleAssistant;

  private ImPluginAssistantMessageDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContentAssistant, @NonNull TextView tvTitleAssistant) {
    this.rootView = rootView;
    this.tvContentAssistant = tvContentAssistant;
    this.tvTitleAssistant = tvTitleAssistant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginAssistantMessageDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so nothing is attached and the root's layout params
    // are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginAssistantMessageDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_plugin_assistant_message_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPluginAssistantMessageDefaultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content_assistant;
      TextView tvContentAssistant = (TextView) rootView.findViewById(id);
      if (tvContentAssistant == null) {
        break missingId;
      }

      id = R.id.tv_title_assistant;
      TextView tvTitleAssistant = (TextView) rootView.findViewById(id);
      if (tvTitleAssistant == null) {
        // If both text views are absent, only tv_content_assistant is reported, because its lookup
        // comes first.
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and a different root
      // class throws ClassCastException here even when both children were found.
      return new ImPluginAssistantMessageDefaultBinding((ConstraintLayout) rootView,
          tvContentAssistant, tvTitleAssistant);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
