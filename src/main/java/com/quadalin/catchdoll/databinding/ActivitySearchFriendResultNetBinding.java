/*
 * Binds the activity_search_friend_result_net layout, a LinearLayout root holding a
 * SelectableRoundedImageView and two TextViews. bind looks up those three children by ID and
 * reuses the root itself as searchResult. The returned object therefore exposes the same
 * LinearLayout through both getRoot and searchResult.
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
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class ActivitySearchFriendResultNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectableRoundedImageView searchHeader;

  @NonNull
  public final TextView searchName;

  /**
   * The same object as the root view, not a separate child, so changes made through it affect the
   * whole layout.
   */
  @NonNull
  public final LinearLayout searchResult;

  @NonNull
  public final TextView searchSealtalkAcctount;

  private ActivitySearchFriendResultNetBinding(@NonNull LinearLayout rootView,
      @NonNull SelectableRoundedImageView searchHeader, @NonNull TextView searchName,
      @NonNull LinearLayout searchResult, @NonNull TextView searchSealtalkAcctount) {
    this.rootView = rootView;
    this.searchHeader = searchHeader;
    this.searchName = searchName;
    this.searchResult = searchResult;
    this.searchSealtalkAcctount = searchSealtalkAcctount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFriendResultNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFriendResultNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's own root comes back. The parent, when given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_search_friend_result_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFriendResultNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_header;
      SelectableRoundedImageView searchHeader = rootView.findViewById(id);
      if (searchHeader == null) {
        break missingId;
      }

      id = R.id.search_name;
      TextView searchName = rootView.findViewById(id);
      if (searchName == null) {
        break missingId;
      }

      // Taken from the root directly, with no ID lookup, so id is not updated here. This step can
      // only fail through the cast, never through the missing-view exception.
      LinearLayout searchResult = (LinearLayout) rootView;

      id = R.id.search_sealtalk_acctount;
      TextView searchSealtalkAcctount = rootView.findViewById(id);
      if (searchSealtalkAcctount == null) {
        break missingId;
      }

      return new ActivitySearchFriendResultNetBinding((LinearLayout) rootView, searchHeader,
          searchName, searchResult, searchSealtalkAcctount);
    }
    // id holds whichever of search_header, search_name or search_sealtalk_acctount was looked up
    // last, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
