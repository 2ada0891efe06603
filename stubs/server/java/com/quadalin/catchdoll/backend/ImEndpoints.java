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
                    "headimgurl", u.avatar, "phone", u.phone, "rp_receive", "", "zz_receive", "")));
        });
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
        server.route("GET", "wap/user/list_payment", r -> {
            r.user();
            return ok("成功", "data", new ArrayList<>());
        });

        // ---------------------------------------------------------------- groups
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

    static ImData im(BackendServer.Request r) {
        return r.server().im;
    }

    static Store.User user(BackendServer.Request r, String uid) {
        return r.server().store.userByUid(uid);
    }
}
