/* Stand-in for the io.rong.imkit library (IM kit), written for this project. Supplies plugins and emoticon tabs. */
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

public interface IExtensionModule {
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();
}
