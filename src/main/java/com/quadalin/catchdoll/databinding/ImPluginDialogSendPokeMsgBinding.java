/*
 * Binds the poke-message dialog layout: a LinearLayout root holding a LinearLayout row with two
 * text views, an EditText for the message, and another text view. inflate builds the tree and
 * hands it to bind, which checks the five children in declaration order before constructing the
 * binding. The first missing child aborts the lookup and is reported by resource name. The fields
 * are public and final, so a caller reads text from sendPokeEtSendMsg or fills the text views
 * directly.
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

public final class ImPluginDialogSendPokeMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pokeLlPokeSelectSendTo;

  @NonNull
  public final TextView pokeTvSelectSendToLabel;

  @NonNull
  public final TextView pokeTvSelectSendToName;

  @NonNull
  public final EditText sendPokeEtSendMsg;

  @NonNull
  public final TextView sendPokeTvSendTo;

  /**
   * Private, so every instance comes from bind after all five children have been found; the three
   * TextView parameters share one type and rely on bind passing them in the same order.
   */
  private ImPluginDialogSendPokeMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pokeLlPokeSelectSendTo, @NonNull TextView pokeTvSelectSendToLabel,
      @NonNull TextView pokeTvSelectSendToName, @NonNull EditText sendPokeEtSendMsg,
      @NonNull TextView sendPokeTvSendTo) {
    this.rootView = rootView;
    this.pokeLlPokeSelectSendTo = pokeLlPokeSelectSendTo;
    this.pokeTvSelectSendToLabel = pokeTvSelectSendToLabel;
    this.pokeTvSelectSendToName = pokeTvSelectSendToName;
    this.sendPokeEtSendMsg = sendPokeEtSendMsg;
    this.sendPokeTvSendTo = sendPokeTvSendTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always runs before the attach step, so passing attachToParent true with a null
    // parent builds the tree first and then throws from addView.
    View root = inflater.inflate(R.layout.im_plugin_dialog_send_poke_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPluginDialogSendPokeMsgBinding bind(@NonNull View rootView) {
    int id;
    // IDs with the poke_ prefix are checked before those with the send_poke_ prefix. For example,
    // if the three poke_ views exist but send_poke_et_send_msg does not, id stops there and
    // send_poke_tv_send_to is never searched.
    missingId: {
      id = R.id.poke_ll_poke_select_send_to;
      LinearLayout pokeLlPokeSelectSendTo = (LinearLayout) rootView.findViewById(id);
      if (pokeLlPokeSelectSendTo == null) {
        break missingId;
      }

      id = R.id.poke_tv_select_send_to_label;
      TextView pokeTvSelectSendToLabel = (TextView) rootView.findViewById(id);
      if (pokeTvSelectSendToLabel == null) {
        break missingId;
      }

      id = R.id.poke_tv_select_send_to_name;
      TextView pokeTvSelectSendToName = (TextView) rootView.findViewById(id);
      if (pokeTvSelectSendToName == null) {
        break missingId;
      }

      id = R.id.send_poke_et_send_msg;
      EditText sendPokeEtSendMsg = (EditText) rootView.findViewById(id);
      if (sendPokeEtSendMsg == null) {
        break missingId;
      }

      id = R.id.send_poke_tv_send_to;
      TextView sendPokeTvSendTo = (TextView) rootView.findViewById(id);
      if (sendPokeTvSendTo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded, so a layout
      // missing a child reports that ID even if its root type is also wrong.
      return new ImPluginDialogSendPokeMsgBinding((LinearLayout) rootView, pokeLlPokeSelectSendTo,
          pokeTvSelectSendToLabel, pokeTvSelectSendToName, sendPokeEtSendMsg, sendPokeTvSendTo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
