/*
 * Binds the message-reminder settings layout, which holds four setting rows: detail, notice, poke
 * and remind. inflate builds the layout and hands its root to bind. bind resolves the rows in
 * order and returns a holder only when all four are present. Otherwise it throws a
 * NullPointerException that names the first absent ID.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.SettingItemView;

public final class ActivityNewMessageRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivDetail;

  @NonNull
  public final SettingItemView sivNotice;

  @NonNull
  public final SettingItemView sivPoke;

  @NonNull
  public final SettingItemView sivRemind;

  private ActivityNewMessageRemindBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDetail, @NonNull SettingItemView sivNotice,
      @NonNull SettingItemView sivPoke, @NonNull SettingItemView sivRemind) {
    this.rootView = rootView;
    this.sivDetail = sivDetail;
    this.sivNotice = sivNotice;
    this.sivPoke = sivPoke;
    this.sivRemind = sivRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns this layout's root. It is added to parent
    // afterwards only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_message_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageRemindBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the row just searched, so the exception message
    // identifies exactly which row was absent.
    missingId: {
      id = R.id.siv_detail;
      SettingItemView sivDetail = rootView.findViewById(id);
      if (sivDetail == null) {
        break missingId;
      }

      id = R.id.siv_notice;
      SettingItemView sivNotice = rootView.findViewById(id);
      if (sivNotice == null) {
        break missingId;
      }

      id = R.id.siv_poke;
      SettingItemView sivPoke = rootView.findViewById(id);
      if (sivPoke == null) {
        break missingId;
      }

      id = R.id.siv_remind;
      SettingItemView sivRemind = rootView.findViewById(id);
      if (sivRemind == null) {
        break missingId;
      }

      // Reached only when all four rows were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityNewMessageRemindBinding((LinearLayout) rootView, sivDetail, sivNotice,
          sivPoke, sivRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
