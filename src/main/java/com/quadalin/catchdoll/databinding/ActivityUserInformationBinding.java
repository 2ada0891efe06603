/*
 * Gives typed access to eight views of the activity_user_information layout: four EditTexts, three
 * TextViews and a RecyclerView. inflate builds the tree and passes it to bind, which looks the
 * views up by id in field order under the root. It returns them with the LinearLayout root when
 * all are present. Otherwise it throws a NullPointerException naming the first id absent, so
 * callers never get a binding with a null field.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityUserInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAlipay;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVchat;

  @NonNull
  public final TextView itemTvPhoneNumber;

  /**
   * Only found here; bind sets no adapter or layout manager on it, so that is left to whoever
   * holds the binding.
   */
  @NonNull
  public final RecyclerView rvDes;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvRegion;

  private ActivityUserInformationBinding(@NonNull LinearLayout rootView, @NonNull EditText etAlipay,
      @NonNull EditText etNickName, @NonNull EditText etPhone, @NonNull EditText etVchat,
      @NonNull TextView itemTvPhoneNumber, @NonNull RecyclerView rvDes,
      @NonNull TextView tvNameTitle, @NonNull TextView tvRegion) {
    this.rootView = rootView;
    this.etAlipay = etAlipay;
    this.etNickName = etNickName;
    this.etPhone = etPhone;
    this.etVchat = etVchat;
    this.itemTvPhoneNumber = itemTvPhoneNumber;
    this.rvDes = rvDes;
    this.tvNameTitle = tvNameTitle;
    this.tvRegion = tvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout_ attributes have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent is passed for layout params only. attachToParent true
    // with a null parent throws on the addView below.
    View root = inflater.inflate(R.layout.activity_user_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_alipay;
      // Lookups stop at the first null, so with et_phone and tv_region both missing the message
      // names et_phone, not tv_region.
      EditText etAlipay = (EditText) rootView.findViewById(id);
      if (etAlipay == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = (EditText) rootView.findViewById(id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vchat;
      EditText etVchat = (EditText) rootView.findViewById(id);
      if (etVchat == null) {
        break missingId;
      }

      id = R.id.item_tv_phone_number;
      TextView itemTvPhoneNumber = (TextView) rootView.findViewById(id);
      if (itemTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.rv_des;
      RecyclerView rvDes = (RecyclerView) rootView.findViewById(id);
      if (rvDes == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = (TextView) rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException here after
      // every lookup has passed.
      return new ActivityUserInformationBinding((LinearLayout) rootView, etAlipay, etNickName,
          etPhone, etVchat, itemTvPhoneNumber, rvDes, tvNameTitle, tvRegion);
    }
    // id holds the failed lookup on any break; getResourceName expands it to the full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
