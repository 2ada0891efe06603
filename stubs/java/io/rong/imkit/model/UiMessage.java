/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project. A message as a 5.x conversation row shows it. */
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private final Message message;
    private UserInfo userInfo;

    public UiMessage(Message message) {
        this.message = message;
        this.userInfo = message.getContent() == null ? null : message.getContent().getUserInfo();
    }

    public Message getMessage() {
        return message;
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    /** The row's unique id: the message id. */
    public String getUId() {
        return String.valueOf(message.getMessageId());
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getSenderUserId() {
        return message.getSenderUserId();
    }

    public Conversation.ConversationType getConversationType() {
        return message.getConversationType();
    }

    public MessageContent getContent() {
        return message.getContent();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
