/*
 * Holds direct references to the views of the dialog_customer_keyboard3 layout so callers skip
 * their own lookups. Either inflate overload builds the view tree and hands it to bind, which
 * finds ten views in a fixed order and passes them with the root to the private constructor. bind
 * can also wrap a tree inflated elsewhere, but that root must be a LinearLayoutCompat because bind
 * casts it. Every field is final and set only in the constructor, so a binding stays tied to the
 * one tree it was built from.
 */
package com.quadalin.catchdoll.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.view.PasswordEditText;
import com.quadalin.catchdoll.ui.widget.CustomerKeyboard;

public final class DialogCustomerKeyboard3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomerKeyboard customKeyBoard;

  @NonNull
  public final ImageView deleteDialog;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayoutCompat llcMoney;

  @NonNull
  public final LinearLayoutCompat llcUseMoney;

  @NonNull
  public final PasswordEditText passwordEditText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private DialogCustomerKeyboard3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomerKeyboard customKeyBoard, @NonNull ImageView deleteDialog,
      @NonNull LinearLayout ll1, @NonNull LinearLayoutCompat llcMoney,
      @NonNull LinearLayoutCompat llcUseMoney, @NonNull PasswordEditText passwordEditText,
      @NonNull TextView tvMoney, @NonNull TextView tvMoney1, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.customKeyBoard = customKeyBoard;
    this.deleteDialog = deleteDialog;
    this.ll1 = ll1;
    this.llcMoney = llcMoney;
    this.llcUseMoney = llcUseMoney;
    this.passwordEditText = passwordEditText;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerKeyboard3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated standalone: its layout_ attributes
    // get no parent to build layout params from, and the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerKeyboard3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it;
    // attaching is always done by hand below. If attachToParent is true while parent is null,
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_customer_keyboard3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerKeyboard3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // id is assigned before each lookup, so after a break it names the absent view. If tv_money is
    // missing, the first six lookups succeed, id stays at R.id.tv_money, and only that view is
    // reported even if tv_title is also absent.
    missingId: {
      id = R.id.custom_key_board;
      CustomerKeyboard customKeyBoard = rootView.findViewById(id);
      if (customKeyBoard == null) {
        break missingId;
      }

      id = R.id.delete_dialog;
      ImageView deleteDialog = rootView.findViewById(id);
      if (deleteDialog == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llc_money;
      LinearLayoutCompat llcMoney = rootView.findViewById(id);
      if (llcMoney == null) {
        break missingId;
      }

      id = R.id.llc_use_money;
      LinearLayoutCompat llcUseMoney = rootView.findViewById(id);
      if (llcUseMoney == null) {
        break missingId;
      }

      id = R.id.password_edit_text;
      PasswordEditText passwordEditText = rootView.findViewById(id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = rootView.findViewById(id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root of another type then fails with
      // ClassCastException, not the missing-view error.
      return new DialogCustomerKeyboard3Binding((LinearLayoutCompat) rootView, customKeyBoard,
          deleteDialog, ll1, llcMoney, llcUseMoney, passwordEditText, tvMoney, tvMoney1, tvTitle,
          tvUse);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
