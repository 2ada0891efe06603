/*
 * Wraps the views of the layout dialog_red_packet_vip in one object, so callers reach them through
 * typed final fields instead of repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated tree to bind. Both paths end in bind, which
 * looks up each required view by id. It builds the binding only when all thirteen are found, and
 * otherwise throws, naming the first missing id. The fields are set once in the private
 * constructor and never change, so a binding stays tied to the tree it was made from.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.SelectableRoundedImageView;

public final class DialogRedPacketVipBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind casts the passed view to
   * RelativeLayout only after every lookup succeeds, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final ImageView imgOpening;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout relOpen;

  @NonNull
  public final SelectableRoundedImageView selectableRoundedImageView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetDetails;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYuan;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DialogRedPacketVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imgOpen,
      @NonNull ImageView imgOpening, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout relOpen,
      @NonNull SelectableRoundedImageView selectableRoundedImageView, @NonNull TextView tvContent,
      @NonNull TextView tvGetDetails, @NonNull TextView tvMoney, @NonNull TextView tvTitle,
      @NonNull TextView tvYuan) {
    this.rootView = rootView;
    this.content = content;
    this.imgOpen = imgOpen;
    this.imgOpening = imgOpening;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.relOpen = relOpen;
    this.selectableRoundedImageView = selectableRoundedImageView;
    this.tvContent = tvContent;
    this.tvGetDetails = tvGetDetails;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
    this.tvYuan = tvYuan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached. The caller must place getRoot() in a view or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the inflater use parent to build
    // layout params, while attachment stays under the control of attachToParent. With
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_red_packet_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is the single place where views are looked up, so inflating and binding an existing
    // tree fail the same way.
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketVipBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run in field order and stop at the first null. For example, if iv_bg is absent, id
    // is R.id.iv_bg when the block is left, and the three views already found (content, imgOpen,
    // imgOpening) are discarded.
    missingId: {
      id = R.id.content;
      // findViewById searches rootView itself and its descendants, so a required view may sit at
      // any depth of the inflated tree.
      ConstraintLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = rootView.findViewById(id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.img_opening;
      ImageView imgOpening = rootView.findViewById(id);
      if (imgOpening == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rel_open;
      RelativeLayout relOpen = rootView.findViewById(id);
      if (relOpen == null) {
        break missingId;
      }

      id = R.id.selectableRoundedImageView;
      SelectableRoundedImageView selectableRoundedImageView = rootView.findViewById(id);
      if (selectableRoundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_details;
      TextView tvGetDetails = rootView.findViewById(id);
      if (tvGetDetails == null) {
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

      id = R.id.tv_yuan;
      TextView tvYuan = rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout.
      return new DialogRedPacketVipBinding((RelativeLayout) rootView, content, imgOpen, imgOpening,
          ivBg, ivClose, llTitle, relOpen, selectableRoundedImageView, tvContent, tvGetDetails,
          tvMoney, tvTitle, tvYuan);
    }
    // getResourceName turns the numeric id into a name of the form package:id/iv_bg, so the
    // message names the view rather than a number. If the id has no name, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view ends here, so a binding that was returned never holds a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
