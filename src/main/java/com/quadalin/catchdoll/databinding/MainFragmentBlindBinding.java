/*
 * Binds the main_fragment_blind layout, whose outermost view is a NestedScrollView, to seven child
 * fields: four ImageViews, a RecyclerView and two TextViews. The inflate overloads build the tree
 * and funnel into bind. bind fetches each child by id in declaration order and throws at the first
 * one absent. getRoot hands back the scroll view, which is the view a caller places into its own
 * hierarchy.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class MainFragmentBlindBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final ImageView ivRulesBg;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView vp2;

  private MainFragmentBlindBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivOpen, @NonNull ImageView ivRulesBg,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvOpen, @NonNull TextView tvTitle,
      @NonNull ImageView vp2) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivOpen = ivOpen;
    this.ivRulesBg = ivRulesBg;
    this.recyclerview = recyclerview;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.vp2 = vp2;
  }

  /**
   * Returns the NestedScrollView itself, narrowing the return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentBlindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the NestedScrollView from the layout, which bind then
    // casts; attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.main_fragment_blind, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentBlindBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.iv_rules_bg;
      ImageView ivRulesBg = rootView.findViewById(R.id.iv_rules_bg);
      if (ivRulesBg == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findViewById searches rootView and its descendants, so the RecyclerView may sit at any
      // depth under the scroll view.
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(R.id.tv_open);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp2;
      ImageView vp2 = rootView.findViewById(R.id.vp2);
      if (vp2 == null) {
        break missingId;
      }

      // Casting to NestedScrollView requires the layout root to be that class; any other root
      // throws ClassCastException even though all seven lookups succeeded.
      return new MainFragmentBlindBinding((NestedScrollView) rootView, ivBg, ivOpen, ivRulesBg,
          recyclerview, tvOpen, tvTitle, vp2);
    }
    // The name comes from whichever id was assigned last before the break, for example
    // R.id.tv_open if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
