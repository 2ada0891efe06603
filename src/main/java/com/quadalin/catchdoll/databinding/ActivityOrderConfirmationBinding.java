/*
 * Finds the 22 views of the activity_order_confirmation layout by id and holds them as final
 * fields, so callers reach them without their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind, and bind can also be used alone on a root that is already
 * inflated. bind checks the ids one by one in a fixed order and fails at the first one that is
 * missing. It only builds the binding when every lookup succeeds. getRoot returns the root view
 * that bind received.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class ActivityOrderConfirmationBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is the very object bind received, cast to
   * ConstraintLayout, so bind throws ClassCastException if the layout's root is of any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind reaches the constructor
   * only after all 22 lookups are non-null, so no field of a built binding is ever null.
   */
  @NonNull
  public final Button btnSettleAccounts;

  /**
   * A ConstraintLayout Group; changing its visibility applies to every view it references in the
   * layout, which lets one call show or hide a set of views.
   */
  @NonNull
  public final Group groupAddress;

  @NonNull
  public final ImageView ivAddress;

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
  public final TextView tvNameAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhoneAddress;

  @NonNull
  public final TextView tvTitleOlder;

  @NonNull
  public final TextView tvTotal;

  /**
   * view1, view3, view4 and viewBg are typed as plain View, so bind casts none of them and accepts
   * any view type found under those ids.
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
   * Only bind calls this constructor. Its argument order must match the call in bind, because many
   * parameters share the type TextView: a swap would still compile but would put the wrong view in
   * a field.
   */
  private ActivityOrderConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSettleAccounts, @NonNull Group groupAddress, @NonNull ImageView ivAddress,
      @NonNull ImageView ivOrderLog, @NonNull TextView tvAddAddress, @NonNull TextView tvAddress,
      @NonNull TextView tvBuyerMessage, @NonNull TextView tvDeliveryMethod,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyIntegral, @NonNull TextView tvMoneyKey,
      @NonNull TextView tvMoneyOrder, @NonNull TextView tvNameAddress, @NonNull TextView tvNum,
      @NonNull TextView tvPhoneAddress, @NonNull TextView tvTitleOlder, @NonNull TextView tvTotal,
      @NonNull View view1, @NonNull View view3, @NonNull View view4, @NonNull View viewBg,
      @NonNull ImageView viewDeliveryXu) {
    this.rootView = rootView;
    this.btnSettleAccounts = btnSettleAccounts;
    this.groupAddress = groupAddress;
    this.ivAddress = ivAddress;
    this.ivOrderLog = ivOrderLog;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvBuyerMessage = tvBuyerMessage;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvMoney = tvMoney;
    this.tvMoneyIntegral = tvMoneyIntegral;
    this.tvMoneyKey = tvMoneyKey;
    this.tvMoneyOrder = tvMoneyOrder;
    this.tvNameAddress = tvNameAddress;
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
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. With attach set to
    // true, LayoutInflater would return the parent instead of the layout's own root, and bind
    // needs the layout's own root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_order_confirmation, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // The lookups run in a fixed order, and break leaves id at the lookup that failed. For
    // example, if both tv_money and view_bg are absent, every check before tv_money passes, id
    // holds R.id.tv_money, and only tv_money is reported.
    missingId: {
      id = R.id.btn_settle_accounts;
      // The cast throws ClassCastException when a view with this id exists but has another type.
      // That error does not go through the missing-view path below.
      Button btnSettleAccounts = (Button) rootView.findViewById(id);
      if (btnSettleAccounts == null) {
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

      id = R.id.tv_name_address;
      TextView tvNameAddress = (TextView) rootView.findViewById(id);
      if (tvNameAddress == null) {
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

      // Reached only when all 22 lookups returned a view.
      return new ActivityOrderConfirmationBinding((ConstraintLayout) rootView, btnSettleAccounts,
          groupAddress, ivAddress, ivOrderLog, tvAddAddress, tvAddress, tvBuyerMessage,
          tvDeliveryMethod, tvMoney, tvMoneyIntegral, tvMoneyKey, tvMoneyOrder, tvNameAddress,
          tvNum, tvPhoneAddress, tvTitleOlder, tvTotal, view1, view3, view4, viewBg,
          viewDeliveryXu);
    }
    // id always holds a real R.id value here, because each break directly follows the assignment
    // of id. getResourceName turns that value into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
