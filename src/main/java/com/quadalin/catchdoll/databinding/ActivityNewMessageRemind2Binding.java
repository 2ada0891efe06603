/*
 * Binds the second message-reminder settings layout, made of seven setting rows that include
 * do-not-disturb, sound and vibration. inflate builds the layout and bind resolves each row by ID
 * in a fixed order. bind constructs the holder only when all seven rows exist. The first ID that
 * matches no view is reported as a NullPointerException naming that resource, and later IDs are
 * then not looked up.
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

public final class ActivityNewMessageRemind2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivDetail;

  @NonNull
  public final SettingItemView sivDoNotDisturb;

  @NonNull
  public final SettingItemView sivNotice;

  @NonNull
  public final SettingItemView sivPoke;

  @NonNull
  public final SettingItemView sivRemind;

  @NonNull
  public final SettingItemView sivSound;

  @NonNull
  public final SettingItemView sivVibration;

  /**
   * Private, so bind, which checks each of the seven rows for null, is the only way to build an
   * instance.
   */
  private ActivityNewMessageRemind2Binding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivDetail, @NonNull SettingItemView sivDoNotDisturb,
      @NonNull SettingItemView sivNotice, @NonNull SettingItemView sivPoke,
      @NonNull SettingItemView sivRemind, @NonNull SettingItemView sivSound,
      @NonNull SettingItemView sivVibration) {
    this.rootView = rootView;
    this.sivDetail = sivDetail;
    this.sivDoNotDisturb = sivDoNotDisturb;
    this.sivNotice = sivNotice;
    this.sivPoke = sivPoke;
    this.sivRemind = sivRemind;
    this.sivSound = sivSound;
    this.sivVibration = sivVibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMessageRemind2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMessageRemind2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it is returned rather than the parent. When
    // attachToParent is true it is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_new_message_remind2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMessageRemind2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break reports the row that failed.
    // For example, if siv_notice is present but siv_poke is absent, the message names siv_poke,
    // and siv_remind, siv_sound and siv_vibration are not checked.
    missingId: {
      id = R.id.siv_detail;
      SettingItemView sivDetail = rootView.findViewById(id);
      if (sivDetail == null) {
        break missingId;
      }

      id = R.id.siv_do_not_disturb;
      // findViewById also casts to SettingItemView. A view with this ID but of another class
      // throws ClassCastException rather than reaching the null check.
      SettingItemView sivDoNotDisturb = rootView.findViewById(id);
      if (sivDoNotDisturb == null) {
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

      id = R.id.siv_sound;
      SettingItemView sivSound = rootView.findViewById(id);
      if (sivSound == null) {
        break missingId;
      }

      id = R.id.siv_vibration;
      SettingItemView sivVibration = rootView.findViewById(id);
      if (sivVibration == null) {
        break missingId;
      }

      // Reached only after every row was found. The cast requires a LinearLayout root.
      return new ActivityNewMessageRemind2Binding((LinearLayout) rootView, sivDetail,
          sivDoNotDisturb, sivNotice, sivPoke, sivRemind, sivSound, sivVibration);
    }
    // Only the break path reaches here. It turns id into a resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
