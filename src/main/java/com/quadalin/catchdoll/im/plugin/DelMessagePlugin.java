/*
 * Adds a chat-extension button that, in private conversations only, asks for confirmation and then
 * sends a delete message to the other party through IMManager. The icon and title come from
 * resources. onClick builds a CommonDialog whose positive button starts the send. The send
 * callback reports the outcome by toast and, only on success, clears the local conversation and
 * its messages. Clicks in any other conversation type do nothing.
 */
package com.quadalin.catchdoll.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.utils.ToastUtils;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.utils.KLog;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.HashMap;

public class DelMessagePlugin implements IPluginModule {
    private static final HashMap<String, Long> sendPokeTimeMap = new HashMap<>();

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_two_way_withdrawal_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_del_title);
    }

    @Override
    public void onClick(final Fragment currentFragment, final RongExtension extension, int index) {
        // Captured as a final local so the dialog and send callbacks, which run later, still act
        // on the conversation that was open at click time.
        final String targetId = extension.getTargetId();
        // Group and any other conversation types fall through with no dialog and no send.
        if (extension.getConversationType() == Conversation.ConversationType.PRIVATE) {
            CommonDialog.Builder builder = new CommonDialog.Builder();
            builder.setTitleText(R.string.im_plugin_del_dialog_title);
            builder.setContentMessage(SealApp.getApplication().getString(R.string.im_plugin_del_dialog_content));
            builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
                @Override
                public void onPositiveClick(View v, Bundle bundle) {
                    //发送消息
                    IMManager.getInstance().sendDelMessageToPrivate(targetId, new IRongCallback.ISendMediaMessageCallback() {
                        @Override
                        public void onProgress(Message message, int i) {

                        }

                        @Override
                        public void onCanceled(Message message) {

                        }

                        @Override
                        public void onAttached(Message message) {

                        }

                        // Local clearing happens only here, after the send is reported successful,
                        // so a failed send leaves the history in place.
                        @Override
                        public void onSuccess(Message message) {
                            KLog.d("发送onSuccess:");
                            ToastUtils.showToast("发送成功");
                            // Removes both the conversation entry and its stored messages for this
                            // private target.
                            IMManager.getInstance().clearConversationAndMessage(targetId, Conversation.ConversationType.PRIVATE);
                        }

                        // On failure only a log line and a toast are produced; nothing is cleared,
                        // so the user can simply try again.
                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode e) {
                            KLog.d("发送失败errorCode:" + e.toString());
                            ToastUtils.showToast("发送失败");
                        }
                    });
                }

                // Cancelling sends nothing and leaves the conversation untouched.
                @Override
                public void onNegativeClick(View v, Bundle bundle) {
                }

            });
            CommonDialog commonDialog = builder.build();
            // The dialog is shown only when a fragment is available; with a null fragment nothing
            // appears and the panel stays open.
            if (currentFragment != null && currentFragment.getChildFragmentManager() != null) {
                commonDialog.show(currentFragment.getParentFragmentManager(), "logout_dialog");
                // Closes the plugin panel once the dialog has been shown.
                extension.collapseExtension();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
