/*
 * Binds the group managements layout: a FrameLayout root holding a CheckBox, a ListView, a SideBar
 * and a TextView. Inflating always ends in bind, which looks up the four views by id in a fixed
 * order and fails on the first one that is absent. A successful bind yields final references that
 * callers read directly, and getRoot returns the root FrameLayout.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SideBar;

public final class ActivityGroupSetManagementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final ListView lvList;

  @NonNull
  public final SideBar sbSidrbar;

  @NonNull
  public final TextView tvSideDialog;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private ActivityGroupSetManagementsBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAll, @NonNull ListView lvList, @NonNull SideBar sbSidrbar,
      @NonNull TextView tvSideDialog) {
    this.rootView = rootView;
    this.cbAll = cbAll;
    this.lvList = lvList;
    this.sbSidrbar = sbSidrbar;
    this.tvSideDialog = tvSideDialog;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets its layout params size the root; attaching
    // is done afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_set_managements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupSetManagementsBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // Lookup order decides which id is reported: if both lv_list and tv_side_dialog are missing,
    // the block breaks at lv_list, so only that id is named.
    missingId: {
      id = R.id.cb_all;
      CheckBox cbAll = (CheckBox) rootView.findViewById(id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.lv_list;
      ListView lvList = (ListView) rootView.findViewById(id);
      if (lvList == null) {
        break missingId;
      }

      id = R.id.sb_sidrbar;
      // A view with this id but of another class throws ClassCastException, not the missing-view
      // error.
      SideBar sbSidrbar = (SideBar) rootView.findViewById(id);
      if (sbSidrbar == null) {
        break missingId;
      }

      id = R.id.tv_side_dialog;
      TextView tvSideDialog = (TextView) rootView.findViewById(id);
      if (tvSideDialog == null) {
        break missingId;
      }

      return new ActivityGroupSetManagementsBinding((FrameLayout) rootView, cbAll, lvList,
          sbSidrbar, tvSideDialog);
    }
    // Turns the last id tried into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
