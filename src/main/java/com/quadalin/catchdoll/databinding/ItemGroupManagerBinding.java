/*
 * Holds the views of the item_group_manager layout under a LinearLayout root: a selection
 * CheckBox, a first-letter row with its TextView, and a UserInfoItemView for the member. bind
 * looks up the four children one by one and throws on the first that is missing, so a built
 * instance has all of them.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;

public final class ItemGroupManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 选中
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * Row found by ll_firstchar; like every field here, it is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout llFirstchar;

  /**
   * 首字母
   */
  @NonNull
  public final TextView tvChar;

  /**
   * 被管理人的信息
   */
  @NonNull
  public final UserInfoItemView uivMember;

  private ItemGroupManagerBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull LinearLayout llFirstchar, @NonNull TextView tvChar,
      @NonNull UserInfoItemView uivMember) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llFirstchar = llFirstchar;
    this.tvChar = tvChar;
    this.uivMember = uivMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.item_group_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupManagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order: cb_select, ll_firstchar, tv_char, uiv_member. If cb_select
    // and tv_char are both absent, id is R.id.cb_select when the block exits, so only that one is
    // reported.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_firstchar;
      LinearLayout llFirstchar = (LinearLayout) rootView.findViewById(id);
      if (llFirstchar == null) {
        break missingId;
      }

      id = R.id.tv_char;
      TextView tvChar = (TextView) rootView.findViewById(id);
      if (tvChar == null) {
        break missingId;
      }

      id = R.id.uiv_member;
      UserInfoItemView uivMember = (UserInfoItemView) rootView.findViewById(id);
      if (uivMember == null) {
        break missingId;
      }

      return new ItemGroupManagerBinding((LinearLayout) rootView, cbSelect, llFirstchar, tvChar,
          uivMember);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
