/*
 * Holds typed references to the views of one rc_conversationlist_item layout. This covers the
 * ConstraintLayout root, which doubles as the rcConversationItem field, and thirteen child views
 * found by ID. inflate creates a fresh item tree and passes its root to bind; bind can also wrap a
 * tree inflated elsewhere. bind checks the children one by one in a fixed order and throws on the
 * first one absent. A returned binding therefore has every field set, and callers can use the
 * fields without null checks.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class RcConversationlistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIsGroup;

  @NonNull
  public final ImageView ivIsTop;

  @NonNull
  public final LinearLayout llConversationTitle;

  @NonNull
  public final TextView rcConversationContent;

  @NonNull
  public final TextView rcConversationDate;

  /**
   * The same object as rootView. bind assigns the root itself here rather than searching for a
   * child with the rc_conversation_item ID.
   */
  @NonNull
  public final ConstraintLayout rcConversationItem;

  @NonNull
  public final ImageView rcConversationNoDisturb;

  @NonNull
  public final SelectableRoundedImageView rcConversationPortrait;

  @NonNull
  public final RelativeLayout rcConversationPortraitRl;

  @NonNull
  public final ImageView rcConversationReadReceipt;

  @NonNull
  public final TextView rcConversationTitle;

  @NonNull
  public final RelativeLayout rcConversationUnread;

  @NonNull
  public final ImageView rcConversationUnreadBg;

  @NonNull
  public final TextView rcConversationUnreadCount;

  /**
   * Private, so instances come only from bind; rcConversationItem and rootView are passed the same
   * view there.
   */
  private RcConversationlistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIsGroup, @NonNull ImageView ivIsTop,
      @NonNull LinearLayout llConversationTitle, @NonNull TextView rcConversationContent,
      @NonNull TextView rcConversationDate, @NonNull ConstraintLayout rcConversationItem,
      @NonNull ImageView rcConversationNoDisturb,
      @NonNull SelectableRoundedImageView rcConversationPortrait,
      @NonNull RelativeLayout rcConversationPortraitRl,
      @NonNull ImageView rcConversationReadReceipt, @NonNull TextView rcConversationTitle,
      @NonNull RelativeLayout rcConversationUnread, @NonNull ImageView rcConversationUnreadBg,
      @NonNull TextView rcConversationUnreadCount) {
    this.rootView = rootView;
    this.ivIsGroup = ivIsGroup;
    this.ivIsTop = ivIsTop;
    this.llConversationTitle = llConversationTitle;
    this.rcConversationContent = rcConversationContent;
    this.rcConversationDate = rcConversationDate;
    this.rcConversationItem = rcConversationItem;
    this.rcConversationNoDisturb = rcConversationNoDisturb;
    this.rcConversationPortrait = rcConversationPortrait;
    this.rcConversationPortraitRl = rcConversationPortraitRl;
    this.rcConversationReadReceipt = rcConversationReadReceipt;
    this.rcConversationTitle = rcConversationTitle;
    this.rcConversationUnread = rcConversationUnread;
    this.rcConversationUnreadBg = rcConversationUnreadBg;
    this.rcConversationUnreadCount = rcConversationUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item root has no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root, not the parent, while a
    // non-null parent still sets the root's layout params. Attaching, when asked, happens by hand
    // just below.
    View root = inflater.inflate(R.layout.rc_conversationlist_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here with id set to the ID being searched, so the error names
    // that view. The checks run in field order and stop at the first miss: if both
    // rc_conversation_title and rc_conversation_unread_count were absent, only
    // rc_conversation_title is reported.
    missingId: {
      id = R.id.iv_is_group;
      ImageView ivIsGroup = rootView.findViewById(id);
      if (ivIsGroup == null) {
        break missingId;
      }

      id = R.id.iv_is_top;
      ImageView ivIsTop = rootView.findViewById(id);
      if (ivIsTop == null) {
        break missingId;
      }

      id = R.id.ll_conversation_title;
      LinearLayout llConversationTitle = rootView.findViewById(id);
      if (llConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_content;
      TextView rcConversationContent = rootView.findViewById(id);
      if (rcConversationContent == null) {
        break missingId;
      }

      id = R.id.rc_conversation_date;
      TextView rcConversationDate = rootView.findViewById(id);
      if (rcConversationDate == null) {
        break missingId;
      }

      // Takes the root directly, with no lookup and so no null check. The cast throws
      // ClassCastException if the root is not a ConstraintLayout. id is not updated here, so this
      // step can never be named in the missing-view error.
      ConstraintLayout rcConversationItem = (ConstraintLayout) rootView;

      id = R.id.rc_conversation_no_disturb;
      ImageView rcConversationNoDisturb = rootView.findViewById(id);
      if (rcConversationNoDisturb == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait;
      SelectableRoundedImageView rcConversationPortrait = rootView.findViewById(id);
      if (rcConversationPortrait == null) {
        break missingId;
      }

      id = R.id.rc_conversation_portrait_rl;
      RelativeLayout rcConversationPortraitRl = rootView.findViewById(id);
      if (rcConversationPortraitRl == null) {
        break missingId;
      }

      id = R.id.rc_conversation_read_receipt;
      ImageView rcConversationReadReceipt = rootView.findViewById(id);
      if (rcConversationReadReceipt == null) {
        break missingId;
      }

      id = R.id.rc_conversation_title;
      TextView rcConversationTitle = rootView.findViewById(id);
      if (rcConversationTitle == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread;
      RelativeLayout rcConversationUnread = rootView.findViewById(id);
      if (rcConversationUnread == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_bg;
      ImageView rcConversationUnreadBg = rootView.findViewById(id);
      if (rcConversationUnreadBg == null) {
        break missingId;
      }

      id = R.id.rc_conversation_unread_count;
      TextView rcConversationUnreadCount = rootView.findViewById(id);
      if (rcConversationUnreadCount == null) {
        break missingId;
      }

      // Casts rootView again for the rootView field, giving the same object as rcConversationItem.
      return new RcConversationlistItemBinding((ConstraintLayout) rootView, ivIsGroup, ivIsTop,
          llConversationTitle, rcConversationContent, rcConversationDate, rcConversationItem,
          rcConversationNoDisturb, rcConversationPortrait, rcConversationPortraitRl,
          rcConversationReadReceipt, rcConversationTitle, rcConversationUnread,
          rcConversationUnreadBg, rcConversationUnreadCount);
    }
    // Maps the failed integer ID to its package:type/entry resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
