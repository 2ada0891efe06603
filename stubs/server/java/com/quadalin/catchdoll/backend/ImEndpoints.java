// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// IM, message and mail-list tabs: friends, friend requests, search, profiles, groups and join requests,
// replying in the shapes of the app's models (FriendList, NewFriend, SearchFriend, FindBywords,
// ProfileSimple, MemberDetail, MineGroup, CreateGroup, ListCheckIn, ListPayment, StateBean, ChangePswp,
// ApplyBean). Also tells the in-process IM service whose IM tokens are.
package com.quadalin.catchdoll.backend;

import static com.quadalin.catchdoll.backend.BackendServer.obj;
import static com.quadalin.catchdoll.backend.BackendServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import io.rong.imlib.MessageHub;

final class ImEndpoints {
    private ImEndpoints() {
    }

    static void install(BackendServer server) {
        MessageHub.get().setTokenResolver(token -> {
            Store.User u = server.store.userByRcloudToken(token);
            return u == null ? null : u.uid;
        });

        // ---------------------------------------------------------------- friends
        server.route("POST", "wap/friend/myfriend", r -> {
            Store.User me = r.user();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, String> f : im(r).friendsOf(me.uid).entrySet()) {
                Store.User u = user(r, f.getKey());
                list.add(obj("id", u.uid, "wechat_name", u.nickname, "subname", f.getValue(), "headimgurl", u.avatar));
            }
            return ok("成功", "data", list);
        });
        BackendServer.Handler applyToMe = r -> {
            Store.User me = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (im(r)) {
                for (ImData.Apply a : im(r).applies) {
                    if (!a.to.equals(me.uid)) continue;
                    Store.User u = user(r, a.from);
                    list.add(0, obj("id", a.id, "wechat_name", u.nickname, "headimgurl", u.avatar, "status", a.status));
                }
            }
            return ok("成功", "data", obj("total", String.valueOf(list.size()), "list", list));
        };
        server.route("GET", "wap/friend/applytome", applyToMe);
        server.route("POST", "wap/friend/applytome", applyToMe);
        server.route("POST", "wap/friend/apply_friend", r -> {
            Store.User me = r.user();
            String to = r.field("friend_id");
            if (user(r, to) == null || to.equals(me.uid)) throw new BackendServer.Refusal(BackendServer.REFUSED, "用户不存在");
            if (im(r).areFriends(me.uid, to)) throw new BackendServer.Refusal(BackendServer.REFUSED, "已经是好友");
            synchronized (im(r)) {
                if (im(r).pending(me.uid, to) == null) im(r).applies.add(new ImData.Apply(im(r).newId(), me.uid, to));
            }
            return ok("已发送好友申请");
        });
        server.route("POST", "wap/friend/handle_apply", r -> {
            Store.User me = r.user();
            String opt = r.field("opt");
            synchronized (im(r)) {
                for (ImData.Apply a : im(r).applies) {
                    if (a.id.equals(r.field("apply_id")) && a.to.equals(me.uid) && a.status.equals("0")) {
                        a.status = opt.equals("1") ? "1" : "2";
                        if (opt.equals("1")) im(r).makeFriends(a.from, a.to);
                        return ok("成功");
                    }
                }
            }
            throw new BackendServer.Refusal(BackendServer.REFUSED, "申请不存在");
        });
        server.route("POST", "wap/friend/editsubname", r -> {
            Store.User me = r.user();
            String friend = r.field("friend_id");
            synchronized (im(r)) {
                if (!im(r).areFriends(me.uid, friend)) throw new BackendServer.Refusal(BackendServer.REFUSED, "不是好友");
                im(r).friendsOf(me.uid).put(friend, r.field("subname"));
            }
            return ok("修改成功");
        });
        server.route("POST", "wap/friend/del_friend", r -> {
            Store.User me = r.user();
            im(r).unfriend(me.uid, r.field("friend_id"));
            return ok("删除成功");
        });
        server.route("GET", "wap/friend/profile_simple", r -> {
            Store.User me = r.user();
            Store.User u = user(r, r.field("find_uid"));
            if (u == null) throw new BackendServer.Refusal(BackendServer.REFUSED, "用户不存在");
            String sub = im(r).friendsOf(me.uid).getOrDefault(u.uid, "");
            return ok("成功", "data", obj("find_user", obj("id", u.uid, "wechat_name", u.nickname, "subname", sub,
                    "headimgurl", u.avatar, "phone", u.phone, "rp_receive", RedPacketEndpoints.taken(server, me.uid, u.uid, false),
                    "zz_receive", RedPacketEndpoints.taken(server, me.uid, u.uid, true))));
        });
        // find_byphone: each key of phonelist (or inviteCode) may be a phone, an invite code (QR card) or a user id (card).
        server.route("POST", "wap/friend/find_byphone", r -> {
            Store.User me = r.user();
            List<String> keys = new ArrayList<>(Arrays.asList(r.field("phonelist").split(",")));
            keys.add(r.field("inviteCode"));
            List<Object> list = new ArrayList<>();
            for (String key : keys) {
                Store.User u = key.isEmpty() ? null : server.store.userByPhone(key);
                if (u == null && !key.isEmpty()) u = server.store.userByUid(key);
                if (u == null && !key.isEmpty()) u = server.store.userByInviteCode(key);
                if (u == null) continue;
                ImData.Apply pending = im(r).pending(me.uid, u.uid);
                list.add(obj("id", u.uid, "is_friend", im(r).areFriends(me.uid, u.uid), "mobile", u.phone,
                        "avatar", u.avatar, "nickname", u.nickname, "status_apply", pending == null ? -1 : 0));
            }
            return ok("成功", "data", obj("list", list));
        });
        server.route("GET", "wap/friend/find_bywords", r -> {
            Store.User me = r.user();
            String words = r.field("sc_words");
            List<Object> friends = new ArrayList<>();
            for (Map.Entry<String, String> f : im(r).friendsOf(me.uid).entrySet()) {
                Store.User u = user(r, f.getKey());
                if (u.nickname.contains(words) || f.getValue().contains(words) || u.phone.equals(words)) {
                    friends.add(obj("id", u.uid, "wechat_name", u.nickname, "subname", f.getValue(), "headimgurl", u.avatar));
                }
            }
            List<Object> groups = new ArrayList<>();
            synchronized (im(r)) {
                for (ImData.Group g : im(r).groups.values()) {
                    if (g.members.containsKey(me.uid) && g.name.contains(words)) {
                        groups.add(obj("id", g.id, "name", g.name, "avatar", g.avatar));
                    }
                }
            }
            return ok("成功", "data", obj("friends", friends, "groups", groups));
        });
        server.route("GET", "wap/chat_group/member_detail", r -> {
            Store.User me = r.user();
            Store.User u = user(r, r.field("find_uid"));
            if (u == null) throw new BackendServer.Refusal(BackendServer.REFUSED, "用户不存在");
            return ok("成功", "data", obj("member", obj("from_user", "", "is_friend", im(r).areFriends(me.uid, u.uid),
                    "subname", im(r).friendsOf(me.uid).getOrDefault(u.uid, ""), "wechat_name", u.nickname, "headimgurl", u.avatar)));
        });
        server.route("GET", "wap/user/list_payment", WalletEndpoints::payments);

