/*
 * Stand-in for the io.rong.imlib library (IM client), written for this project.
 * The IM service's side, one per process: each user's conversations and messages, kept by user id,
 * so that two users of one process (the app's user and one the backend stand-in acts for) can
 * exchange messages. A sent message is stored for the sender and delivered, re-decoded from its
 * encoded bytes, to the other side (the peer of a private chat, the members of a group).
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

public final class MessageHub {

    /** One user's data on the service. */
    public static final class UserData {
        public final List<Message> messages = new ArrayList<>();
        public final Map<String, Conversation> conversations = new HashMap<>();
        public final Set<String> blacklist = new HashSet<>();
        /** Quiet hours: start "HH:mm:ss" and span in minutes; null start when none. */
        public String quietStart;
        public int quietSpanMinutes;
    }

    /** Told of each message delivered to a user. */
    public interface Receiver {
        void onReceived(Message message);
    }

    private static final MessageHub INSTANCE = new MessageHub();

    private final Map<String, UserData> users = new HashMap<>();
    private final Map<String, Set<String>> groups = new HashMap<>();
    private final Map<String, Receiver> receivers = new HashMap<>();
    private final List<PublicServiceProfile> publicServices = new ArrayList<>();
    private Function<String, String> tokenResolver = token -> null;
    private int nextMessageId = 1;

    private MessageHub() {
    }

    public static MessageHub get() {
        return INSTANCE;
    }

    /** Forgets every user, group and message (a fresh service). */
    public synchronized void reset() {
        users.clear();
        groups.clear();
        publicServices.clear();
        nextMessageId = 1;
    }

    /** How the service finds the user an IM token was issued to (set by the app's backend). */
    public synchronized void setTokenResolver(Function<String, String> resolver) {
        tokenResolver = resolver;
    }

    public synchronized String userIdForToken(String token) {
        return token == null ? null : tokenResolver.apply(token);
    }

    /** Sets a group's members (the app's backend keeps the service told of them). */
    public synchronized void setGroupMembers(String groupId, Collection<String> userIds) {
        groups.put(groupId, new LinkedHashSet<>(userIds));
    }

    public synchronized void removeGroup(String groupId) {
        groups.remove(groupId);
    }

    /** Adds a public service (the service's operator sets them up). */
    public synchronized void addPublicService(PublicServiceProfile profile) {
        publicServices.add(profile);
    }

    /** The public services whose name contains keywords, ignoring case; all of them for "". */
    public synchronized List<PublicServiceProfile> publicServices(String keywords) {
        List<PublicServiceProfile> out = new ArrayList<>();
        for (PublicServiceProfile p : publicServices) {
            if (p.getName().toLowerCase().contains(keywords.toLowerCase())) out.add(p);
        }
        return out;
    }

    public synchronized UserData user(String userId) {
        return users.computeIfAbsent(userId, k -> new UserData());
    }

    synchronized void setReceiver(String userId, Receiver receiver) {
        if (receiver == null) receivers.remove(userId);
        else receivers.put(userId, receiver);
    }

    /** The conversation of user with (type, targetId), created if create is true, else null if absent. */
    public synchronized Conversation conversation(String userId, Conversation.ConversationType type, String targetId, boolean create) {
        String key = type.getValue() + ":" + targetId;
        Map<String, Conversation> map = user(userId).conversations;
        Conversation c = map.get(key);
        if (c == null && create) {
            c = new Conversation(type, targetId);
            map.put(key, c);
        }
        return c;
    }

    public synchronized void removeConversation(String userId, Conversation.ConversationType type, String targetId) {
        user(userId).conversations.remove(type.getValue() + ":" + targetId);
    }

    /**
     * Sends message from sender: stores it as sent for the sender and delivers it to the receivers
     * (all of them, or only those in onlyTo when given). Returns null, or the reason it was refused.
     */
    public RongIMClient.ErrorCode send(String senderId, Message message, Collection<String> onlyTo) {
        List<Object[]> deliveries = new ArrayList<>();
        synchronized (this) {
            Conversation.ConversationType type = message.getConversationType();
            String targetId = message.getTargetId();
            List<String> to = new ArrayList<>();
            if (type == Conversation.ConversationType.GROUP) {
                Set<String> members = groups.get(targetId);
                // A directional message may come from a non-member: a join request to the leaders.
                if (members == null || (onlyTo == null && !members.contains(senderId))) {
                    return RongIMClient.ErrorCode.NOT_IN_GROUP;
                }
                for (String m : members) if (!m.equals(senderId)) to.add(m);
            } else {
                if (user(targetId).blacklist.contains(senderId)) {
                    return RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST;
                }
                to.add(targetId);
            }
            if (onlyTo != null) to.retainAll(onlyTo);
            long now = System.currentTimeMillis();
            message.setSenderUserId(senderId);
            message.setMessageDirection(Message.MessageDirection.SEND);
            message.setSentTime(now);
            message.setSentStatus(Message.SentStatus.SENT);
            if (persisted(message.getContent())) {
                message.setMessageId(nextMessageId++);
                store(senderId, message, false);
            }
            for (String r : to) {
                Message in = Message.obtain(type == Conversation.ConversationType.GROUP ? targetId : senderId, type,
                        decode(message.getContent()));
                in.setSenderUserId(senderId);
                in.setMessageDirection(Message.MessageDirection.RECEIVE);
                in.setSentStatus(Message.SentStatus.RECEIVED);
                in.setSentTime(now);
                in.setReceivedTime(now);
                if (persisted(in.getContent())) {
                    in.setMessageId(nextMessageId++);
                    store(r, in, counted(in.getContent()));
                }
                Receiver receiver = receivers.get(r);
                if (receiver != null) deliveries.add(new Object[]{receiver, in});
            }
        }
        for (Object[] d : deliveries) {
            Receiver receiver = (Receiver) d[0];
            Message in = (Message) d[1];
            new Handler(Looper.getMainLooper()).post(() -> receiver.onReceived(in));
        }
        return null;
    }

    private void store(String userId, Message m, boolean counted) {
        user(userId).messages.add(m);
        Conversation c = conversation(userId, m.getConversationType(), m.getTargetId(), true);
        c.setLatestMessage(m);
        if (counted) c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
    }

    /** The messages of one conversation of user, oldest first. */
    public synchronized List<Message> messages(String userId, Conversation.ConversationType type, String targetId) {
        List<Message> out = new ArrayList<>();
        for (Message m : user(userId).messages) {
            if (m.getConversationType() == type && targetId.equals(m.getTargetId())) out.add(m);
        }
        return out;
    }

    public synchronized void deleteMessages(String userId, Conversation.ConversationType type, String targetId) {
        user(userId).messages.removeIf(m -> m.getConversationType() == type && targetId.equals(m.getTargetId()));
        Conversation c = conversation(userId, type, targetId, false);
        if (c != null) {
            c.setLatestMessage(null);
            c.setUnreadMessageCount(0);
        }
    }

    private static boolean persisted(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISPERSISTED) != 0;
    }

    private static boolean counted(MessageContent content) {
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        return tag == null || (tag.flag() & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED;
    }

    /** The content as the receiver gets it: encoded, then rebuilt by its type's byte[] constructor. */
    private static MessageContent decode(MessageContent content) {
        try {
            Constructor<? extends MessageContent> c = content.getClass().getConstructor(byte[].class);
            return c.newInstance((Object) content.encode());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot decode " + content.getClass(), e);
        }
    }
}
