/*
 * Binds the views of layout_smart_recyclerview to typed fields. inflate builds the view tree and
 * passes its root to bind. bind finds the list by id and uses the root itself as the refresh
 * layout, so rootView and smartRefreshLayout are the same object.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of layout_smart_recyclerview: a list inside a pull-to-refresh layout, which is the root.
 */
public final class LayoutSmartRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private LayoutSmartRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmartRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is done by hand below. That way bind
    // receives the layout's own root, not the parent that inflating with attachToRoot true would
    // return. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_smart_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmartRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: when the view is missing, the code breaks out to the error below, with id
    // still holding the id that was looked up.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }
      // There is no lookup here: the root must itself be a SmartRefreshLayout, or this cast throws
      // ClassCastException.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;
      return new LayoutSmartRecyclerviewBinding(smartRefreshLayout, recyclerview, smartRefreshLayout);
    }
    // Converts the numeric id to its resource name, such as package:id/recyclerview, so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
