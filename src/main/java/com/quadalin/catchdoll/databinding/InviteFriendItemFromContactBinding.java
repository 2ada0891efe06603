/*
 * Binds a contact list item layout: a RelativeLayout root holding a CheckBox and two TextViews
 * found by ID. Both inflate overloads end in bind, which checks the three IDs in order and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing ID.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class InviteFriendItemFromContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCbSelect;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPhoneNumber;

  private InviteFriendItemFromContactBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCbSelect, @NonNull TextView itemTvName,
      @NonNull TextView itemTvPhoneNumber) {
    this.rootView = rootView;
    this.itemCbSelect = itemCbSelect;
    this.itemTvName = itemTvName;
    this.itemTvPhoneNumber = itemTvPhoneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendItemFromContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than the parent, while a given parent still
    // supplies its LayoutParams.
    View root = inflater.inflate(R.layout.invite_friend_item_from_contact, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is item_cb_select, item_tv_name, item_tv_phone_number. Example: if item_tv_name is
   * missing, the CheckBox lookup succeeds, id becomes R.id.item_tv_name, the block breaks, and the
   * message ends with id/item_tv_name.
   */
  @NonNull
  public static InviteFriendItemFromContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the ID that failed.
      id = R.id.item_cb_select;
      CheckBox itemCbSelect = rootView.findViewById(id);
      if (itemCbSelect == null) {
        break missingId;
      }

      id = R.id.item_tv_name;
      TextView itemTvName = rootView.findViewById(id);
      if (itemTvName == null) {
        break missingId;
      }

      id = R.id.item_tv_phone_number;
      TextView itemTvPhoneNumber = rootView.findViewById(id);
      if (itemTvPhoneNumber == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three lookups succeed; another root type
      // throws ClassCastException.
      return new InviteFriendItemFromContactBinding((RelativeLayout) rootView, itemCbSelect,
          itemTvName, itemTvPhoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
