/*
 * Binds the activity_change_language layout to typed references for its three SettingItemView rows
 * under a LinearLayout root. Both inflate overloads funnel into bind, which looks up each row by
 * ID once, so callers use fields instead of repeated findViewById calls.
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

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivArab;

  @NonNull
  public final SettingItemView sivChinese;

  @NonNull
  public final SettingItemView sivEnglish;

  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivArab, @NonNull SettingItemView sivChinese,
      @NonNull SettingItemView sivEnglish) {
    this.rootView = rootView;
    this.sivArab = sivArab;
    this.sivChinese = sivChinese;
    this.sivEnglish = sivEnglish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so when a lookup fails the break leaves it
    // naming exactly that view.
    int id;
    missingId: {
      id = R.id.siv_arab;
      SettingItemView sivArab = rootView.findViewById(id);
      if (sivArab == null) {
        break missingId;
      }

      id = R.id.siv_chinese;
      SettingItemView sivChinese = rootView.findViewById(id);
      if (sivChinese == null) {
        break missingId;
      }

      id = R.id.siv_english;
      SettingItemView sivEnglish = rootView.findViewById(id);
      if (sivEnglish == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all three rows were found.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, sivArab, sivChinese,
          sivEnglish);
    }
    // Only reached through a break. Example: if siv_chinese is absent, id is R.id.siv_chinese, the
    // message ends with its resource name in package:type/entry form, and siv_english is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
