/*
 * Gives typed access to the two SettingItemView rows of the activity_update_gender layout. inflate
 * builds the tree from the layout and passes it to bind. bind finds siv_gender_female, then
 * siv_gender_man, under the root and returns them with the LinearLayout root, or throws a
 * NullPointerException naming the first one absent.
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

public final class ActivityUpdateGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemView sivGenderFemale;

  @NonNull
  public final SettingItemView sivGenderMan;

  private ActivityUpdateGenderBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemView sivGenderFemale, @NonNull SettingItemView sivGenderMan) {
    this.rootView = rootView;
    this.sivGenderFemale = sivGenderFemale;
    this.sivGenderMan = sivGenderMan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateGenderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.siv_gender_female;
      // If both rows are absent, the message names siv_gender_female, since it is looked up first.
      SettingItemView sivGenderFemale = (SettingItemView) rootView.findViewById(id);
      if (sivGenderFemale == null) {
        break missingId;
      }

      id = R.id.siv_gender_man;
      SettingItemView sivGenderMan = (SettingItemView) rootView.findViewById(id);
      if (sivGenderMan == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException.
      return new ActivityUpdateGenderBinding((LinearLayout) rootView, sivGenderFemale, sivGenderMan
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
