/*
 * Wraps the inflated verification-code login layout and exposes only its ConstraintLayout root,
 * since no child views are looked up. The one-argument inflate delegates to the three-argument
 * form, which inflates without attaching, adds the view to the parent if asked, and passes it to
 * bind for the null check and cast.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class FragmentLoginVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentLoginVerificationCodeBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVerificationCodeBinding bind(@NonNull View rootView) {
    // This explicit check is needed because this layout has no child lookups that would touch
    // rootView first, so a null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentLoginVerificationCodeBinding((ConstraintLayout) rootView);
  }
}
