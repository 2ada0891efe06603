package com.quadalin.catchdoll.im;

import androidx.lifecycle.MutableLiveData;

import com.quadalin.catchdoll.im.message.DelMessage;
import com.quadalin.catchdoll.im.message.PokeMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * The app's IM wrapper for the second shell: the current IM user, what the chat screens register
 * to hear clicks on red packet and transfer messages, and the chat plugins' sends.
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

    /** Sends the peer of a private chat the command to delete that chat on its side too. */
    public void sendDelMessageToPrivate(String targetId, IRongCallback.ISendMediaMessageCallback callback) {
        Message message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, new DelMessage());
        RongIM.getInstance().sendMessage(message, null, null, callback);
    }

    /** Pokes the other side of a conversation (the peer, or the group's members). */
    public void sendPokeMessage(Conversation.ConversationType type, String targetId, String content,
                                IRongCallback.ISendMessageCallback callback) {
        RongIM.getInstance().sendMessage(Message.obtain(targetId, type, new PokeMessage(content)), null, null, callback);
    }
}
