/*
 * Gives typed access to the five required views of the main_popup_title_more layout: three
 * LinearLayouts and two Buttons under a LinearLayout root. inflate creates the view tree and
 * passes it to bind. bind looks up each id under the root and throws a NullPointerException naming
 * the first one it cannot find, so a returned binding never holds a null field.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class MainPopupTitleMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout rather than Button; bind assigns the lookup to this type, so the element
   * with id btn_add_friends must stay a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAddFriends;

  @NonNull
  public final LinearLayout btnCreateGroup;

  @NonNull
  public final Button btnMyQrCode;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final LinearLayout btnStartChat;

  private MainPopupTitleMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddFriends, @NonNull LinearLayout btnCreateGroup,
      @NonNull Button btnMyQrCode, @NonNull Button btnScan, @NonNull LinearLayout btnStartChat) {
    this.rootView = rootView;
    this.btnAddFriends = btnAddFriends;
    this.btnCreateGroup = btnCreateGroup;
    this.btnMyQrCode = btnMyQrCode;
    this.btnScan = btnScan;
    this.btnStartChat = btnStartChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupTitleMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_popup_title_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupTitleMoreBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_add_friends;
      LinearLayout btnAddFriends = rootView.findViewById(id);
      if (btnAddFriends == null) {
        break missingId;
      }

      id = R.id.btn_create_group;
      LinearLayout btnCreateGroup = rootView.findViewById(id);
      if (btnCreateGroup == null) {
        break missingId;
      }

      id = R.id.btn_my_qr_code;
      Button btnMyQrCode = rootView.findViewById(id);
      if (btnMyQrCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_start_chat;
      LinearLayout btnStartChat = rootView.findViewById(id);
      if (btnStartChat == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout's root element must be a LinearLayout.
      return new MainPopupTitleMoreBinding((LinearLayout) rootView, btnAddFriends, btnCreateGroup,
          btnMyQrCode, btnScan, btnStartChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
