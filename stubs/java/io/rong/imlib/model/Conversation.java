/* Stand-in for the io.rong.imlib library (IM client), written for this project. One conversation of the current user. */
package io.rong.imlib.model;

import java.util.Locale;

/**
 * Unlike the real class, which carries more, such as a title and a draft, this one keeps only
 * type, target, unread count, pin flag, notification status and latest message; getSentTime comes
 * from the latest message, 0 when there is none.
 */
public class Conversation {
    public enum ConversationType {
        NONE(0), PRIVATE(1), DISCUSSION(2), GROUP(3), CHATROOM(4), CUSTOMER_SERVICE(5), SYSTEM(6),
        APP_PUBLIC_SERVICE(7), PUBLIC_SERVICE(8), PUSH_SERVICE(9);

        private final int value;

        ConversationType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The lower-case name used in conversation uris ("private", "group", ...). */
        public String getName() {
            return name().toLowerCase(Locale.US);
        }

        public static ConversationType setValue(int value) {
            for (ConversationType t : values()) {
                if (t.value == value) return t;
            }
            return PRIVATE;
        }
    }

    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB(0), NOTIFY(1);

        private final int value;

        ConversationNotificationStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    ConversationType conversationType;
    String targetId;
    int unreadMessageCount;
    boolean top;
    ConversationNotificationStatus notificationStatus = ConversationNotificationStatus.NOTIFY;
    Message latestMessage;

    public Conversation(ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int count) {
        unreadMessageCount = count;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public ConversationNotificationStatus getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(ConversationNotificationStatus status) {
        notificationStatus = status;
    }

    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message message) {
        latestMessage = message;
    }

    public long getSentTime() {
        return latestMessage == null ? 0 : latestMessage.getSentTime();
    }
}
