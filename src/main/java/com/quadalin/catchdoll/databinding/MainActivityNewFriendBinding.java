/*
 * Collects the views of the main_activity_new_friend layout into a single object with final public
 * fields: four LinearLayout rows, two TextViews and one RelativeLayout under a LinearLayout root.
 * inflate creates the tree and hands it to bind; bind may also be used on a tree that is already
 * inflated. bind checks each id in the same order as the fields are declared and throws at the
 * first miss, so callers never receive a partly filled binding.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class MainActivityNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addFriendLlAddFromContact;

  @NonNull
  public final LinearLayout addFriendLlAddFromWechat;

  @NonNull
  public final LinearLayout addFriendLlInviteFromContact;

  @NonNull
  public final LinearLayout addFriendLlScan;

  @NonNull
  public final TextView addFriendTvMyQrcode;

  @NonNull
  public final TextView addFriendTvSearch;

  @NonNull
  public final RelativeLayout addFriendTvSearchFriend;

  /**
   * Only stores views that bind has already checked; it is private so that nothing else can build
   * an instance with null fields.
   */
  private MainActivityNewFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFriendLlAddFromContact,
      @NonNull LinearLayout addFriendLlAddFromWechat,
      @NonNull LinearLayout addFriendLlInviteFromContact, @NonNull LinearLayout addFriendLlScan,
      @NonNull TextView addFriendTvMyQrcode, @NonNull TextView addFriendTvSearch,
      @NonNull RelativeLayout addFriendTvSearchFriend) {
    this.rootView = rootView;
    this.addFriendLlAddFromContact = addFriendLlAddFromContact;
    this.addFriendLlAddFromWechat = addFriendLlAddFromWechat;
    this.addFriendLlInviteFromContact = addFriendLlInviteFromContact;
    this.addFriendLlScan = addFriendLlScan;
    this.addFriendTvMyQrcode = addFriendTvMyQrcode;
    this.addFriendTvSearch = addFriendTvSearch;
    this.addFriendTvSearchFriend = addFriendTvSearchFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, and
    // parent still supplies the layout params that the root is inflated with.
    View root = inflater.inflate(R.layout.main_activity_new_friend, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or addView fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityNewFriendBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks to the shared error path below the block, while full success
    // returns from inside it, so the throw is reached only after a break.
    missingId: {
      id = R.id.add_friend_ll_add_from_contact;
      LinearLayout addFriendLlAddFromContact = rootView.findViewById(R.id.add_friend_ll_add_from_contact);
      if (addFriendLlAddFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_add_from_wechat;
      LinearLayout addFriendLlAddFromWechat = rootView.findViewById(R.id.add_friend_ll_add_from_wechat);
      if (addFriendLlAddFromWechat == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_invite_from_contact;
      LinearLayout addFriendLlInviteFromContact = rootView.findViewById(R.id.add_friend_ll_invite_from_contact);
      if (addFriendLlInviteFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_scan;
      LinearLayout addFriendLlScan = rootView.findViewById(R.id.add_friend_ll_scan);
      if (addFriendLlScan == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_my_qrcode;
      TextView addFriendTvMyQrcode = rootView.findViewById(R.id.add_friend_tv_my_qrcode);
      if (addFriendTvMyQrcode == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_search;
      TextView addFriendTvSearch = rootView.findViewById(R.id.add_friend_tv_search);
      if (addFriendTvSearch == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_search_friend;
      // This is the last of the seven lookups; reaching the constructor call below means that
      // every view was found.
      RelativeLayout addFriendTvSearchFriend = rootView.findViewById(R.id.add_friend_tv_search_friend);
      if (addFriendTvSearchFriend == null) {
        break missingId;
      }

      return new MainActivityNewFriendBinding((LinearLayout) rootView, addFriendLlAddFromContact,
          addFriendLlAddFromWechat, addFriendLlInviteFromContact, addFriendLlScan,
          addFriendTvMyQrcode, addFriendTvSearch, addFriendTvSearchFriend);
    }
    // For example, if the first six views exist but add_friend_tv_search_friend does not, id holds
    // R.id.add_friend_tv_search_friend and the thrown message ends with that entry's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
