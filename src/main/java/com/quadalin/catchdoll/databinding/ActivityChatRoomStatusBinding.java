/*
 * Holds typed references to the two buttons of activity_chat_room_status and its RelativeLayout
 * root. The inflate overloads build the view tree and pass it to bind, which resolves both buttons
 * before any binding object exists, so a returned binding never holds a missing button.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityChatRoomStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChatRoom1;

  @NonNull
  public final Button btnChatRoom2;

  private ActivityChatRoomStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChatRoom1, @NonNull Button btnChatRoom2) {
    this.rootView = rootView;
    this.btnChatRoom1 = btnChatRoom1;
    this.btnChatRoom2 = btnChatRoom2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the manual addView below does
    // the attach, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chat_room_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both buttons are absent the error names btn_chat_room1
      // and btn_chat_room2 is never searched for.
      id = R.id.btn_chat_room1;
      Button btnChatRoom1 = rootView.findViewById(id);
      if (btnChatRoom1 == null) {
        break missingId;
      }

      id = R.id.btn_chat_room2;
      Button btnChatRoom2 = rootView.findViewById(id);
      if (btnChatRoom2 == null) {
        break missingId;
      }

      return new ActivityChatRoomStatusBinding((RelativeLayout) rootView, btnChatRoom1,
          btnChatRoom2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
