// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// The IM side of the backend: it issues the IM tokens (the IM service asks it whose a token is) and
// sends chat messages on behalf of users it acts for, through the in-process IM service.
package com.quadalin.catchdoll.backend;

import io.rong.imlib.MessageHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public final class ImData {

    private final BackendServer server;

    ImData(BackendServer server) {
        this.server = server;
        MessageHub.get().reset();
    }

    /**
     * Registers an account and signs it in, as the register and login screens would; returns
     * {uid, login token, IM token}.
     */
    public String[] newSignedInUser(String phone, String nickname) {
        Store.User u = server.store.createUser(phone, "pass1234", nickname, "");
        return new String[]{u.uid, server.store.newSession(u), u.rcloudToken};
    }

    /** Sends a text from user fromUid in a private chat with toUid (the IM delivers it); null if sent, else why not. */
    public RongIMClient.ErrorCode sendText(String fromUid, String toUid, String text) {
        return MessageHub.get().send(fromUid, Message.obtain(toUid, Conversation.ConversationType.PRIVATE,
                TextMessage.obtain(text)), null);
    }
}
