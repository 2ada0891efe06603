/*
 * Wraps the main_fragment_contacts_list layout: a FrameLayout root holding a RecyclerView, a
 * SideBar and a TextView. Callers use the two inflate methods or call bind on an existing tree.
 * Both paths run bind's ordered id lookups, which throw as soon as any of the three views is
 * absent.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SideBar;

public final class MainFragmentContactsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SideBar svSidebar;

  @NonNull
  public final TextView tvGroupDialog;

  private MainFragmentContactsListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvContacts, @NonNull SideBar svSidebar,
      @NonNull TextView tvGroupDialog) {
    this.rootView = rootView;
    this.rvContacts = rvContacts;
    this.svSidebar = svSidebar;
    this.tvGroupDialog = tvGroupDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here guarantees that root is the FrameLayout itself, which bind casts and
    // stores.
    View root = inflater.inflate(R.layout.main_fragment_contacts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentContactsListBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    // Success returns from inside this block; every null result breaks out to the exception below.
    missingId: {
      id = R.id.rv_contacts;
      RecyclerView rvContacts = rootView.findViewById(R.id.rv_contacts);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.sv_sidebar;
      SideBar svSidebar = rootView.findViewById(R.id.sv_sidebar);
      if (svSidebar == null) {
        break missingId;
      }

      id = R.id.tv_group_dialog;
      TextView tvGroupDialog = rootView.findViewById(R.id.tv_group_dialog);
      if (tvGroupDialog == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if the layout root is of another type.
      return new MainFragmentContactsListBinding((FrameLayout) rootView, rvContacts, svSidebar,
          tvGroupDialog);
    }
    // Only the first missing id is reported; for example, if both sv_sidebar and tv_group_dialog
    // are absent, the message names sv_sidebar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
