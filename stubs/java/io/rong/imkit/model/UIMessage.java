/* Stand-in for the io.rong.imkit library (IM kit), written for this project. A message as a conversation row shows it. */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class UIMessage {
    /**
     * Every getter reads through this message; the kit's UIMessage also carries row state such as
     * upload progress, missing here.
     */
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    public Message getMessage() {
        return message;
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public Conversation.ConversationType getConversationType() {
        return message.getConversationType();
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public long getSentTime() {
        return message.getSentTime();
    }
}
