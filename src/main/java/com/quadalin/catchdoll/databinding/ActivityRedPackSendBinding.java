/*
 * Gives typed access to the fifteen required views of the activity_red_pack_send layout, among
 * them a send button, a checkbox, plain and LastInputEditText inputs, and several LinearLayout
 * groups. Either inflate method builds the view tree under a ConstraintLayout root and passes it
 * to bind. bind checks each ID in a fixed order and throws a NullPointerException naming the first
 * view it cannot find. Only when all fifteen exist does it return an instance, so no field is ever
 * null afterwards. getRoot returns the root for use as the activity's content view.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;

public final class ActivityRedPackSendBinding implements ViewBinding {
  /**
   * Private root of the bound tree, handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final Button btnRedPackSend;

  @NonNull
  public final CheckBox cbMemberRedEnvelopeCover;

  @NonNull
  public final EditText etRedPackInfo;

  /**
   * Typed as LastInputEditText, not plain EditText. The view with ID lastEt_money in the layout
   * must be of that class, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final LastInputEditText lastEtMoney;

  @NonNull
  public final LastInputEditText lastEtNum;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoney2;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llRedPackInfo;

  @NonNull
  public final RelativeLayout rlFrontCover;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every one of the fifteen lookups has returned a view.
   */
  private ActivityRedPackSendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull Button btnRedPackSend, @NonNull CheckBox cbMemberRedEnvelopeCover,
      @NonNull EditText etRedPackInfo, @NonNull LastInputEditText lastEtMoney,
      @NonNull LastInputEditText lastEtNum, @NonNull ConstraintLayout layoutHead,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llMoney2, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llRedPackInfo, @NonNull RelativeLayout rlFrontCover,
      @NonNull TextView tvErr, @NonNull TextView tvMoney, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRedPackSend = btnRedPackSend;
    this.cbMemberRedEnvelopeCover = cbMemberRedEnvelopeCover;
    this.etRedPackInfo = etRedPackInfo;
    this.lastEtMoney = lastEtMoney;
    this.lastEtNum = lastEtNum;
    this.layoutHead = layoutHead;
    this.llMoney = llMoney;
    this.llMoney2 = llMoney2;
    this.llNum = llNum;
    this.llRedPackInfo = llRedPackInfo;
    this.rlFrontCover = rlFrontCover;
    this.tvErr = tvErr;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedPackSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root gets no container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedPackSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the return value is the layout root, not the parent. bind
    // must receive the layout root to find these IDs.
    View root = inflater.inflate(R.layout.activity_red_pack_send, parent, false);
    if (attachToParent) {
      // addView is called on parent directly, so it must be non-null whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedPackSendBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after any break it identifies the failed view for the
    // message below.
    int id;
    // Labeled block used as a single failure exit. A break skips the return and lands on the
    // exception code.
    missingId: {
      id = R.id.btn_left;
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_red_pack_send;
      Button btnRedPackSend = rootView.findViewById(id);
      if (btnRedPackSend == null) {
        break missingId;
      }

      id = R.id.cb_member_red_envelope_cover;
      CheckBox cbMemberRedEnvelopeCover = rootView.findViewById(id);
      if (cbMemberRedEnvelopeCover == null) {
        break missingId;
      }

      id = R.id.et_red_pack_info;
      EditText etRedPackInfo = rootView.findViewById(id);
      if (etRedPackInfo == null) {
        break missingId;
      }

      // Lookup and cast happen in one step. A view found under this ID that is not a
      // LastInputEditText throws ClassCastException instead of reaching the null check.
      id = R.id.lastEt_money;
      LastInputEditText lastEtMoney = rootView.findViewById(id);
      if (lastEtMoney == null) {
        break missingId;
      }

      id = R.id.lastEt_num;
      LastInputEditText lastEtNum = rootView.findViewById(id);
      if (lastEtNum == null) {
        break missingId;
      }

      id = R.id.layout_head;
      ConstraintLayout layoutHead = rootView.findViewById(id);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      // ll_money and ll_money_2 are separate IDs, and both must be present for bind to succeed.
      id = R.id.ll_money_2;
      LinearLayout llMoney2 = rootView.findViewById(id);
      if (llMoney2 == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_red_pack_info;
      LinearLayout llRedPackInfo = rootView.findViewById(id);
      if (llRedPackInfo == null) {
        break missingId;
      }

      id = R.id.rl_front_cover;
      RelativeLayout rlFrontCover = rootView.findViewById(id);
      if (rlFrontCover == null) {
        break missingId;
      }

      // Checks stop at the first miss. A layout without tv_err reports it only if all twelve views
      // checked before it exist.
      id = R.id.tv_err;
      TextView tvErr = rootView.findViewById(id);
      if (tvErr == null) {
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

      // The cast requires the root itself to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, after all fifteen checks have passed.
      return new ActivityRedPackSendBinding((ConstraintLayout) rootView, btnLeft, btnRedPackSend,
          cbMemberRedEnvelopeCover, etRedPackInfo, lastEtMoney, lastEtNum, layoutHead, llMoney,
          llMoney2, llNum, llRedPackInfo, rlFrontCover, tvErr, tvMoney, tvTitle);
    }
    // Reached only through a break. getResourceName converts the numeric ID held in id into
    // package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
