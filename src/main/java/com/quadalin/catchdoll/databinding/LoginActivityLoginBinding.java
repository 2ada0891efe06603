/*
 * Binds the login screen layout, whose RelativeLayout root holds a logo, a background image, a
 * fragment container and text views for language change, password recovery, login and two register
 * labels. The inflate overloads create the view tree and pass its root to bind. bind checks eight
 * ids in a fixed order and throws on the first one missing, so every returned instance has all
 * eight fields set.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class LoginActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deLoginLogo;

  /**
   * Looked up as a FrameLayout; a view with this id but another type makes bind throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivLoginBg;

  @NonNull
  public final TextView tvChangeLang;

  @NonNull
  public final TextView tvFindPasssword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterLeft;

  @NonNull
  public final TextView tvRegisterRight;

  private LoginActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deLoginLogo,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivLoginBg,
      @NonNull TextView tvChangeLang, @NonNull TextView tvFindPasssword, @NonNull TextView tvLogin,
      @NonNull TextView tvRegisterLeft, @NonNull TextView tvRegisterRight) {
    this.rootView = rootView;
    this.deLoginLogo = deLoginLogo;
    this.fragmentContainer = fragmentContainer;
    this.ivLoginBg = ivLoginBg;
    this.tvChangeLang = tvChangeLang;
    this.tvFindPasssword = tvFindPasssword;
    this.tvLogin = tvLogin;
    this.tvRegisterLeft = tvRegisterLeft;
    this.tvRegisterRight = tvRegisterRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind was given, not a child found by id.
    return rootView;
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout's own root; attaching happens only through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.login_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Check order is de_login_logo, fragment_container, iv_login_bg, then the text views; with
    // both iv_login_bg and tv_login absent, the error names iv_login_bg.
    missingId: {
      id = R.id.de_login_logo;
      ImageView deLoginLogo = (ImageView) rootView.findViewById(id);
      if (deLoginLogo == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_login_bg;
      ImageView ivLoginBg = (ImageView) rootView.findViewById(id);
      if (ivLoginBg == null) {
        break missingId;
      }

      id = R.id.tv_change_lang;
      TextView tvChangeLang = (TextView) rootView.findViewById(id);
      if (tvChangeLang == null) {
        break missingId;
      }

      id = R.id.tv_find_passsword;
      TextView tvFindPasssword = (TextView) rootView.findViewById(id);
      if (tvFindPasssword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = (TextView) rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_left;
      TextView tvRegisterLeft = (TextView) rootView.findViewById(id);
      if (tvRegisterLeft == null) {
        break missingId;
      }

      id = R.id.tv_register_right;
      TextView tvRegisterRight = (TextView) rootView.findViewById(id);
      if (tvRegisterRight == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast fails with ClassCastException
      // if the layout's top view is not a RelativeLayout.
      return new LoginActivityLoginBinding((RelativeLayout) rootView, deLoginLogo,
          fragmentContainer, ivLoginBg, tvChangeLang, tvFindPasssword, tvLogin, tvRegisterLeft,
          tvRegisterRight);
    }
    // Resolves the last assigned id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
