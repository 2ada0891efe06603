/*
 * Binds the views of the dialog_red_packet_old layout to typed, non-null fields. It uses the same
 * thirteen IDs and view types as the dialog_red_packet binding, so that layout must declare each
 * of these IDs with a matching class. The inflate overloads inflate dialog_red_packet_old and pass
 * its root to bind, or callers may bind an existing view directly. bind looks the views up in a
 * fixed order and constructs only when all are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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

public final class DialogRedPacketOldBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so dialog_red_packet_old's top element must be one.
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

  /**
   * The view with this ID must be the app's SelectableRoundedImageView or a subclass, or bind's
   * cast throws ClassCastException.
   */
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
   * Reachable only through bind, which has already confirmed that none of the thirteen views is
   * null.
   */
  private DialogRedPacketOldBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout content, @NonNull ImageView imgOpen, @NonNull ImageView imgOpening,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout relOpen, @NonNull SelectableRoundedImageView selectableRoundedImageView,
      @NonNull TextView tvContent, @NonNull TextView tvGetDetails, @NonNull TextView tvMoney,
      @NonNull TextView tvTitle, @NonNull TextView tvYuan) {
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
  public static DialogRedPacketOldBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller supplies the container and LayoutParams later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root and not the
    // parent. bind depends on that, and the parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.dialog_red_packet_old, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketOldBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the first ID that was not
    // found.
    int id;
    // Labeled block: a failed lookup breaks out to the throw after it, and success returns from
    // inside.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = (ImageView) rootView.findViewById(id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.img_opening;
      ImageView imgOpening = (ImageView) rootView.findViewById(id);
      if (imgOpening == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both ll_title and rel_open were missing,
      // only ll_title would appear in the exception.
      id = R.id.ll_title;
      LinearLayout llTitle = (LinearLayout) rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rel_open;
      RelativeLayout relOpen = (RelativeLayout) rootView.findViewById(id);
      if (relOpen == null) {
        break missingId;
      }

      id = R.id.selectableRoundedImageView;
      SelectableRoundedImageView selectableRoundedImageView = (SelectableRoundedImageView) rootView.findViewById(id);
      if (selectableRoundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_get_details;
      TextView tvGetDetails = (TextView) rootView.findViewById(id);
      if (tvGetDetails == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuan;
      TextView tvYuan = (TextView) rootView.findViewById(id);
      if (tvYuan == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast here throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogRedPacketOldBinding((RelativeLayout) rootView, content, imgOpen, imgOpening,
          ivBg, ivClose, llTitle, relOpen, selectableRoundedImageView, tvContent, tvGetDetails,
          tvMoney, tvTitle, tvYuan);
    }
    // Resolves the int ID to its resource name for the message. Example: with tv_yuan absent and
    // everything else present, the first twelve lookups succeed, id stays R.id.tv_yuan, and the
    // exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
