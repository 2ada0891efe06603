/*
 * Binds the integral screen layout. Its FrameLayout root holds a CardView, two ImageViews, two
 * RecyclerViews, a SmartRefreshLayout, four TextViews and an included title section. bind looks
 * these up by id in a fixed order. For the included section it finds the view carrying
 * include_title and hands it to LayoutTitleTransparentBinding.bind. It keeps that nested binding
 * rather than the raw view. The first absent id ends the lookup with a NullPointerException that
 * names it.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * A nested binding rather than a view; the title section's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutTitleTransparentBinding includeTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBg2;

  @NonNull
  public final RecyclerView recyclerViewPointsDetails;

  @NonNull
  public final RecyclerView recyclerViewWeek;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvIntegralValue;

  @NonNull
  public final TextView tvNotCheckedIn;

  @NonNull
  public final TextView tvSingle;

  /**
   * Private, so only bind creates instances, once every lookup and the nested bind have finished.
   */
  private ActivityIntegralBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull LayoutTitleTransparentBinding includeTitle, @NonNull ImageView ivBg,
      @NonNull ImageView ivBg2, @NonNull RecyclerView recyclerViewPointsDetails,
      @NonNull RecyclerView recyclerViewWeek, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvIntegral, @NonNull TextView tvIntegralValue,
      @NonNull TextView tvNotCheckedIn, @NonNull TextView tvSingle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.includeTitle = includeTitle;
    this.ivBg = ivBg;
    this.ivBg2 = ivBg2;
    this.recyclerViewPointsDetails = recyclerViewPointsDetails;
    this.recyclerViewWeek = recyclerViewWeek;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvIntegral = tvIntegral;
    this.tvIntegralValue = tvIntegralValue;
    this.tvNotCheckedIn = tvNotCheckedIn;
    this.tvSingle = tvSingle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // Lookups run card_view, include_title, iv_bg, iv_bg2, the two RecyclerViews,
    // smartRefreshLayout, then the four TextViews. If iv_bg2 and tv_single are both missing, only
    // iv_bg2 is named, because the block breaks at the first failure.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.include_title;
      // Kept as a plain View, since it is only handed on to the nested bind and not stored.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The nested bind runs at once, before iv_bg and the later ids are checked. Its result is
      // what the includeTitle field holds.
      LayoutTitleTransparentBinding binding_includeTitle = LayoutTitleTransparentBinding.bind(includeTitle);

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      ImageView ivBg2 = (ImageView) rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_points_details;
      RecyclerView recyclerViewPointsDetails = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewPointsDetails == null) {
        break missingId;
      }

      id = R.id.recycler_view_week;
      RecyclerView recyclerViewWeek = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewWeek == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A view under this id of another class throws ClassCastException, not the missing-view
      // error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = (TextView) rootView.findViewById(id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_integral_value;
      TextView tvIntegralValue = (TextView) rootView.findViewById(id);
      if (tvIntegralValue == null) {
        break missingId;
      }

      id = R.id.tv_not_checked_in;
      TextView tvNotCheckedIn = (TextView) rootView.findViewById(id);
      if (tvNotCheckedIn == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = (TextView) rootView.findViewById(id);
      if (tvSingle == null) {
        break missingId;
      }

      // If the root is not a FrameLayout, this cast throws ClassCastException.
      return new ActivityIntegralBinding((FrameLayout) rootView, cardView, binding_includeTitle,
          ivBg, ivBg2, recyclerViewPointsDetails, recyclerViewWeek, smartRefreshLayout, tvIntegral,
          tvIntegralValue, tvNotCheckedIn, tvSingle);
    }
    // Converts the failed id into its full resource name so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
