/*
 * Holds direct references to the views of the activity_red_pack_info2 layout, so callers reach
 * them as fields instead of repeating lookups. A caller either inflates the layout through one of
 * the two inflate methods, both of which end in bind, or passes an already inflated root straight
 * to bind. bind looks up all twelve required child views by ID and throws a NullPointerException
 * naming the first one it cannot find. Only when every lookup succeeds does it build the instance,
 * whose final fields never change afterwards and whose getRoot returns the ConstraintLayout root.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class ActivityRedPackInfo2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayoutCompat llReceivedMooney;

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
  public final TextView tvRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnclaimed;

  /**
   * Private, so an instance exists only after bind has found every view. Each argument is stored
   * unchanged.
   */
  private ActivityRedPackInfo2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull ImageView ivTitle, @NonNull ConstraintLayout layoutHead,
      @NonNull LinearLayoutCompat llReceivedMooney, @NonNull RecyclerView recyclerview,
      @NonNull SelectableRoundedImageView selectableRoundedImageView,
      @NonNull TextView tvCoinPurse, @NonNull TextView tvInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvRemark, @NonNull TextView tvTitle, @NonNull TextView tvUnclaimed) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.ivTitle = ivTitle;
    this.layoutHead = layoutHead;
    this.llReceivedMooney = llReceivedMooney;
    this.recyclerview = recyclerview;
    this.selectableRoundedImageView = selectableRoundedImageView;
    this.tvCoinPurse = tvCoinPurse;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvRemark = tvRemark;
    this.tvTitle = tvTitle;
    this.tvUnclaimed = tvUnclaimed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached,
    // ready to be handed to setContentView or added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done by hand below. Passing true would make inflate return the parent instead of the layout
    // root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_red_pack_info2, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackInfo2Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so that after a break it still holds the ID of the view that
    // was not found.
    int id;
    // The labeled block gives one shared failure exit: any failed lookup breaks out to the code
    // after the block, while full success returns from inside it.
    missingId: {
      id = R.id.btn_left;
      // findViewById searches rootView and its descendants and returns null when no view there has
      // this ID. A view with the ID but of another class fails with a ClassCastException instead
      // of reaching the break.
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

      id = R.id.ll_received_mooney;
      LinearLayoutCompat llReceivedMooney = rootView.findViewById(id);
      if (llReceivedMooney == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      // The cast requires the root itself to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when all twelve children exist.
      return new ActivityRedPackInfo2Binding((ConstraintLayout) rootView, btnLeft, ivTitle,
          layoutHead, llReceivedMooney, recyclerview, selectableRoundedImageView, tvCoinPurse,
          tvInfo, tvMoney, tvRemark, tvTitle, tvUnclaimed);
    }
    // Reached only through a break. getResourceName turns the int ID into package:type/entry text.
    // For example, a layout lacking both tv_money and tv_title reports tv_money, because checks
    // run in the order above and stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
