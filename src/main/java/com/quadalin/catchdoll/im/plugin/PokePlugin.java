/*
 * Plugs into the conversation extension panel as an IPluginModule. The kit asks it for an icon and
 * a title. On a tap it takes the poke text from a string resource and sends it through IMManager
 * to the extension's conversation type and target id. Only failure is reported, as a toast; the
 * attach and success callbacks do nothing. The panel is collapsed on each tap whatever the send's
 * result.
 */
package com.quadalin.catchdoll.im.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.utils.ToastUtils;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Toolbar plugin that pokes the other side of the conversation it was tapped in, then closes the
 * extension panel.
 */
public class PokePlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_poke);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.im_plugin_poke_title);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // The text comes from a resource, so it follows the app's locale.
        String content = extension.getContext().getString(R.string.im_plugin_poke_content);
        IMManager.getInstance().sendPokeMessage(extension.getConversationType(), extension.getTargetId(), content,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        // Shows a fixed toast and does not inspect the failed Message or its
                        // errorCode.
                        ToastUtils.showToast("发送失败");
                    }
                });
        // Runs on every tap, straight after the send call, without regard to the send's outcome.
        extension.collapseExtension();
    }

    /**
     * This plugin starts no activity, so there is no result to handle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
