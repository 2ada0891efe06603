/*
 * A chat input extension plugin that shows a transfer icon and title in the extension panel. When
 * tapped, it opens TransferSendActivity for the current conversation, passing the conversation
 * type as its int value and the target id. It registers itself for the result under request code
 * 55, then collapses the extension panel. onActivityResult ignores whatever comes back.
 */
package com.quadalin.catchdoll.Transfer.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.Transfer.ui.TransferSendActivity;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public class TransferPlugin implements IPluginModule {

  public static final String CONVERSATION_TYPE = "conversationType";
  public static final String TARGET_ID = "targetId";
  /**
   * Request code used when launching the send screen for a plugin result.
   */
  private static final int REQUEST_CONTACT = 55;
  private Context context;
  private Conversation.ConversationType conversationType;
  private String targetId;


  @Override
  public Drawable obtainDrawable(Context context) {
    return context.getResources().getDrawable(R.drawable.c_ext_plugin_transfer_image);
  }

  @Override
  public String obtainTitle(Context context) {
    return context.getString(R.string.red_pack_plugins_transfer);
  }

  @Override
  public void onClick(Fragment fragment, RongExtension rongExtension, int index) {
    final String targetId = rongExtension.getTargetId();
    context = fragment.getActivity().getApplicationContext();
    Conversation.ConversationType conversationType = rongExtension.getConversationType();
    Intent intent = new Intent(context, TransferSendActivity.class);
    // The literal keys match CONVERSATION_TYPE and TARGET_ID, and TransferSendActivity reads the
    // "targetId" extra.
    intent.putExtra("conversationType", conversationType.getValue());
    intent.putExtra("targetId", targetId);
    rongExtension.startActivityForPluginResult(intent, REQUEST_CONTACT, this);
    // Collapses the panel straight after the launch, so the input bar is folded when the user
    // comes back.
    rongExtension.collapseExtension();
    if (fragment != null && fragment.getFragmentManager() != null) {
      rongExtension.collapseExtension();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
