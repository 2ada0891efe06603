/*
 * Groups the users typing in one conversation, keyed by target id and Rong conversation type, with
 * each entry a Typing that holds a user, a send time and a voice or text kind.
 */
package com.quadalin.catchdoll.model;

import io.rong.imlib.model.Conversation;

import java.util.List;

public class TypingInfo {

    /**
     * targetId : 112
     * conversationType : private
     * typingList : [{"userId":"113","sendTime":1.551186959E9,"type":"voice"}]
     */

    public String targetId;
    public Conversation.ConversationType conversationType;
    public List<Typing> typingList;

    public static class Typing {
        /**
         * userId : 113
         * sendTime : 1.551186959E9
         * type : voice
         */

        public String userId;
        public long sendTime;
        public Type type;

        /**
         * The constant names are lowercase, matching the voice and text strings in the sample.
         */
        public enum Type {
            voice,
            text
        }
    }
}
