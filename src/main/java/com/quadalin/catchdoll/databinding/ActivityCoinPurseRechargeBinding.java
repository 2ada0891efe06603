/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout,
 * plus a nested binding for an included title layout. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each required child by ID in a fixed order, and either
 * builds an instance or throws naming the first child it could not find.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.RedPack.view.LastInputEditText;

/**
 * All fields are final and are set only by the private constructor, which only bind calls.
 */
public final class ActivityCoinPurseRechargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * This is a binding object, not a view: bind wraps the view found under include_title with
   * LayoutTitleWhiteBinding.bind.
   */
  @NonNull
  public final LayoutTitleWhiteBinding includeTitle;

  @NonNull
  public final LastInputEditText lietMony;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAlipayNumber;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvMustRead;

  private ActivityCoinPurseRechargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOk, @NonNull LayoutTitleWhiteBinding includeTitle,
      @NonNull LastInputEditText lietMony, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llMoney, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAlipayNumber, @NonNull TextView tvCurrentBalance,
      @NonNull TextView tvMustRead) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.includeTitle = includeTitle;
    this.lietMony = lietMony;
    this.llAlipay = llAlipay;
    this.llMoney = llMoney;
    this.recyclerView = recyclerView;
    this.tvAlipayNumber = tvAlipayNumber;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvMustRead = tvMustRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinPurseRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so inflation ignores the root's own layout parameters and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinPurseRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout's own root instead of the parent, while
    // a parent, when given, still supplies layout parameters for it.
    View root = inflater.inflate(R.layout.activity_coin_purse_recharge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinPurseRechargeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates unchanged; it does not go through this
      // method's missing-ID message.
      LayoutTitleWhiteBinding binding_includeTitle = LayoutTitleWhiteBinding.bind(includeTitle);

      id = R.id.liet_mony;
      LastInputEditText lietMony = rootView.findViewById(id);
      if (lietMony == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_alipay_number;
      TextView tvAlipayNumber = rootView.findViewById(id);
      if (tvAlipayNumber == null) {
        break missingId;
      }

      id = R.id.tv_current_balance;
      TextView tvCurrentBalance = rootView.findViewById(id);
      if (tvCurrentBalance == null) {
        break missingId;
      }

      id = R.id.tv_must_read;
      TextView tvMustRead = rootView.findViewById(id);
      if (tvMustRead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ActivityCoinPurseRechargeBinding((ConstraintLayout) rootView, btnOk,
          binding_includeTitle, lietMony, llAlipay, llMoney, recyclerView, tvAlipayNumber,
          tvCurrentBalance, tvMustRead);
    }
    // Only a break reaches here, with id holding the failed lookup. For example, if btn_ok and
    // include_title are present but liet_mony is absent, the message ends with liet_mony's full
    // resource name, such as package:id/liet_mony, and no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
