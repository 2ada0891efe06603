/*
 * Gives typed access to the views of the activity_transfer_send layout. The inflate overloads
 * build the view tree from that layout and pass it to bind, which looks up eight required
 * descendants by id. It wraps them, together with the root, in one object whose fields cannot be
 * reassigned. bind can also be called on a tree inflated elsewhere. Both paths end in a
 * NullPointerException naming the first absent id, so a returned binding never holds a null view.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;

public final class ActivityTransferSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivHeadUrl;

  /**
   * Declared as LastInputEditText, so the layout must inflate that class or a subclass at
   * let_money, or the cast in bind fails.
   */
  @NonNull
  public final LastInputEditText letMoney;

  @NonNull
  public final EditText transferInstructions;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvObject;

  @NonNull
  public final ImageView viewBg;

  private ActivityTransferSendBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ImageView ivHeadUrl, @NonNull LastInputEditText letMoney,
      @NonNull EditText transferInstructions, @NonNull TextView tv1, @NonNull TextView tvMoney,
      @NonNull TextView tvObject, @NonNull ImageView viewBg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivHeadUrl = ivHeadUrl;
    this.letMoney = letMoney;
    this.transferInstructions = transferInstructions;
    this.tv1 = tv1;
    this.tvMoney = tvMoney;
    this.tvObject = tvObject;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout params for the root, so
    // the root's own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; the parent is still
    // passed so the root gets layout params from it. With attachToParent true, parent must not be
    // null, or addView throws.
    View root = inflater.inflate(R.layout.activity_transfer_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Lookups run in field order and stop at the first null, e.g. with both btn_ok and view_bg
      // absent the message names btn_ok.
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_head_url;
      ImageView ivHeadUrl = (ImageView) rootView.findViewById(id);
      if (ivHeadUrl == null) {
        break missingId;
      }

      id = R.id.let_money;
      LastInputEditText letMoney = (LastInputEditText) rootView.findViewById(id);
      if (letMoney == null) {
        break missingId;
      }

      id = R.id.transfer_instructions;
      EditText transferInstructions = (EditText) rootView.findViewById(id);
      if (transferInstructions == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_object;
      TextView tvObject = (TextView) rootView.findViewById(id);
      if (tvObject == null) {
        break missingId;
      }

      id = R.id.view_bg;
      ImageView viewBg = (ImageView) rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; another root type throws ClassCastException
      // here instead of the missing-view error.
      return new ActivityTransferSendBinding((ConstraintLayout) rootView, btnOk, ivHeadUrl,
          letMoney, transferInstructions, tv1, tvMoney, tvObject, viewBg);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
