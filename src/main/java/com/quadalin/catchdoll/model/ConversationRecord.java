/*
 * Pairs a target id with the Rong IM library's conversation type to identify one conversation.
 */
package com.quadalin.catchdoll.model;

import io.rong.imlib.model.Conversation;

public class ConversationRecord {

    /**
     * targetId : 110
     * conversationType : private
     */

    public String targetId;
    public Conversation.ConversationType conversationType;

}
