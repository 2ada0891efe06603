/*
 * Gives typed access to four views of the activity_update_saccout layout: a ClearWriteEditText,
 * two TextViews and a UserInfoItemView. inflate builds the tree and hands it to bind, which finds
 * them in field order under the root. bind returns them with the LinearLayout root, or throws a
 * NullPointerException naming the first id absent, so a returned binding has no null field.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.UserInfoItemView;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

public final class ActivityUpdateSaccoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearWriteEditText cetUpdateStaccount;

  @NonNull
  public final TextView tvStaccount;

  @NonNull
  public final TextView tvTips;

  /**
   * Filled through a cast to UserInfoItemView, so the layout must declare that class or a subclass
   * at uiv_userinfo.
   */
  @NonNull
  public final UserInfoItemView uivUserinfo;

  private ActivityUpdateSaccoutBinding(@NonNull LinearLayout rootView,
      @NonNull ClearWriteEditText cetUpdateStaccount, @NonNull TextView tvStaccount,
      @NonNull TextView tvTips, @NonNull UserInfoItemView uivUserinfo) {
    this.rootView = rootView;
    this.cetUpdateStaccount = cetUpdateStaccount;
    this.tvStaccount = tvStaccount;
    this.tvTips = tvTips;
    this.uivUserinfo = uivUserinfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateSaccoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateSaccoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater; attaching is done by addView below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_update_saccout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateSaccoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cet_update_staccount;
      // A view that is not a ClearWriteEditText at cet_update_staccount throws ClassCastException
      // here rather than the missing-view error.
      ClearWriteEditText cetUpdateStaccount = (ClearWriteEditText) rootView.findViewById(id);
      if (cetUpdateStaccount == null) {
        break missingId;
      }

      id = R.id.tv_staccount;
      TextView tvStaccount = (TextView) rootView.findViewById(id);
      if (tvStaccount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.uiv_userinfo;
      UserInfoItemView uivUserinfo = (UserInfoItemView) rootView.findViewById(id);
      if (uivUserinfo == null) {
        break missingId;
      }

      // Reached only once all four lookups have succeeded; the root itself must be a LinearLayout
      // for this cast.
      return new ActivityUpdateSaccoutBinding((LinearLayout) rootView, cetUpdateStaccount,
          tvStaccount, tvTips, uivUserinfo);
    }
    // On a break, id holds the failed lookup, e.g. tv_staccount when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
