/*
 * Binds the new-friend list layout: a container shown for the empty case, a ListView of entries
 * and an empty-state text. inflate builds the layout and bind looks up the three children in
 * order. bind returns a holder only if all three exist, and otherwise throws a
 * NullPointerException naming the first absent resource. Unlike the other holders, its root is a
 * FrameLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityNewFriendlistBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llIsNull;

  @NonNull
  public final ListView lvNewFriendsList;

  @NonNull
  public final TextView rcEmptyTv;

  /**
   * Private. Every reference it stores has already been null-checked by bind.
   */
  private ActivityNewFriendlistBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llIsNull, @NonNull ListView lvNewFriendsList,
      @NonNull TextView rcEmptyTv) {
    this.rootView = rootView;
    this.llIsNull = llIsNull;
    this.lvNewFriendsList = lvNewFriendsList;
    this.rcEmptyTv = rcEmptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFriendlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for binding. Attaching happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_friendlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFriendlistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. On the first null result the break jumps to the error path
    // with id still set to that view's ID.
    missingId: {
      id = R.id.ll_is_null;
      LinearLayout llIsNull = rootView.findViewById(id);
      if (llIsNull == null) {
        break missingId;
      }

      id = R.id.lv_new_friends_list;
      ListView lvNewFriendsList = rootView.findViewById(id);
      if (lvNewFriendsList == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = rootView.findViewById(id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or a
      // ClassCastException follows.
      return new ActivityNewFriendlistBinding((FrameLayout) rootView, llIsNull, lvNewFriendsList,
          rcEmptyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
