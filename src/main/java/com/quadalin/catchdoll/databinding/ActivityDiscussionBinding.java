/*
 * Gathers typed references to eight buttons and a list view from one LinearLayout-rooted layout
 * into a holder with final fields. Either inflate overload leads to bind, which searches for the
 * nine IDs in a fixed order and throws naming the first absent one. If all are present, bind casts
 * the root and builds the holder.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

/**
 * Has no nested bindings: every field is a direct reference to a view found by ID.
 */
public final class ActivityDiscussionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddMember;

  @NonNull
  public final Button btnCreateDiscussion;

  @NonNull
  public final Button btnGetInfo;

  @NonNull
  public final Button btnQuit;

  @NonNull
  public final Button btnRemoveMember;

  @NonNull
  public final Button btnRename;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final Button btnSetPermission;

  @NonNull
  public final ListView lvContent;

  private ActivityDiscussionBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddMember,
      @NonNull Button btnCreateDiscussion, @NonNull Button btnGetInfo, @NonNull Button btnQuit,
      @NonNull Button btnRemoveMember, @NonNull Button btnRename, @NonNull Button btnSendMessage,
      @NonNull Button btnSetPermission, @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.btnCreateDiscussion = btnCreateDiscussion;
    this.btnGetInfo = btnGetInfo;
    this.btnQuit = btnQuit;
    this.btnRemoveMember = btnRemoveMember;
    this.btnRename = btnRename;
    this.btnSendMessage = btnSendMessage;
    this.btnSetPermission = btnSetPermission;
    this.lvContent = lvContent;
  }

  /**
   * Returns the root as the LinearLayout that bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscussionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; inflating detached keeps the returned view the
    // layout root, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_discussion, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    // A lookup fails only if no view with that ID exists anywhere under rootView, rootView
    // included.
    missingId: {
      id = R.id.btn_add_member;
      Button btnAddMember = rootView.findViewById(id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.btn_create_discussion;
      Button btnCreateDiscussion = rootView.findViewById(id);
      if (btnCreateDiscussion == null) {
        break missingId;
      }

      id = R.id.btn_get_info;
      Button btnGetInfo = rootView.findViewById(id);
      if (btnGetInfo == null) {
        break missingId;
      }

      id = R.id.btn_quit;
      Button btnQuit = rootView.findViewById(id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btn_remove_member;
      Button btnRemoveMember = rootView.findViewById(id);
      if (btnRemoveMember == null) {
        break missingId;
      }

      id = R.id.btn_rename;
      Button btnRename = rootView.findViewById(id);
      if (btnRename == null) {
        break missingId;
      }

      id = R.id.btn_send_message;
      Button btnSendMessage = rootView.findViewById(id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.btn_set_permission;
      Button btnSetPermission = rootView.findViewById(id);
      if (btnSetPermission == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a LinearLayout.
      return new ActivityDiscussionBinding((LinearLayout) rootView, btnAddMember,
          btnCreateDiscussion, btnGetInfo, btnQuit, btnRemoveMember, btnRename, btnSendMessage,
          btnSetPermission, lvContent);
    }
    // Example: if btn_add_member through btn_rename are found but btn_send_message is absent, id
    // holds btn_send_message's ID. The message ends with a name like package:id/btn_send_message,
    // and btn_set_permission and lv_content are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
