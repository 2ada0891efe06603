/*
 * Gives typed, non-null references to the sixteen views of the red-pack sending form and to their
 * LinearLayout root. Callers get an instance from inflate, which builds the layout and routes it
 * to bind, or from bind directly on a tree that is already inflated. bind resolves every view by
 * ID before the private constructor runs, so a binding that is returned never holds a missing
 * view. The fields are public and final, so callers read the views directly and the set stays
 * fixed for the object's lifetime.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;

public final class FragmentRedPackSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRedPackSend;

  @NonNull
  public final CheckBox cbMemberRedEnvelopeCover;

  @NonNull
  public final EditText etRedPackInfo;

  @NonNull
  public final ImageView ivHead;

  /**
   * Both the amount input and the count input use the project's LastInputEditText type, so the
   * layout must declare that exact class for these IDs or the casts in bind fail.
   */
  @NonNull
  public final LastInputEditText lastEtMoney;

  @NonNull
  public final LastInputEditText lastEtNum;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final LinearLayout llMoney2;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llOrientation;

  @NonNull
  public final LinearLayout llRedPackInfo;

  @NonNull
  public final RelativeLayout rlFrontCover;

  @NonNull
  public final TextView tvCurrentGroupNumber;

  @NonNull
  public final TextView tvErr;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrientation;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private FragmentRedPackSendBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRedPackSend, @NonNull CheckBox cbMemberRedEnvelopeCover,
      @NonNull EditText etRedPackInfo, @NonNull ImageView ivHead,
      @NonNull LastInputEditText lastEtMoney, @NonNull LastInputEditText lastEtNum,
      @NonNull LinearLayout llMoney, @NonNull LinearLayout llMoney2, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llOrientation, @NonNull LinearLayout llRedPackInfo,
      @NonNull RelativeLayout rlFrontCover, @NonNull TextView tvCurrentGroupNumber,
      @NonNull TextView tvErr, @NonNull TextView tvMoney, @NonNull TextView tvOrientation) {
    this.rootView = rootView;
    this.btnRedPackSend = btnRedPackSend;
    this.cbMemberRedEnvelopeCover = cbMemberRedEnvelopeCover;
    this.etRedPackInfo = etRedPackInfo;
    this.ivHead = ivHead;
    this.lastEtMoney = lastEtMoney;
    this.lastEtNum = lastEtNum;
    this.llMoney = llMoney;
    this.llMoney2 = llMoney2;
    this.llNum = llNum;
    this.llOrientation = llOrientation;
    this.llRedPackInfo = llRedPackInfo;
    this.rlFrontCover = rlFrontCover;
    this.tvCurrentGroupNumber = tvCurrentGroupNumber;
    this.tvErr = tvErr;
    this.tvMoney = tvMoney;
    this.tvOrientation = tvOrientation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedPackSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build params from and are
    // dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedPackSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and bind needs that root for its cast and lookups. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_red_pack_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedPackSendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing the break leaves id naming that view.
    // Lookups run in the listed order and stop at the first gap: if btn_red_pack_send is present
    // but cb_member_red_envelope_cover is absent, id holds the checkbox ID and none of the later
    // fourteen views are searched.
    missingId: {
      id = R.id.btn_red_pack_send;
      // The cast relies on the layout, so a view of a different class under this ID throws
      // ClassCastException instead of taking the missing-view path.
      Button btnRedPackSend = (Button) rootView.findViewById(id);
      if (btnRedPackSend == null) {
        break missingId;
      }

      id = R.id.cb_member_red_envelope_cover;
      CheckBox cbMemberRedEnvelopeCover = (CheckBox) rootView.findViewById(id);
      if (cbMemberRedEnvelopeCover == null) {
        break missingId;
      }

      id = R.id.et_red_pack_info;
      EditText etRedPackInfo = (EditText) rootView.findViewById(id);
      if (etRedPackInfo == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.lastEt_money;
      LastInputEditText lastEtMoney = (LastInputEditText) rootView.findViewById(id);
      if (lastEtMoney == null) {
        break missingId;
      }

      id = R.id.lastEt_num;
      LastInputEditText lastEtNum = (LastInputEditText) rootView.findViewById(id);
      if (lastEtNum == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = (LinearLayout) rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.ll_money_2;
      LinearLayout llMoney2 = (LinearLayout) rootView.findViewById(id);
      if (llMoney2 == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = (LinearLayout) rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_orientation;
      LinearLayout llOrientation = (LinearLayout) rootView.findViewById(id);
      if (llOrientation == null) {
        break missingId;
      }

      id = R.id.ll_red_pack_info;
      LinearLayout llRedPackInfo = (LinearLayout) rootView.findViewById(id);
      if (llRedPackInfo == null) {
        break missingId;
      }

      id = R.id.rl_front_cover;
      RelativeLayout rlFrontCover = (RelativeLayout) rootView.findViewById(id);
      if (rlFrontCover == null) {
        break missingId;
      }

      id = R.id.tv_current_group_number;
      TextView tvCurrentGroupNumber = (TextView) rootView.findViewById(id);
      if (tvCurrentGroupNumber == null) {
        break missingId;
      }

      id = R.id.tv_err;
      TextView tvErr = (TextView) rootView.findViewById(id);
      if (tvErr == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_orientation;
      TextView tvOrientation = (TextView) rootView.findViewById(id);
      if (tvOrientation == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one, and getRoot
      // returns it with that type.
      return new FragmentRedPackSendBinding((LinearLayout) rootView, btnRedPackSend,
          cbMemberRedEnvelopeCover, etRedPackInfo, ivHead, lastEtMoney, lastEtNum, llMoney,
          llMoney2, llNum, llOrientation, llRedPackInfo, rlFrontCover, tvCurrentGroupNumber, tvErr,
          tvMoney, tvOrientation);
    }
    // getResourceName turns the numeric ID into its full "package:id/name" form, so the message
    // names the missing view, for example ending in ":id/tv_err" when only the error text view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
