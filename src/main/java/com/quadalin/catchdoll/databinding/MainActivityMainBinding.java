/*
 * Binds the main_activity_main layout, a LinearLayout holding a MainBottomTabGroupView and a
 * CustomViewPager, to two final fields. The inflate methods inflate the layout and pass it to
 * bind. bind fetches both children by id and either returns a complete binding or throws, naming
 * the missing id.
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
import com.quadalin.catchdoll.ui.view.MainBottomTabGroupView;
import com.quadalin.catchdoll.ui.widget.CustomViewPager;

public final class MainActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainBottomTabGroupView tgBottomTabs;

  @NonNull
  public final CustomViewPager vpMainContainer;

  private MainActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull MainBottomTabGroupView tgBottomTabs, @NonNull CustomViewPager vpMainContainer) {
    this.rootView = rootView;
    this.tgBottomTabs = tgBottomTabs;
    this.vpMainContainer = vpMainContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's own root view, which is what
    // bind expects to receive.
    View root = inflater.inflate(R.layout.main_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // tg_bottom_tabs is checked first, so if both ids are missing only this one is named in the
      // exception.
      id = R.id.tg_bottom_tabs;
      MainBottomTabGroupView tgBottomTabs = rootView.findViewById(R.id.tg_bottom_tabs);
      if (tgBottomTabs == null) {
        break missingId;
      }

      id = R.id.vp_main_container;
      CustomViewPager vpMainContainer = rootView.findViewById(R.id.vp_main_container);
      if (vpMainContainer == null) {
        break missingId;
      }

      return new MainActivityMainBinding((LinearLayout) rootView, tgBottomTabs, vpMainContainer);
    }
    // getResourceName turns the int id into its full package:type/entry name, which makes the
    // error message readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
