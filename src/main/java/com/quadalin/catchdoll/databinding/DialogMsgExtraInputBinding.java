/*
 * Binds the dialog_msg_extra_input layout to twelve views: four EditTexts, four LinearLayouts and
 * four TextViews. Either inflate overload creates the tree and hands it to bind, which looks the
 * twelve up in a fixed order and, once all are found, passes them with the root cast to
 * LinearLayout to the private constructor. All fields are final and assigned only there, so the
 * binding keeps pointing at the views of the tree it was made from.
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
import androidx.viewbinding.ViewBinding;

import com.quadalin.catchdoll.R;

public final class DialogMsgExtraInputBinding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addItem;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final EditText etSendMsg;

  @NonNull
  public final EditText etUid;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final LinearLayout llKey;

  @NonNull
  public final LinearLayout llSendMsg;

  @NonNull
  public final LinearLayout llUid;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvSure;

  private DialogMsgExtraInputBinding(@NonNull LinearLayout rootView, @NonNull TextView addItem,
      @NonNull EditText etKey, @NonNull EditText etSendMsg, @NonNull EditText etUid,
      @NonNull EditText etValue, @NonNull LinearLayout llKey, @NonNull LinearLayout llSendMsg,
      @NonNull LinearLayout llUid, @NonNull LinearLayout llValue, @NonNull TextView textView10,
      @NonNull TextView tvCancle, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.addItem = addItem;
    this.etKey = etKey;
    this.etSendMsg = etSendMsg;
    this.etUid = etUid;
    this.etValue = etValue;
    this.llKey = llKey;
    this.llSendMsg = llSendMsg;
    this.llUid = llUid;
    this.llValue = llValue;
    this.textView10 = textView10;
    this.tvCancle = tvCancle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMsgExtraInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's layout_ attributes get no parent to build
    // layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgExtraInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by hand after inflation; when it is true the parent must not be
    // null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_msg_extra_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgExtraInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in the order listed and stop at the first absent view. If et_uid is missing,
    // add_item, et_key and et_send_msg are found, id is left at R.id.et_uid, and only et_uid is
    // named even if later views such as tv_sure are absent too.
    missingId: {
      id = R.id.add_item;
      TextView addItem = rootView.findViewById(id);
      if (addItem == null) {
        break missingId;
      }

      id = R.id.et_key;
      EditText etKey = rootView.findViewById(id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.et_send_msg;
      EditText etSendMsg = rootView.findViewById(id);
      if (etSendMsg == null) {
        break missingId;
      }

      id = R.id.et_uid;
      EditText etUid = rootView.findViewById(id);
      if (etUid == null) {
        break missingId;
      }

      id = R.id.et_value;
      EditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.ll_key;
      LinearLayout llKey = rootView.findViewById(id);
      if (llKey == null) {
        break missingId;
      }

      id = R.id.ll_send_msg;
      LinearLayout llSendMsg = rootView.findViewById(id);
      if (llSendMsg == null) {
        break missingId;
      }

      id = R.id.ll_uid;
      LinearLayout llUid = rootView.findViewById(id);
      if (llUid == null) {
        break missingId;
      }

      id = R.id.ll_value;
      LinearLayout llValue = rootView.findViewById(id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new DialogMsgExtraInputBinding((LinearLayout) rootView, addItem, etKey, etSendMsg,
          etUid, etValue, llKey, llSendMsg, llUid, llValue, textView10, tvCancle, tvSure);
    }
    // The id of the first absent view is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
