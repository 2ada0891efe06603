/*
 * Adds extra plugins to the input extension panel of the Rong IM conversation screen, depending on
 * the conversation type. onCreateView keeps the RongExtension view from the parent layout. After
 * the parent's own setup, initFragment reads the conversation type from the last path segment of
 * the URI and inserts plugins into the list returned by getPluginModules. Private chats get red
 * envelope, transfer, audio, video and location plugins, group chats get group red envelope,
 * audio, video and location plugins, and other types get none. getRongExtension gives other code
 * access to the stored view.
 */
package com.quadalin.catchdoll.ui.message.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.ui.message.plugin.AudioPlugin;
import com.quadalin.catchdoll.ui.message.plugin.GroupRedEnvelopsPlugin;
import com.quadalin.catchdoll.ui.message.plugin.LocationPlugin;
import com.quadalin.catchdoll.ui.message.plugin.RedEnvelopsPlugin;
import com.quadalin.catchdoll.ui.message.plugin.TransferAccountsPlugin;
import com.quadalin.catchdoll.ui.message.plugin.VideoPlugin;

import io.rong.imkit.RongExtension;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.Locale;

public class ConversationExFragment extends ConversationFragment {
    private RongExtension rongExtension;
    private Conversation.ConversationType conversationType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // initFragment uses this field, so it relies on onCreateView having run first, or
        // rongExtension is null.
        rongExtension = view.findViewById(R.id.rc_extension);
        return view;
    }

    public RongExtension getRongExtension() {
        return rongExtension;
    }

    @Override
    protected void initFragment(Uri uri) {
        super.initFragment(uri);
        if (uri != null) {
            // The segment is uppercased with Locale.US, so a path ending in private maps to
            // PRIVATE whatever the device locale. valueOf throws IllegalArgumentException for a
            // segment that names no type.
            conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));

            if (conversationType.equals(Conversation.ConversationType.PRIVATE)) {
                TransferAccountsPlugin transferAccountsPlugin = new TransferAccountsPlugin();
                RedEnvelopsPlugin redEnvelopsPlugin = new RedEnvelopsPlugin();
                AudioPlugin audioPlugin = new AudioPlugin();
                VideoPlugin videoPlugin = new VideoPlugin();
                LocationPlugin locationPlugin = new LocationPlugin();
                List<IPluginModule> pluginModules = rongExtension.getPluginModules();
                // Inserting from index 2 keeps the first two existing plugins in front and shifts
                // the rest to the right. The list must already hold at least two entries, or add
                // throws IndexOutOfBoundsException.
                pluginModules.add(2, redEnvelopsPlugin);
                pluginModules.add(3, transferAccountsPlugin);
                pluginModules.add(4, audioPlugin);
                pluginModules.add(5, videoPlugin);
                pluginModules.add(6, locationPlugin);

            } else if (conversationType.equals(Conversation.ConversationType.GROUP)) {
                GroupRedEnvelopsPlugin groupRedEnvelopsPlugin = new GroupRedEnvelopsPlugin();
                AudioPlugin audioPlugin = new AudioPlugin();
                VideoPlugin videoPlugin = new VideoPlugin();
                LocationPlugin locationPlugin = new LocationPlugin();
                List<IPluginModule> pluginModules = rongExtension.getPluginModules();
                // Uses the same placement as the private case with one plugin fewer, so the
                // plugins fill indices 2 to 5.
                pluginModules.add(2, groupRedEnvelopsPlugin);
                pluginModules.add(3, audioPlugin);
                pluginModules.add(4, videoPlugin);
                pluginModules.add(5, locationPlugin);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
