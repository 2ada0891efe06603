/*
 * Binds the activity_order_confirmation_blind layout in the same way as the binding for
 * activity_order_confirmation, but checks 27 views instead of 22. The extra views are etRemark,
 * ivBgBlindLink, ivNameAddress, tvMoneyOrderType and tvNameAddress1. Both inflate overloads build
 * the tree from this layout and pass its root to bind. bind looks up every id in a fixed order,
 * stops at the first id with no view, and throws a NullPointerException that names that id. The
 * private constructor runs only after every lookup succeeds, so every public field of a built
 * binding holds a view. getRoot returns the root that bind was given.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityOrderConfirmationBlindBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. bind casts the root it is given to ConstraintLayout, so a
   * layout with a different root type fails with ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and filled once by the constructor, which bind calls only after
   * every lookup has succeeded.
   */
  @NonNull
  public final Button btnSettleAccounts;

  /**
   * Typed as EditText, the one editable field in this binding, so callers can read what the user
   * typed. If the view under et_remark is not an EditText, the cast in bind throws.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * ConstraintLayout Group: a visibility change on it is applied to all the views it references in
   * the layout.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBgBlindLink;

  @NonNull
  public final ImageView ivNameAddress;

  @NonNull
  public final ImageView ivOrderLog;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBuyerMessage;

  @NonNull
  public final TextView tvDeliveryMethod;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyIntegral;

  @NonNull
  public final TextView tvMoneyKey;

  @NonNull
  public final TextView tvMoneyOrder;

  @NonNull
  public final TextView tvMoneyOrderType;

  @NonNull
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvNameAddress1;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvTitleOlder;

  @NonNull
  public final TextView tvTotal;

  /**
   * view1, view3, view4 and viewBg are stored as plain View, with no cast in bind, so any view
   * type under those ids is accepted.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ImageView viewDeliveryXu;

  /**
   * Called only from bind. The 27 view arguments must come in the same order as in that call,
   * because a reordering among the many TextView parameters would compile and silently bind the
   * wrong views.
   */
  private ActivityOrderConfirmationBlindBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSettleAccounts, @NonNull EditText etRemark, @NonNull Group groupAddress,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBgBlindLink,
      @NonNull ImageView ivNameAddress, @NonNull ImageView ivOrderLog,
      @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvBuyerMessage, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyIntegral, @NonNull TextView tvMoneyKey,
      @NonNull TextView tvMoneyOrder, @NonNull TextView tvMoneyOrderType,
      @NonNull TextView tvNameAddress, @NonNull TextView tvNameAddress1, @NonNull TextView tvNum,
      @NonNull TextView tvPhoneAddress, @NonNull TextView tvTitleOlder, @NonNull TextView tvTotal,
      @NonNull View view1, @NonNull View view3, @NonNull View view4, @NonNull View viewBg,
      @NonNull ImageView viewDeliveryXu) {
    this.rootView = rootView;
    this.btnSettleAccounts = btnSettleAccounts;
    this.etRemark = etRemark;
    this.groupAddress = groupAddress;
    this.ivAddress = ivAddress;
    this.ivBgBlindLink = ivBgBlindLink;
    this.ivNameAddress = ivNameAddress;
    this.ivOrderLog = ivOrderLog;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvBuyerMessage = tvBuyerMessage;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvMoney = tvMoney;
    this.tvMoneyIntegral = tvMoneyIntegral;
    this.tvMoneyKey = tvMoneyKey;
    this.tvMoneyOrder = tvMoneyOrder;
    this.tvMoneyOrderType = tvMoneyOrderType;
    this.tvNameAddress = tvNameAddress;
    this.tvNameAddress1 = tvNameAddress1;
    this.tvNum = tvNum;
    this.tvPhoneAddress = tvPhoneAddress;
    this.tvTitleOlder = tvTitleOlder;
    this.tvTotal = tvTotal;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.viewBg = viewBg;
    this.viewDeliveryXu = viewDeliveryXu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderConfirmationBlindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is inflated without parent layout
    // params and is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBlindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, so inflate returns the layout's own root rather than
    // parent, and bind searches that root. parent, when given, is used only to build the root's
    // layout params. Attaching happens below instead.
    View root = inflater.inflate(R.layout.activity_order_confirmation_blind, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    // bind does all the lookups, so a missing or wrongly typed view fails here, before the caller
    // gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBlindBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The lookup order decides which id is reported when several are missing. For example, if
    // iv_bg_blind_link and tv_num are both absent, the checks up to iv_bg_blind_link pass, id then
    // holds R.id.iv_bg_blind_link, and that is the only name in the message.
    missingId: {
      id = R.id.btn_settle_accounts;
      // The cast runs before the null check, so a view with this id but of another type throws
      // ClassCastException instead of taking the missing-view path.
      Button btnSettleAccounts = (Button) rootView.findViewById(id);
      if (btnSettleAccounts == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = (Group) rootView.findViewById(id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = (ImageView) rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_bg_blind_link;
      ImageView ivBgBlindLink = (ImageView) rootView.findViewById(id);
      if (ivBgBlindLink == null) {
        break missingId;
      }

      id = R.id.iv_name_address;
      ImageView ivNameAddress = (ImageView) rootView.findViewById(id);
      if (ivNameAddress == null) {
        break missingId;
      }

      id = R.id.iv_order_log;
      ImageView ivOrderLog = (ImageView) rootView.findViewById(id);
      if (ivOrderLog == null) {
        break missingId;
      }

      id = R.id.tv_add_address;
      TextView tvAddAddress = (TextView) rootView.findViewById(id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buyer_message;
      TextView tvBuyerMessage = (TextView) rootView.findViewById(id);
      if (tvBuyerMessage == null) {
        break missingId;
      }

      id = R.id.tv_delivery_method;
      TextView tvDeliveryMethod = (TextView) rootView.findViewById(id);
      if (tvDeliveryMethod == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_integral;
      TextView tvMoneyIntegral = (TextView) rootView.findViewById(id);
      if (tvMoneyIntegral == null) {
        break missingId;
      }

      id = R.id.tv_money_key;
      TextView tvMoneyKey = (TextView) rootView.findViewById(id);
      if (tvMoneyKey == null) {
        break missingId;
      }

      id = R.id.tv_money_order;
      TextView tvMoneyOrder = (TextView) rootView.findViewById(id);
      if (tvMoneyOrder == null) {
        break missingId;
      }

      id = R.id.tv_money_order_type;
      TextView tvMoneyOrderType = (TextView) rootView.findViewById(id);
      if (tvMoneyOrderType == null) {
        break missingId;
      }

      id = R.id.tv_name_address;
      TextView tvNameAddress = (TextView) rootView.findViewById(id);
      if (tvNameAddress == null) {
        break missingId;
      }

      // tv_name_address_1 is a separate id from tv_name_address, and both must be present. Each
      // lands in its own field, tvNameAddress1 and tvNameAddress.
      id = R.id.tv_name_address_1;
      TextView tvNameAddress1 = (TextView) rootView.findViewById(id);
      if (tvNameAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_address;
      TextView tvPhoneAddress = (TextView) rootView.findViewById(id);
      if (tvPhoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_older;
      TextView tvTitleOlder = (TextView) rootView.findViewById(id);
      if (tvTitleOlder == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = rootView.findViewById(id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_delivery_xu;
      ImageView viewDeliveryXu = (ImageView) rootView.findViewById(id);
      if (viewDeliveryXu == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned a view. The root is cast to ConstraintLayout
      // here, after the lookups, so a root of another type still passes every id check first.
      return new ActivityOrderConfirmationBlindBinding((ConstraintLayout) rootView,
          btnSettleAccounts, etRemark, groupAddress, ivAddress, ivBgBlindLink, ivNameAddress,
          ivOrderLog, tvAddAddress, tvAddress, tvBuyerMessage, tvDeliveryMethod, tvMoney,
          tvMoneyIntegral, tvMoneyKey, tvMoneyOrder, tvMoneyOrderType, tvNameAddress, tvNameAddress1,
          tvNum, tvPhoneAddress, tvTitleOlder, tvTotal, view1, view3, view4, viewBg,
          viewDeliveryXu);
    }
    // id is assigned right before each break, so it always names the failed lookup.
    // getResourceName gives its package:type/entry form, which is appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
