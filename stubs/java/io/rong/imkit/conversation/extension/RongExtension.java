/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project.
 * The chat's input and extension panel: knows its conversation, shows the plugins of the given
 * modules, and starts a plugin's activity so that the result comes back to that plugin. */
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class RongExtension extends LinearLayout {
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<IPluginModule> plugins = new ArrayList<>();
    private IPluginModule pendingPlugin;
    private int pendingRequestCode = -1;
    private final LinearLayout pluginBoard;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        pluginBoard = new LinearLayout(context);
        pluginBoard.setOrientation(HORIZONTAL);
        pluginBoard.setVisibility(GONE);
        addView(pluginBoard);
    }

    /** Binds the panel to a conversation and shows the plugins the modules give for its type. */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId,
                                   List<IExtensionModule> modules) {
        this.fragment = fragment;
        this.conversationType = type;
        this.targetId = targetId;
        plugins.clear();
        pluginBoard.removeAllViews();
        for (IExtensionModule module : modules) {
            module.onAttachedToExtension(fragment, this);
            List<IPluginModule> list = module.getPluginModules(type);
            if (list != null) plugins.addAll(list);
        }
        for (int i = 0; i < plugins.size(); i++) {
            final int index = i;
            IPluginModule plugin = plugins.get(i);
            TextView button = new TextView(getContext());
            button.setText(plugin.obtainTitle(getContext()));
            button.setPadding(24, 24, 24, 24);
            button.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginBoard.addView(button);
        }
    }

    public List<IPluginModule> getPluginModules() {
        return plugins;
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public void showPluginBoard() {
        pluginBoard.setVisibility(VISIBLE);
    }

    public void collapseExtension() {
        pluginBoard.setVisibility(GONE);
    }

    /** Starts the plugin's activity from the chat fragment; its result goes back to the plugin. */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        pendingPlugin = plugin;
        pendingRequestCode = requestCode;
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Called by the chat fragment with its activity results. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        if (pendingPlugin != null && requestCode == pendingRequestCode) {
            IPluginModule plugin = pendingPlugin;
            pendingPlugin = null;
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
