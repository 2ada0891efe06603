// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// The IM side of the backend: friends (with each side's remark), friend requests, groups with their
// members and roles, join requests; it issues the IM tokens (the in-process IM service asks it whose a
// token is), keeps the IM service told of group members, and sends chat messages on behalf of users it
// acts for. All methods are synchronized on this object.
package com.quadalin.catchdoll.backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.MessageHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

public final class ImData {

    /** A friend request: status "0" pending, "1" accepted, "2" refused. */
    public static final class Apply {
        public final String id, from, to;
        public String status = "0";

        Apply(String id, String from, String to) {
            this.id = id;
            this.from = from;
            this.to = to;
        }
    }

    /** A group; member roles are "1" owner, "2" admin, "0" member. */
    public static final class Group {
        public final String id;
        public String name, avatar = "", announce = "";
        public final Map<String, String> members = new LinkedHashMap<>();
        public final Map<String, String> nicknames = new LinkedHashMap<>();
        /** Settings as group_setting names them ("1" on): join approval, all muted, member protection,
         *  join by QR, nickname limit, members may invite. */
        public final Map<String, String> settings = new LinkedHashMap<>();

        String setting(String key) {
            return settings.getOrDefault(key, "0");
        }

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A request to join a group: status "0" pending, "1" passed, "2" refused. */
    public static final class CheckIn {
        public final String id, userId, groupId, refereeId;
        public String status = "0";

        CheckIn(String id, String userId, String groupId, String refereeId) {
            this.id = id;
            this.userId = userId;
            this.groupId = groupId;
            this.refereeId = refereeId;
        }
    }

    private final BackendServer server;
    /** uid -> (friend uid -> my remark for that friend, "" for none). */
    private final Map<String, Map<String, String>> friends = new LinkedHashMap<>();
    final List<Apply> applies = new ArrayList<>();
    final Map<String, Group> groups = new LinkedHashMap<>();
    final List<CheckIn> checkIns = new ArrayList<>();
    private long nextId = 1;

    ImData(BackendServer server) {
        this.server = server;
        MessageHub.get().reset();
    }

    synchronized String newId() {
        return String.valueOf(nextId++);
    }

    /**
     * Registers an account and signs it in, as the register and login screens would; returns
     * {uid, login token, IM token}.
     */
    public String[] newSignedInUser(String phone, String nickname) {
        Store.User u = server.store.createUser(phone, "pass1234", nickname, "");
        return new String[]{u.uid, server.store.newSession(u), u.rcloudToken};
    }

    /** A new login session for an existing user (the login screen's result): {login token, IM token}. */
    public String[] session(String uid) {
        Store.User u = server.store.userByUid(uid);
        return new String[]{server.store.newSession(u), u.rcloudToken};
    }

    // ---------------------------------------------------------------- friends

    public synchronized Map<String, String> friendsOf(String uid) {
        return friends.computeIfAbsent(uid, k -> new LinkedHashMap<>());
    }

    public synchronized boolean areFriends(String a, String b) {
        return friendsOf(a).containsKey(b);
    }

    public synchronized void makeFriends(String a, String b) {
        friendsOf(a).putIfAbsent(b, "");
        friendsOf(b).putIfAbsent(a, "");
    }

    public synchronized void unfriend(String a, String b) {
        friendsOf(a).remove(b);
        friendsOf(b).remove(a);
    }

    /** The pending request from one user to another, or null. */
    synchronized Apply pending(String from, String to) {
        for (Apply a : applies) {
            if (a.from.equals(from) && a.to.equals(to) && a.status.equals("0")) return a;
        }
        return null;
    }

    // ---------------------------------------------------------------- groups

    synchronized Group newGroup(String owner, String name, List<String> memberIds) {
        Group g = new Group("g" + newId(), name);
        g.members.put(owner, "1");
        for (String m : memberIds) g.members.putIfAbsent(m, "0");
        groups.put(g.id, g);
        syncGroup(g);
        return g;
    }

    /** Tells the IM service who is in the group now. */
    synchronized void syncGroup(Group g) {
        MessageHub.get().setGroupMembers(g.id, g.members.keySet());
    }

    /** A request by user to join group, referred by referee (pending until a leader passes it). */
    public synchronized CheckIn requestJoin(String userId, String groupId, String refereeId) {
        CheckIn c = new CheckIn(newId(), userId, groupId, refereeId);
        checkIns.add(c);
        return c;
    }

    /** Makes a group owned by owner with these members, as create_group does; returns its id. */
    public String newGroupOf(String owner, String name, String... memberIds) {
        return newGroup(owner, name, java.util.Arrays.asList(memberIds)).id;
    }

    synchronized void removeGroup(Group g) {
        groups.remove(g.id);
        MessageHub.get().removeGroup(g.id);
    }

    public synchronized Group group(String id) {
        return groups.get(id);
    }

    // ---------------------------------------------------------------- messages

    /** Sends a text from user fromUid in a private chat with toUid (the IM delivers it); null if sent, else why not. */
    public RongIMClient.ErrorCode sendText(String fromUid, String toUid, String text) {
        return send(fromUid, Message.obtain(toUid, Conversation.ConversationType.PRIVATE, TextMessage.obtain(text)));
    }

    /** Sends content from user fromUid into a conversation (private peer or group id). */
    public RongIMClient.ErrorCode send(String fromUid, Conversation.ConversationType type, String targetId, MessageContent content) {
        return send(fromUid, Message.obtain(targetId, type, content));
    }

    private RongIMClient.ErrorCode send(String fromUid, Message message) {
        return MessageHub.get().send(fromUid, message, null);
    }
}
