/*
 * Gives typed access to the button, three ClearWriteEditTexts and the TextView of the
 * activity_verified layout. inflate builds the tree from the layout and hands it to bind, which
 * looks up btn_ok, cet_id_card, cet_name, cet_phone and tv_country_code in that order. A binding
 * is returned only when all five are found; otherwise a NullPointerException names the first
 * absent id.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivityVerifiedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ClearWriteEditText cetIdCard;

  @NonNull
  public final ClearWriteEditText cetName;

  @NonNull
  public final ClearWriteEditText cetPhone;

  @NonNull
  public final TextView tvCountryCode;

  private ActivityVerifiedBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull ClearWriteEditText cetIdCard, @NonNull ClearWriteEditText cetName,
      @NonNull ClearWriteEditText cetPhone, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cetIdCard = cetIdCard;
    this.cetName = cetName;
    this.cetPhone = cetPhone;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root's layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only supplies layout params, and must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cet_id_card;
      // The three ClearWriteEditText lookups cast to that class, so a view that is not a
      // ClearWriteEditText at one of these ids throws ClassCastException.
      ClearWriteEditText cetIdCard = (ClearWriteEditText) rootView.findViewById(id);
      if (cetIdCard == null) {
        break missingId;
      }

      id = R.id.cet_name;
      ClearWriteEditText cetName = (ClearWriteEditText) rootView.findViewById(id);
      if (cetName == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearWriteEditText cetPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      TextView tvCountryCode = (TextView) rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityVerifiedBinding((LinearLayout) rootView, btnOk, cetIdCard, cetName,
          cetPhone, tvCountryCode);
    }
    // With cet_name and cet_phone both absent, id is cet_name here, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
