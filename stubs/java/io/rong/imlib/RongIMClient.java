/*
 * Stand-in for the io.rong.imlib library (IM client), written for this project.
 * The client of the current user: connect, send, conversations (unread counts, top, notification
 * status), quiet hours, blacklist and public-service search, all against the in-process MessageHub.
 * Callbacks run on the main thread.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

/**
 * Unlike the real client, which talks to the IM service over the network, this stub serves every
 * call from the in-process MessageHub as the current user and posts results to the main thread.
 * Calls answered through answer, operation or sendMessage report IPC_DISCONNECT when no user is
 * connected.
 */
public class RongIMClient {

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"), NOT_IN_GROUP(22406, "not in group"),
        REJECTED_BY_BLACKLIST(405, "rejected by blacklist"), RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        IPC_DISCONNECT(-2, "not connected");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum BlacklistStatus { IN_BLACK_LIST, NOT_IN_BLACK_LIST }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        public abstract void onTokenIncorrect();
    }

    public abstract static class SendImageMessageCallback {
        public abstract void onAttached(Message message);

        public abstract void onError(Message message, ErrorCode errorCode);

        public abstract void onSuccess(Message message);

        public abstract void onProgress(Message message, int progress);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final List<Class<? extends MessageContent>> messageTypes = new ArrayList<>();

    private final Handler main = new Handler(Looper.getMainLooper());
    private String currentUserId;
    private final List<OnReceiveMessageListener> receiveListeners = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Only records the class, with no check for a MessageTag annotation, which the real client
     * requires and reports as an exception when it is missing.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        if (!messageTypes.contains(type)) messageTypes.add(type);
    }

    public static List<Class<? extends MessageContent>> getRegisteredMessageTypes() {
        return messageTypes;
    }

    /** Connects as the user the token was issued to; messages for that user then arrive here. */
    public void connect(String token, ConnectCallback callback) {
        // The token is resolved locally by the hub's token resolver rather than checked by a
        // server; an unknown token gets onTokenIncorrect. Connecting again first unhooks the
        // previous user's receiver, so only one user's messages reach this client.
        String userId = MessageHub.get().userIdForToken(token);
        if (userId == null) {
            if (callback != null) main.post(callback::onTokenIncorrect);
            return;
        }
        if (currentUserId != null) MessageHub.get().setReceiver(currentUserId, null);
        currentUserId = userId;
        MessageHub.get().setReceiver(userId, this::dispatch);
        if (callback != null) main.post(() -> callback.onSuccess(userId));
    }

    public void logout() {
        // Only stops delivery to this client; nothing is sent to any server and no push state is
        // touched.
        if (currentUserId != null) MessageHub.get().setReceiver(currentUserId, null);
        currentUserId = null;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    public void addOnReceiveMessageListener(OnReceiveMessageListener listener) {
        if (!receiveListeners.contains(listener)) receiveListeners.add(listener);
    }

    public void removeOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveListeners.remove(listener);
    }

    private void dispatch(Message message) {
        // left is always 0 here, because the hub hands over each message by itself rather than in
        // a batch with a count of those still to come.
        for (OnReceiveMessageListener l : new ArrayList<>(receiveListeners)) l.onReceived(message, 0);
    }

    private String me() {
        return currentUserId;
    }

    private <T> void answer(ResultCallback<T> cb, T value) {
        if (cb == null) return;
        if (me() == null) main.post(() -> cb.onError(ErrorCode.IPC_DISCONNECT));
        else main.post(() -> cb.onSuccess(value));
    }

    /** Sends as the current user; to every receiver, or only to onlyTo when given. */
    public void sendMessage(Message message, Collection<String> onlyTo, IRongCallback.ISendMessageCallback cb) {
        // onAttached runs at once on the caller's thread. Delivery is immediate and in-process:
        // the hub posts the receivers' onReceived calls before this method posts the sender's
        // result on the same main looper, so a receiver in this process hears the message before
        // the sender's onSuccess runs.
        if (cb != null) cb.onAttached(message);
        if (me() == null) {
            message.setSentStatus(Message.SentStatus.FAILED);
            if (cb != null) main.post(() -> cb.onError(message, ErrorCode.IPC_DISCONNECT));
            return;
        }
        ErrorCode error = MessageHub.get().send(me(), message, onlyTo);
        if (error != null) message.setSentStatus(Message.SentStatus.FAILED);
        if (cb != null) {
            main.post(() -> {
                if (error == null) cb.onSuccess(message);
                else cb.onError(message, error);
            });
        }
    }

    public List<Conversation> getConversationListNow() {
        if (me() == null) return new ArrayList<>();
        List<Conversation> list;
        synchronized (MessageHub.get()) {
            list = new ArrayList<>(MessageHub.get().user(me()).conversations.values());
        }
        list.sort(Comparator.comparing(Conversation::isTop).reversed()
                .thenComparing(Comparator.comparingLong(Conversation::getSentTime).reversed()));
        return list;
    }

    public void getConversationList(ResultCallback<List<Conversation>> cb) {
        answer(cb, getConversationListNow());
    }

    public List<Message> getMessagesNow(Conversation.ConversationType type, String targetId) {
        return me() == null ? new ArrayList<>() : MessageHub.get().messages(me(), type, targetId);
    }

    public int getUnreadCount(Conversation.ConversationType type, String targetId) {
        Conversation c = me() == null ? null : MessageHub.get().conversation(me(), type, targetId, false);
        return c == null ? 0 : c.getUnreadMessageCount();
    }

    public int getTotalUnreadCountNow() {
        int n = 0;
        for (Conversation c : getConversationListNow()) n += c.getUnreadMessageCount();
        return n;
    }

    public void getTotalUnreadCount(ResultCallback<Integer> cb) {
        answer(cb, getTotalUnreadCountNow());
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        Conversation c = me() == null ? null : MessageHub.get().conversation(me(), type, targetId, false);
        if (c != null) c.setUnreadMessageCount(0);
        answer(cb, c != null);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> cb) {
        Conversation c = me() == null ? null : MessageHub.get().conversation(me(), type, targetId, false);
        answer(cb, c == null ? Conversation.ConversationNotificationStatus.NOTIFY : c.getNotificationStatus());
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> cb) {
        if (me() != null) MessageHub.get().conversation(me(), type, targetId, true).setNotificationStatus(status);
        answer(cb, status);
    }

    /** Pins or unpins; a missing conversation is created only when needCreate is true. */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     boolean needCreate, ResultCallback<Boolean> cb) {
        Conversation c = me() == null ? null : MessageHub.get().conversation(me(), type, targetId, needCreate);
        if (c != null) c.setTop(isTop);
        answer(cb, c != null);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        if (me() != null) MessageHub.get().removeConversation(me(), type, targetId);
        answer(cb, true);
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        if (me() != null) MessageHub.get().deleteMessages(me(), type, targetId);
        answer(cb, true);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> cb) {
        deleteMessages(type, targetId, cb);
    }

    public void addToBlacklist(String userId, OperationCallback cb) {
        if (me() != null) synchronized (MessageHub.get()) {
            MessageHub.get().user(me()).blacklist.add(userId);
        }
        operation(cb);
    }

    public void removeFromBlacklist(String userId, OperationCallback cb) {
        if (me() != null) synchronized (MessageHub.get()) {
            MessageHub.get().user(me()).blacklist.remove(userId);
        }
        operation(cb);
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> cb) {
        boolean in;
        synchronized (MessageHub.get()) {
            in = me() != null && MessageHub.get().user(me()).blacklist.contains(userId);
        }
        answer(cb, in ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST);
    }

    public void setNotificationQuietHours(String startTime, int spanMinutes, OperationCallback cb) {
        if (me() != null) synchronized (MessageHub.get()) {
            MessageHub.UserData u = MessageHub.get().user(me());
            u.quietStart = startTime;
            u.quietSpanMinutes = spanMinutes;
        }
        operation(cb);
    }

    public void removeNotificationQuietHours(OperationCallback cb) {
        setNotificationQuietHours(null, 0, cb);
    }

    /** Answers the quiet hours' start and span; a null start when none are set. */
    public void getNotificationQuietHours(GetNotificationQuietHoursCallback cb) {
        String start;
        int span;
        synchronized (MessageHub.get()) {
            MessageHub.UserData u = me() == null ? new MessageHub.UserData() : MessageHub.get().user(me());
            start = u.quietStart;
            span = u.quietSpanMinutes;
        }
        main.post(() -> cb.onSuccess(start, span));
    }

    public abstract static class GetNotificationQuietHoursCallback {
        public abstract void onSuccess(String startTime, int spanMinutes);

        public abstract void onError(ErrorCode errorCode);
    }

    /** The public services whose name contains keywords (all of them for ""). */
    public void searchPublicService(String keywords, ResultCallback<List<PublicServiceProfile>> cb) {
        // Matches names only by case-insensitive substring, so "" returns every service; the real
        // client also takes a search type that chooses exact or fuzzy matching.
        answer(cb, MessageHub.get().publicServices(keywords));
    }

    private void operation(OperationCallback cb) {
        if (cb == null) return;
        if (me() == null) main.post(() -> cb.onError(ErrorCode.IPC_DISCONNECT));
        else main.post(cb::onSuccess);
    }
}
