/*
 * Gives typed access to the twelve named children of the activity_search_friend_net layout, whose
 * root is a LinearLayout: four add-friend rows, a QR-code label, a country selector with code and
 * name labels, two text inputs, and a search label with its container. The inflate overloads
 * create the tree, and bind resolves every child by ID in a fixed order, casting the root last. A
 * binding is returned only when all twelve are present.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivitySearchFriendNetBinding implements ViewBinding {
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
  public final TextView searchCountryCode;

  @NonNull
  public final TextView searchCountryName;

  @NonNull
  public final LinearLayout searchCountrySelect;

  /**
   * A plain EditText, unlike searchPhone, which is a ClearWriteEditText. bind looks each one up
   * with its own type, so changing a view's class in the layout needs a matching change here.
   */
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ClearWriteEditText searchPhone;

  @NonNull
  public final TextView searchSearch;

  @NonNull
  public final LinearLayout searchSearchContainer;

  private ActivitySearchFriendNetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addFriendLlAddFromContact,
      @NonNull LinearLayout addFriendLlAddFromWechat,
      @NonNull LinearLayout addFriendLlInviteFromContact, @NonNull LinearLayout addFriendLlScan,
      @NonNull TextView addFriendTvMyQrcode, @NonNull TextView searchCountryCode,
      @NonNull TextView searchCountryName, @NonNull LinearLayout searchCountrySelect,
      @NonNull EditText searchEdit, @NonNull ClearWriteEditText searchPhone,
      @NonNull TextView searchSearch, @NonNull LinearLayout searchSearchContainer) {
    this.rootView = rootView;
    this.addFriendLlAddFromContact = addFriendLlAddFromContact;
    this.addFriendLlAddFromWechat = addFriendLlAddFromWechat;
    this.addFriendLlInviteFromContact = addFriendLlInviteFromContact;
    this.addFriendLlScan = addFriendLlScan;
    this.addFriendTvMyQrcode = addFriendTvMyQrcode;
    this.searchCountryCode = searchCountryCode;
    this.searchCountryName = searchCountryName;
    this.searchCountrySelect = searchCountrySelect;
    this.searchEdit = searchEdit;
    this.searchPhone = searchPhone;
    this.searchSearch = searchSearch;
    this.searchSearchContainer = searchSearchContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own root rather than the parent. The parent,
    // when given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_friend_net, parent, false);
    // Adds the root as the last child of parent, so parent must be non-null whenever this flag is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendNetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single exit for any failed lookup: the first null result breaks out
    // with id still set to that child's ID, and the views after it are never searched. For
    // example, if search_edit is missing, the eight lookups before it succeed and the exception
    // names search_edit.
    missingId: {
      id = R.id.add_friend_ll_add_from_contact;
      LinearLayout addFriendLlAddFromContact = rootView.findViewById(id);
      if (addFriendLlAddFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_add_from_wechat;
      LinearLayout addFriendLlAddFromWechat = rootView.findViewById(id);
      if (addFriendLlAddFromWechat == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_invite_from_contact;
      LinearLayout addFriendLlInviteFromContact = rootView.findViewById(id);
      if (addFriendLlInviteFromContact == null) {
        break missingId;
      }

      id = R.id.add_friend_ll_scan;
      LinearLayout addFriendLlScan = rootView.findViewById(id);
      if (addFriendLlScan == null) {
        break missingId;
      }

      id = R.id.add_friend_tv_my_qrcode;
      TextView addFriendTvMyQrcode = rootView.findViewById(id);
      if (addFriendTvMyQrcode == null) {
        break missingId;
      }

      id = R.id.search_country_code;
      TextView searchCountryCode = rootView.findViewById(id);
      if (searchCountryCode == null) {
        break missingId;
      }

      id = R.id.search_country_name;
      TextView searchCountryName = rootView.findViewById(id);
      if (searchCountryName == null) {
        break missingId;
      }

      id = R.id.search_country_select;
      LinearLayout searchCountrySelect = rootView.findViewById(id);
      if (searchCountrySelect == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.search_phone;
      // The generic findViewById takes its type from the variable, so a view of another class
      // under this ID throws ClassCastException here instead of returning null.
      ClearWriteEditText searchPhone = rootView.findViewById(id);
      if (searchPhone == null) {
        break missingId;
      }

      id = R.id.search_search;
      TextView searchSearch = rootView.findViewById(id);
      if (searchSearch == null) {
        break missingId;
      }

      id = R.id.search_search_container;
      LinearLayout searchSearchContainer = rootView.findViewById(id);
      if (searchSearchContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; a layout whose root has
      // another type fails here with ClassCastException.
      return new ActivitySearchFriendNetBinding((LinearLayout) rootView, addFriendLlAddFromContact,
          addFriendLlAddFromWechat, addFriendLlInviteFromContact, addFriendLlScan,
          addFriendTvMyQrcode, searchCountryCode, searchCountryName, searchCountrySelect, searchEdit,
          searchPhone, searchSearch, searchSearchContainer);
    }
    // Reached only through a break; the resource name of the missing ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
