/*
 * Binds the view_login_phone layout under a ConstraintLayout root: a ClearWriteEditText cwetPhone,
 * two image views ivPhone and ivPhoneBg, and a tvLegendLeft text view. inflate builds the tree and
 * calls bind, which looks the four children up by id and hands them to the private constructor. A
 * missing child stops binding with a NullPointerException naming its id.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ViewLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared with the project's ClearWriteEditText type, so the view under cwet_phone must be that
   * class or a subclass.
   */
  @NonNull
  public final ClearWriteEditText cwetPhone;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPhoneBg;

  @NonNull
  public final TextView tvLegendLeft;

  private ViewLoginPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearWriteEditText cwetPhone, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPhoneBg, @NonNull TextView tvLegendLeft) {
    this.rootView = rootView;
    this.cwetPhone = cwetPhone;
    this.ivPhone = ivPhone;
    this.ivPhoneBg = ivPhoneBg;
    this.tvLegendLeft = tvLegendLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied after inflation only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_login_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cwet_phone;
      ClearWriteEditText cwetPhone = rootView.findViewById(id);
      if (cwetPhone == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // iv_phone and iv_phone_bg are separate ids; both must be present, and iv_phone is checked
      // first.
      id = R.id.iv_phone_bg;
      ImageView ivPhoneBg = rootView.findViewById(id);
      if (ivPhoneBg == null) {
        break missingId;
      }

      id = R.id.tv_legend_left;
      TextView tvLegendLeft = rootView.findViewById(id);
      if (tvLegendLeft == null) {
        break missingId;
      }

      return new ViewLoginPhoneBinding((ConstraintLayout) rootView, cwetPhone, ivPhone, ivPhoneBg,
          tvLegendLeft);
    }
    // id holds the last lookup tried, which is the missing one, because each success moves on
    // before id is reassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