        // ---------------------------------------------------------------- groups
        installGroups(server);
        server.route("POST", "wap/chat_group/mine_group", r -> {
            Store.User me = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (im(r)) {
                for (ImData.Group g : im(r).groups.values()) {
                    if (g.members.containsKey(me.uid)) list.add(obj("group_id", g.id, "name", g.name, "avatar", g.avatar));
                }
            }
            return ok("成功", "data", list);
        });
        server.route("POST", "wap/chat_group/create_group", r -> {
            Store.User me = r.user();
            List<String> members = new ArrayList<>();
            for (String id : r.field("member_ids").split(",")) {
                if (!id.isEmpty() && im(r).areFriends(me.uid, id)) members.add(id);
            }
            if (members.size() < 2) throw new BackendServer.Refusal(BackendServer.REFUSED, "请至少选择两位好友");
            String name = r.field("group_name").isEmpty() ? "群聊" : r.field("group_name");
            ImData.Group g = im(r).newGroup(me.uid, name, members);
            return ok("创建成功", "data", obj("group_id", g.id, "name", g.name, "avatar", g.avatar));
        });
        server.route("POST", "wap/chat_group/list_checkin", r -> {
            Store.User me = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (im(r)) {
                for (ImData.CheckIn c : im(r).checkIns) {
                    ImData.Group g = im(r).groups.get(c.groupId);
                    String role = g == null ? null : g.members.get(me.uid);
                    if (!c.status.equals("0") || role == null || role.equals("0")) continue;
                    Store.User u = user(r, c.userId);
                    Store.User ref = user(r, c.refereeId);
                    list.add(obj("id", c.id, "user_id", c.userId, "wechat_name", u.nickname, "group_id", c.groupId,
                            "referee_id", c.refereeId, "referee_name", ref == null ? "" : ref.nickname));
                }
            }
            return ok("成功", "data", obj("list", list));
        });
        server.route("POST", "wap/chat_group/check_invite", r -> {
            Store.User me = r.user();
            String state = r.field("state");
            synchronized (im(r)) {
                for (ImData.CheckIn c : im(r).checkIns) {
                    ImData.Group g = im(r).groups.get(c.groupId);
                    if (!c.id.equals(r.field("check_id")) || g == null || !c.status.equals("0")) continue;
                    String role = g.members.get(me.uid);
                    if (role == null || role.equals("0")) throw new BackendServer.Refusal(BackendServer.REFUSED, "无权审核");
                    c.status = state.equals("1") ? "1" : "2";
                    if (c.status.equals("1")) {
                        g.members.putIfAbsent(c.userId, "0");
                        im(r).syncGroup(g);
                    }
                    return ok("成功");
                }
            }
            throw new BackendServer.Refusal(BackendServer.REFUSED, "申请不存在");
        });
    }

    /** The group the request names (group_id), with the caller a member; else refused. */
    static ImData.Group memberGroup(BackendServer.Request r, Store.User me) {
        ImData.Group g = im(r).group(r.field("group_id"));
        if (g == null || !g.members.containsKey(me.uid)) throw new BackendServer.Refusal(BackendServer.REFUSED, "不在该群");
        return g;
    }

    /** As memberGroup, with the caller the owner ("1") or, when admins may, an admin ("2"). */
    static ImData.Group leaderGroup(BackendServer.Request r, Store.User me, boolean adminToo) {
        ImData.Group g = memberGroup(r, me);
        String role = g.members.get(me.uid);
        if (!role.equals("1") && !(adminToo && role.equals("2"))) throw new BackendServer.Refusal(BackendServer.REFUSED, "没有权限");
        return g;
    }

    static Object member(BackendServer.Request r, Store.User me, ImData.Group g, String uid) {
        Store.User u = user(r, uid);
        return obj("user_id", uid, "wechat_name", u.nickname, "subname", im(r).friendsOf(me.uid).getOrDefault(uid, ""),
                "group_subname", g.nicknames.getOrDefault(uid, ""), "headimgurl", u.avatar, "is_leader", g.members.get(uid),
                "is_friend", im(r).areFriends(me.uid, uid));
    }

    /** Group details and management: wap/chat_group/... */
    static void installGroups(BackendServer server) {
        // Also answers a user whose join request still waits, so the applicant can tell the leaders.
        server.route("GET", "wap/chat_group/group_detail", r -> {
            Store.User me = r.user();
            List<Object> members = new ArrayList<>();
            synchronized (im(r)) {
                ImData.Group asked = im(r).group(r.field("group_id"));
                boolean waiting = asked != null && im(r).checkIns.stream()
                        .anyMatch(c -> c.groupId.equals(asked.id) && c.userId.equals(me.uid) && c.status.equals("0"));
                ImData.Group g = waiting ? asked : memberGroup(r, me);
                for (String uid : g.members.keySet()) members.add(member(r, me, g, uid));
                return ok("成功", "data", obj("group_id", g.id, "name", g.name, "avatar", g.avatar, "announce", g.announce, "member", members));
            }
        });
        server.route("GET", "wap/chat_group/group_detail_sp", r -> {
            r.user();
            ImData.Group g = im(r).group(r.field("group_id"));
            if (g == null) throw new BackendServer.Refusal(BackendServer.REFUSED, "群不存在");
            synchronized (im(r)) {
                return ok("成功", "data", obj("name", g.name, "avatar", g.avatar, "can_talk", g.setting("banadd").equals("1") ? "0" : "1",
                        "member_safe", g.setting("member_safe"), "scan_in", g.setting("scan_in"), "limit_setname", g.setting("limit_setname"),
                        "can_invite", g.setting("can_invite"), "invite_check", g.setting("invite_check"),
                        "group", obj("name", g.name, "avatar", g.avatar, "user_count", String.valueOf(g.members.size()))));
            }
        });
        server.route("GET", "wap/chat_group/manage_list", r -> {
            Store.User me = r.user();
            List<Object> list = new ArrayList<>();
            synchronized (im(r)) {
                ImData.Group g = memberGroup(r, me);
                for (Map.Entry<String, String> m : g.members.entrySet()) {
                    if (!m.getValue().equals("2")) continue;
                    Store.User u = user(r, m.getKey());
                    list.add(obj("user_id", u.uid, "wechat_name", u.nickname, "headimgurl", u.avatar));
                }
            }
            return ok("成功", "data", list);
        });
        server.route("POST", "wap/chat_group/edit_groupname", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                leaderGroup(r, me, true).name = r.field("name");
            }
            return ok("修改成功");
        });
        server.route("POST", "wap/chat_group/edit_announce", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                leaderGroup(r, me, true).announce = r.field("announce");
            }
            return ok("发布成功");
        });
        server.route("POST", "wap/chat_group/edit_gsubname", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                memberGroup(r, me).nicknames.put(me.uid, r.field("subname"));
            }
            return ok("修改成功");
        });
        server.route("POST", "wap/chat_group/group_setting", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                leaderGroup(r, me, true).settings.put(r.field("opt"), r.field("state"));
            }
            return ok("设置成功");
        });
        server.route("POST", "wap/chat_group/banadd", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                leaderGroup(r, me, true).settings.put("banadd", r.field("state"));
            }
            return ok("设置成功");
        });
        server.route("POST", "wap/chat_group/manage_add", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                ImData.Group g = leaderGroup(r, me, false);
                String to = r.field("opt_uid");
                if (!"0".equals(g.members.get(to))) throw new BackendServer.Refusal(BackendServer.REFUSED, "不能设为管理员");
                g.members.put(to, "2");
            }
            return ok("设置成功");
        });
        server.route("POST", "wap/chat_group/manage_rollback", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                ImData.Group g = leaderGroup(r, me, false);
                String to = r.field("opt_uid");
                if (!"2".equals(g.members.get(to))) throw new BackendServer.Refusal(BackendServer.REFUSED, "不是管理员");
                g.members.put(to, "0");
            }
            return ok("已取消管理员");
        });
        server.route("POST", "wap/chat_group/leader_change", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                ImData.Group g = leaderGroup(r, me, false);
                String to = r.field("to_uid");
                if (!g.members.containsKey(to) || to.equals(me.uid)) throw new BackendServer.Refusal(BackendServer.REFUSED, "不是群成员");
                g.members.put(to, "1");
                g.members.put(me.uid, "0");
            }
            return ok("转让成功");
        });
        server.route("POST", "wap/chat_group/quit_group", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                ImData.Group g = memberGroup(r, me);
                if (g.members.get(me.uid).equals("1")) throw new BackendServer.Refusal(BackendServer.REFUSED, "群主请先转让群或解散群");
                g.members.remove(me.uid);
                im(r).syncGroup(g);
            }
            return ok("已退出群聊");
        });
        server.route("POST", "wap/chat_group/disband", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                im(r).removeGroup(leaderGroup(r, me, false));
            }
            return ok("已解散");
        });
        server.route("POST", "wap/chat_group/letout", r -> {
            Store.User me = r.user();
            synchronized (im(r)) {
                ImData.Group g = leaderGroup(r, me, true);
                for (String uid : r.field("opt_uids").split(",")) {
                    String role = g.members.get(uid);
                    if (role != null && (role.equals("0") || g.members.get(me.uid).equals("1")) && !uid.equals(me.uid)) g.members.remove(uid);
                }
                im(r).syncGroup(g);
            }
            return ok("已移出群聊");
        });
        // invite_in: uid is the inviter (a QR join names the card's owner), member_ids who joins; a
        // leader's invite joins at once, otherwise a group with join approval on gets a request.
        server.route("POST", "wap/chat_group/invite_in", r -> {
            Store.User caller = r.server().store.userByToken(r.header("token"));
            if (caller == null) throw new BackendServer.Refusal(BackendServer.LOGGED_OUT, "登录已失效,请重新登录");
            synchronized (im(r)) {
                ImData.Group g = im(r).group(r.field("group_id"));
                String inviter = r.field("uid");
                String role = g == null ? null : g.members.get(inviter);
                if (role == null) throw new BackendServer.Refusal(BackendServer.REFUSED, "邀请人不在该群");
                int status = 1;
                for (String uid : r.field("member_ids").split(",")) {
                    if (uid.isEmpty() || user(r, uid) == null) continue;
                    if (g.members.containsKey(uid)) {
                        status = 2;
                    } else if ((role.equals("0") || !r.field("type").isEmpty()) && g.setting("invite_check").equals("1")) {
                        im(r).requestJoin(uid, g.id, r.field("referee_id"));
                        status = 3;
                    } else {
                        g.members.put(uid, "0");
                    }
                }
                im(r).syncGroup(g);
                return ok("成功", "data", obj("status", status));
            }
        });
    }

    static ImData im(BackendServer.Request r) {
        return r.server().im;
    }

    static Store.User user(BackendServer.Request r, String uid) {
        return r.server().store.userByUid(uid);
    }
}
