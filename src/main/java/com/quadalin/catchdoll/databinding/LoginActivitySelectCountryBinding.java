/*
 * Binds the country selection layout, exposing its ListView and its SideBar beside the
 * LinearLayout root. inflate builds the layout, attaches it only on request, and passes the root
 * to bind. bind finds both children by id and throws, naming the first one it cannot find.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SideBar;

public final class LoginActivitySelectCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvSelectCountry;

  @NonNull
  public final SideBar sidrbar;

  private LoginActivitySelectCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvSelectCountry, @NonNull SideBar sidrbar) {
    this.rootView = rootView;
    this.lvSelectCountry = lvSelectCountry;
    this.sidrbar = sidrbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is its root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.login_activity_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivitySelectCountryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ListView is checked before the SideBar, so if both ids are missing the message names
      // lv_select_country.
      id = R.id.lv_select_country;
      ListView lvSelectCountry = (ListView) rootView.findViewById(id);
      if (lvSelectCountry == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = (SideBar) rootView.findViewById(id);
      if (sidrbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new LoginActivitySelectCountryBinding((LinearLayout) rootView, lvSelectCountry,
          sidrbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
