/*
 * Binds the ui_customer_keyboard2 layout: a ConstraintLayout root holding four LinearLayout rows,
 * eleven digit-named text views, a tvDel text view and a tvOk button. inflate creates the tree and
 * hands it to bind, which resolves every child by id and passes all of them to the private
 * constructor, so an instance exists only when the layout is complete. The root is stored twice,
 * as rootView for getRoot and as the public activityMain field, and both refer to the same object.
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
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class UiCustomerKeyboard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout activityMain;

  @NonNull
  public final LinearLayout ll0;

  @NonNull
  public final LinearLayout ll123;

  @NonNull
  public final LinearLayout ll456;

  @NonNull
  public final LinearLayout ll789;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvDel;

  /**
   * Held as a Button, so the view with id tv_ok must be a Button or bind throws ClassCastException
   * on assignment.
   */
  @NonNull
  public final Button tvOk;

  private UiCustomerKeyboard2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityMain, @NonNull LinearLayout ll0,
      @NonNull LinearLayout ll123, @NonNull LinearLayout ll456, @NonNull LinearLayout ll789,
      @NonNull TextView tv0, @NonNull TextView tv1, @NonNull TextView tv10, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5, @NonNull TextView tv6,
      @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvDel, @NonNull Button tvOk) {
    this.rootView = rootView;
    this.activityMain = activityMain;
    this.ll0 = ll0;
    this.ll123 = ll123;
    this.ll456 = ll456;
    this.ll789 = ll789;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDel = tvDel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiCustomerKeyboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiCustomerKeyboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params during inflation; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ui_customer_keyboard2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiCustomerKeyboard2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout activityMain = (ConstraintLayout) rootView;

      // Rows are checked first, then the digit views in name order, which puts tv_10 between tv_1
      // and tv_2; the first absent id in this sequence is the one reported.
      id = R.id.ll_0;
      LinearLayout ll0 = rootView.findViewById(id);
      if (ll0 == null) {
        break missingId;
      }

      id = R.id.ll_123;
      LinearLayout ll123 = rootView.findViewById(id);
      if (ll123 == null) {
        break missingId;
      }

      id = R.id.ll_456;
      LinearLayout ll456 = rootView.findViewById(id);
      if (ll456 == null) {
        break missingId;
      }

      id = R.id.ll_789;
      LinearLayout ll789 = rootView.findViewById(id);
      if (ll789 == null) {
        break missingId;
      }

      id = R.id.tv_0;
      TextView tv0 = rootView.findViewById(id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // tv_10 is required like the single digits; if the layout lacks it, binding stops here even
      // when tv_2 through tv_ok are all present.
      id = R.id.tv_10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // findViewById searches the root and all its descendants, so nesting depth in the layout
      // does not matter, only that the id exists somewhere below the root.
      Button tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new UiCustomerKeyboard2Binding((ConstraintLayout) rootView, activityMain, ll0, ll123,
          ll456, ll789, tv0, tv1, tv10, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvDel, tvOk);
    }
    // Reached only through a break, with id still holding the lookup that returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
