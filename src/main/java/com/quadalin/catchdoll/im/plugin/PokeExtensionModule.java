/*
 * Contributes the poke plugin to the chat extension bar of private and group conversations. All
 * lifecycle callbacks are empty, so the module keeps no state and its only work is answering
 * getPluginModules.
 */
package com.quadalin.catchdoll.im.plugin;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class PokeExtensionModule implements IExtensionModule {

    public PokeExtensionModule() {
    }

    @Override
    public void onInit(Context context, String appKey) {

    }

    @Override
    public void onAttachedToExtension(Fragment fragment, RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onDisconnect() {

    }


    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        // Conversation types other than private and group get null rather than an empty list.
        List<IPluginModule> pluginModules = null;
        if (conversationType == Conversation.ConversationType.PRIVATE || conversationType == Conversation.ConversationType.GROUP) {
            // 戳一下
            pluginModules = new ArrayList<IPluginModule>();
            // A new PokePlugin instance is built on every call, so no plugin state is shared
            // between conversations.
            IPluginModule poke = new PokePlugin();
            pluginModules.add(poke);
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // This module adds no emoticon tabs.
        return null;
    }

}
