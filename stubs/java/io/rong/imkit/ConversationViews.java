/* Stand-in for the io.rong.imkit library (IM kit), written for this project. Package bridge for the kit's fragments. */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Lets the kit's fragments reach RongIM, MessageRows and RongExtension. Plugin results are dropped
 * when no extension exists, watch registers a watcher at most once, and a group without a name is
 * titled by its target id.
 */
public final class ConversationViews {
    private ConversationViews() {
    }

    public interface Sender {
        void send(String text);
    }

    /** The app's resource id of this name (the kit's views carry the ids the app looks up), or 0. */
    public static int appId(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static void bind(RongExtension extension, Fragment fragment, Conversation.ConversationType type, String targetId, Sender sender) {
        extension.bind(fragment, type, targetId, sender::send);
    }

    public static void pluginResult(RongExtension extension, int requestCode, int resultCode, Intent data) {
        if (extension != null) extension.onActivityPluginResult(requestCode, resultCode, data);
    }

    public static void pluginPermissionResult(RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        if (extension != null) extension.onRequestPluginPermissionResult(requestCode, permissions, grantResults);
    }

    public static void watch(Runnable watcher, boolean on) {
        if (on) {
            if (!RongIM.watchers.contains(watcher)) RongIM.watchers.add(watcher);
        } else {
            RongIM.watchers.remove(watcher);
        }
    }

    public static View row(Context context, ViewGroup parent, Message message, int position) {
        return MessageRows.row(context, parent, message, position);
    }

    public static CharSequence summary(Context context, Message message) {
        return MessageRows.summary(context, message);
    }

    public static String title(Conversation c) {
        if (c.getConversationType() == Conversation.ConversationType.GROUP) {
            io.rong.imlib.model.Group g = RongIM.getInstance().lookUpGroupInfo(c.getTargetId());
            return g == null || g.getName() == null ? c.getTargetId() : g.getName();
        }
        return MessageRows.senderName(c.getTargetId());
    }

    public static RongIM.ConversationListBehaviorListener listListener() {
        return RongIM.listBehaviorListener;
    }
}
