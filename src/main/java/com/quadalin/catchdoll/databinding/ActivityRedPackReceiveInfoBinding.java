/*
 * Collects the ten required child views of the activity_red_pack_receive_info layout into public
 * final fields under a ConstraintLayout root. inflate builds the view tree from the layout and
 * always finishes in bind. bind can also take a root inflated elsewhere. bind looks up each ID in
 * order and stops at the first absent view with a NullPointerException carrying that view's
 * resource name. A returned instance therefore always has every field set.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class ActivityRedPackReceiveInfoBinding implements ViewBinding {
  /**
   * Private root of the layout. getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SelectableRoundedImageView selectableRoundedImageView;

  @NonNull
  public final TextView tvCoinPurse;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnclaimed;

  /**
   * The constructor is reachable only from bind, which passes it ten views it has already checked.
   */
  private ActivityRedPackReceiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLeft, @NonNull ImageView ivTitle, @NonNull ConstraintLayout layoutHead,
      @NonNull RecyclerView recyclerview,
      @NonNull SelectableRoundedImageView selectableRoundedImageView,
      @NonNull TextView tvCoinPurse, @NonNull TextView tvInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvUnclaimed) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivTitle = ivTitle;
    this.layoutHead = layoutHead;
    this.recyclerview = recyclerview;
    this.selectableRoundedImageView = selectableRoundedImageView;
    this.tvCoinPurse = tvCoinPurse;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvUnclaimed = tvUnclaimed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackReceiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached and no parent
    // layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackReceiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build matching layout params. attachToRoot stays
    // false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_red_pack_receive_info, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackReceiveInfoBinding bind(@NonNull View rootView) {
    // Updated before every findViewById call, so a break leaves the failing ID here for the error
    // message.
    int id;
    // The labeled block keeps one exit for failures. A break jumps past the return to the code
    // that builds the exception.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.selectableRoundedImageView;
      SelectableRoundedImageView selectableRoundedImageView = rootView.findViewById(id);
      if (selectableRoundedImageView == null) {
        break missingId;
      }

      // tv_coin_purse and tv_money are both required here. A layout that has tv_money but no
      // tv_coin_purse still fails at this step.
      id = R.id.tv_coin_purse;
      TextView tvCoinPurse = rootView.findViewById(id);
      if (tvCoinPurse == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unclaimed;
      TextView tvUnclaimed = rootView.findViewById(id);
      if (tvUnclaimed == null) {
        break missingId;
      }

      // Requires rootView itself to be a ConstraintLayout. Any other root class throws
      // ClassCastException here.
      return new ActivityRedPackReceiveInfoBinding((ConstraintLayout) rootView, btnLeft, ivTitle,
          layoutHead, recyclerview, selectableRoundedImageView, tvCoinPurse, tvInfo, tvMoney,
          tvTitle, tvUnclaimed);
    }
    // Only a break reaches this point. The int ID is turned into a readable name, so, for example,
    // a missing tv_title is reported by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
