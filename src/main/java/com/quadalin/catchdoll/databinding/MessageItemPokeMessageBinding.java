/*
 * Binds message_item_poke_message, whose whole layout is one TextView. bind rejects null and then
 * uses that view both as the root and as itemTvPokeMessage, with no id lookups, so it cannot fail
 * on a missing child.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class MessageItemPokeMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView, so setting text through either field updates the one view.
   */
  @NonNull
  public final TextView itemTvPokeMessage;

  private MessageItemPokeMessageBinding(@NonNull TextView rootView,
      @NonNull TextView itemTvPokeMessage) {
    this.rootView = rootView;
    this.itemTvPokeMessage = itemTvPokeMessage;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageItemPokeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_item_poke_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageItemPokeMessageBinding bind(@NonNull View rootView) {
    // The explicit check stands in for the missing-id error other bindings give, since there is
    // nothing to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast comes after the null check because casting null would succeed silently; a root that
    // is not a TextView throws ClassCastException here.
    TextView itemTvPokeMessage = (TextView) rootView;

    return new MessageItemPokeMessageBinding((TextView) rootView, itemTvPokeMessage);
  }
}
