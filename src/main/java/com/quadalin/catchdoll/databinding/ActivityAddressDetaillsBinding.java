/*
 * Binds the address detail form to typed fields under a ConstraintLayout root: a save button, a
 * default checkbox, three ClearWriteEditText inputs, seven LinearLayout rows, two TextViews and a
 * plain View. inflate builds the layout and passes the root to bind. bind looks up the fifteen
 * children by id in declaration order and stops at the first one missing. It calls the private
 * constructor only when every lookup succeeds, so each public field is set once and is never null.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;

@SuppressWarnings("ALL")
public final class ActivityAddressDetaillsBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout. bind casts it only after all lookups, so a root of
   * another type fails with ClassCastException only once every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final ClearWriteEditText cetAddress;

  @NonNull
  public final ClearWriteEditText cetAddressee;

  @NonNull
  public final ClearWriteEditText cetPhone;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressee;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llDotLine1;

  @NonNull
  public final LinearLayout llDotLine2;

  @NonNull
  public final LinearLayout llDotLine3;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAddressee;

  @NonNull
  public final TextView tvArea;

  /**
   * Typed as a plain View, so bind needs no cast for it, and a view of any class under view_cb
   * will bind.
   */
  @NonNull
  public final View viewCb;

  /**
   * The argument order matches both the field order and the order of the lookups in bind. Keep all
   * three aligned when adding a view.
   */
  private ActivityAddressDetaillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CheckBox cbDefault, @NonNull ClearWriteEditText cetAddress,
      @NonNull ClearWriteEditText cetAddressee, @NonNull ClearWriteEditText cetPhone,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressee,
      @NonNull LinearLayout llArea, @NonNull LinearLayout llDotLine1,
      @NonNull LinearLayout llDotLine2, @NonNull LinearLayout llDotLine3,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAddressee, @NonNull TextView tvArea,
      @NonNull View viewCb) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbDefault = cbDefault;
    this.cetAddress = cetAddress;
    this.cetAddressee = cetAddressee;
    this.cetPhone = cetPhone;
    this.llAddress = llAddress;
    this.llAddressee = llAddressee;
    this.llArea = llArea;
    this.llDotLine1 = llDotLine1;
    this.llDotLine2 = llDotLine2;
    this.llDotLine3 = llDotLine3;
    this.llPhone = llPhone;
    this.tvAddressee = tvAddressee;
    this.tvArea = tvArea;
    this.viewCb = viewCb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetaillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which gives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetaillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater. An attaching inflate would
    // return the parent, which bind would then cast and search as if it were the root.
    View root = inflater.inflate(R.layout.activity_address_detaills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressDetaillsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order. The first null breaks out of the block while id still points
      // at that view.
      id = R.id.btn_save;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_default;
      CheckBox cbDefault = (CheckBox) rootView.findViewById(id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.cet_address;
      ClearWriteEditText cetAddress = (ClearWriteEditText) rootView.findViewById(id);
      if (cetAddress == null) {
        break missingId;
      }

      id = R.id.cet_addressee;
      ClearWriteEditText cetAddressee = (ClearWriteEditText) rootView.findViewById(id);
      if (cetAddressee == null) {
        break missingId;
      }

      id = R.id.cet_phone;
      ClearWriteEditText cetPhone = (ClearWriteEditText) rootView.findViewById(id);
      if (cetPhone == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_addressee;
      LinearLayout llAddressee = (LinearLayout) rootView.findViewById(id);
      if (llAddressee == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = (LinearLayout) rootView.findViewById(id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.ll_dot_line1;
      LinearLayout llDotLine1 = (LinearLayout) rootView.findViewById(id);
      if (llDotLine1 == null) {
        break missingId;
      }

      id = R.id.ll_dot_line2;
      LinearLayout llDotLine2 = (LinearLayout) rootView.findViewById(id);
      if (llDotLine2 == null) {
        break missingId;
      }

      id = R.id.ll_dot_line3;
      LinearLayout llDotLine3 = (LinearLayout) rootView.findViewById(id);
      if (llDotLine3 == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = (LinearLayout) rootView.findViewById(id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tv_addressee;
      TextView tvAddressee = (TextView) rootView.findViewById(id);
      if (tvAddressee == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = (TextView) rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.view_cb;
      View viewCb = rootView.findViewById(id);
      if (viewCb == null) {
        break missingId;
      }

      return new ActivityAddressDetaillsBinding((ConstraintLayout) rootView, btnSave, cbDefault,
          cetAddress, cetAddressee, cetPhone, llAddress, llAddressee, llArea, llDotLine1,
          llDotLine2, llDotLine3, llPhone, tvAddressee, tvArea, viewCb);
    }
    // Converts the int id into its resource name, so the message shows which layout entry, such as
    // cet_phone, is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
