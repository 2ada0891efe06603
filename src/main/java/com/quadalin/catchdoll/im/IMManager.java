package com.quadalin.catchdoll.im;

import androidx.lifecycle.MutableLiveData;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The app's IM wrapper for the second shell: the current IM user, and what the chat screens
 * register to hear clicks on red packet and transfer messages.
 */
public class IMManager {
    private static volatile IMManager instance;

    private Object openRedPackListener;
    private Object openRedPackNotificationListener;
    private Object transferOnItemClickListener;
    /** Transfer messages the current user received; the chat observes them. */
    private final MutableLiveData<Object> messageTransfer = new MutableLiveData<>();

    public static IMManager getInstance() {
        if (instance == null) {
            synchronized (IMManager.class) {
                if (instance == null) {
                    instance = new IMManager();
                }
            }
        }
        return instance;
    }

    /** The id of the user connected to the IM, or null before connecting. */
    public String getCurrentId() {
        return RongIMClient.getInstance().getCurrentUserId();
    }

    /** Clears the messages of a conversation and removes it from the list. */
    public void clearConversationAndMessage(String targetId, Conversation.ConversationType type) {
        RongIMClient.getInstance().deleteMessages(type, targetId, null);
        RongIMClient.getInstance().removeConversation(type, targetId, null);
    }
}
