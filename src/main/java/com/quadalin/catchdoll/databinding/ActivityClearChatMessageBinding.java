/*
 * Maps the activity_clear_chat_message layout to typed fields: a select-all CheckBox with its
 * LinearLayout row, a RecyclerView for chat messages and a remove TextView. Callers inflate
 * through the overloads or bind an existing view; bind resolves the four views in order and throws
 * if any is absent, so every field of a returned binding is non-null.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityClearChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  /**
   * Found by the ll_select_all ID; it is a separate field from rootView, which bind takes as given
   * and never looks up by ID.
   */
  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final TextView tvRemove;

  private ActivityClearChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView rvChatMessage, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.llSelectAll = llSelectAll;
    this.rvChatMessage = rvChatMessage;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClearChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClearChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params suited to parent
    // while leaving the attach to the check below.
    View root = inflater.inflate(R.layout.activity_clear_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClearChatMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rv_chat_message;
      // Only the RecyclerView itself is bound; no adapter or layout manager is set here.
      RecyclerView rvChatMessage = rootView.findViewById(id);
      if (rvChatMessage == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = rootView.findViewById(id);
      if (tvRemove == null) {
        break missingId;
      }

      return new ActivityClearChatMessageBinding((LinearLayout) rootView, cbSelectAll, llSelectAll,
          rvChatMessage, tvRemove);
    }
    // The message uses the resource name rather than the raw int ID, so it shows which entry of
    // the layout could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
