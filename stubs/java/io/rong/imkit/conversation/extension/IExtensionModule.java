/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project. A module that adds plugins and emoticon tabs to the chat's extension panel. */
package io.rong.imkit.conversation.extension;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

public interface IExtensionModule {
    void onInit(Context context, String appKey);

    void onAttachedToExtension(Fragment fragment, RongExtension extension);

    void onDetachedFromExtension();

    void onReceivedMessage(Message message);

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();

    void onDisconnect();
}
