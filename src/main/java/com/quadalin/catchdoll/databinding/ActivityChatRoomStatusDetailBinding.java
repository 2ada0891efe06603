/*
 * Gives typed access to the controls of activity_chat_room_status_detail: six buttons and a
 * ListView under a LinearLayout root. Inflating goes through bind, which resolves all seven views
 * in a fixed order inside one labeled block and either returns a fully populated binding or throws
 * naming the first view it could not find. The fields are final and set only by the private
 * constructor, so the bound views never change after bind returns.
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

public final class ActivityChatRoomStatusDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetAllKey;

  @NonNull
  public final Button btnGetSigleKey;

  @NonNull
  public final Button btnRemoveKey;

  @NonNull
  public final Button btnRemovePrivateKey;

  @NonNull
  public final Button btnSetKey;

  @NonNull
  public final Button btnSetPrivateKey;

  /**
   * Last view resolved by bind; it is searched for only once all six buttons were found.
   */
  @NonNull
  public final ListView lvContent;

  private ActivityChatRoomStatusDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetAllKey, @NonNull Button btnGetSigleKey, @NonNull Button btnRemoveKey,
      @NonNull Button btnRemovePrivateKey, @NonNull Button btnSetKey,
      @NonNull Button btnSetPrivateKey, @NonNull ListView lvContent) {
    this.rootView = rootView;
    this.btnGetAllKey = btnGetAllKey;
    this.btnGetSigleKey = btnGetSigleKey;
    this.btnRemoveKey = btnRemoveKey;
    this.btnRemovePrivateKey = btnRemovePrivateKey;
    this.btnSetKey = btnSetKey;
    this.btnSetPrivateKey = btnSetPrivateKey;
    this.lvContent = lvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomStatusDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the root and its descendants; because the result is assigned to a
      // Button, a view with this ID of another type fails with ClassCastException rather than
      // returning null.
      id = R.id.btn_get_all_key;
      Button btnGetAllKey = rootView.findViewById(id);
      if (btnGetAllKey == null) {
        break missingId;
      }

      id = R.id.btn_get_sigle_key;
      Button btnGetSigleKey = rootView.findViewById(id);
      if (btnGetSigleKey == null) {
        break missingId;
      }

      id = R.id.btn_remove_key;
      Button btnRemoveKey = rootView.findViewById(id);
      if (btnRemoveKey == null) {
        break missingId;
      }

      id = R.id.btn_remove_private_key;
      Button btnRemovePrivateKey = rootView.findViewById(id);
      if (btnRemovePrivateKey == null) {
        break missingId;
      }

      id = R.id.btn_set_key;
      Button btnSetKey = rootView.findViewById(id);
      if (btnSetKey == null) {
        break missingId;
      }

      id = R.id.btn_set_private_key;
      Button btnSetPrivateKey = rootView.findViewById(id);
      if (btnSetPrivateKey == null) {
        break missingId;
      }

      id = R.id.lv_content;
      ListView lvContent = rootView.findViewById(id);
      if (lvContent == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; six parameters share the
      // Button type, so a swap would still compile but store the wrong buttons in the fields.
      return new ActivityChatRoomStatusDetailBinding((LinearLayout) rootView, btnGetAllKey,
          btnGetSigleKey, btnRemoveKey, btnRemovePrivateKey, btnSetKey, btnSetPrivateKey, lvContent);
    }
    // Example: with btn_remove_key and lv_content both missing, the block breaks at
    // btn_remove_key, so only that name appears in the message and the later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
