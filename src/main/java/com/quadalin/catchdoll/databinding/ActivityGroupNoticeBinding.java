/*
 * Holds direct references to the views of the group notice layout, so callers skip repeated
 * lookups. Both inflate overloads build the view tree and pass its root to bind. bind finds a
 * LinearLayout, a ListView and a TextView by id and wraps them with the FrameLayout root. bind can
 * also be called alone on a tree that was inflated elsewhere.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityGroupNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llIsNull;

  @NonNull
  public final ListView lvGroupNoticeList;

  @NonNull
  public final TextView rcEmptyTv;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it actually
   * found.
   */
  private ActivityGroupNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llIsNull, @NonNull ListView lvGroupNoticeList,
      @NonNull TextView rcEmptyTv) {
    this.rootView = rootView;
    this.llIsNull = llIsNull;
    this.lvGroupNoticeList = lvGroupNoticeList;
    this.rcEmptyTv = rcEmptyTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so its layout params apply to the root, and attaching is done by
    // hand below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_group_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.ll_is_null;
      LinearLayout llIsNull = (LinearLayout) rootView.findViewById(id);
      if (llIsNull == null) {
        break missingId;
      }

      id = R.id.lv_group_notice_list;
      ListView lvGroupNoticeList = (ListView) rootView.findViewById(id);
      if (lvGroupNoticeList == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = (TextView) rootView.findViewById(id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityGroupNoticeBinding((FrameLayout) rootView, llIsNull, lvGroupNoticeList,
          rcEmptyTv);
    }
    // getResourceName yields the full package:type/entry name, so the message shows which id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
