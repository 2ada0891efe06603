// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// Red packets and transfers in chats, paid from the wallet's balance with its pay password
// (WalletEndpoints): sendrpack_person, sendrpack_group, transfer (SendRPack), recrpack_person
// (RecRPack), recrpack_group (RecRPack1), rectransfer (Transfer), redpackage (RedPackage and
// GroupRedPackage read the same reply); app/group/redPacket/{groupId} (the second shell's list of a
// group's packets).
package com.quadalin.catchdoll.backend;

import static com.quadalin.catchdoll.backend.BackendServer.obj;
import static com.quadalin.catchdoll.backend.BackendServer.ok;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RedPacketEndpoints {
    private RedPacketEndpoints() {
    }

    /** The stand-in's account of a user, whose wallet balance (commission) tests set. */
    public static Store.User user(BackendServer server, String uid) {
        return server.store.userByUid(uid);
    }

    static void install(BackendServer server) {
        server.route("POST", "wap/balance/sendrpack_person", r -> {
            Store.User me = r.user();
            Store.User friend = friend(r, me);
            BigDecimal money = money(r.field("money"));
            RedPacketData d = data(r);
            synchronized (d) {
                requireId(d, r.field("message_id"));
                d.pay(r.server(), me, r.field("password"), money);
                d.add(new RedPacketData.Packet(r.field("message_id"), "person", me.uid, friend.uid, 1, "",
                        r.field("remark"), Collections.singletonList(money)));
            }
            return ok("发送成功");
        });

        server.route("POST", "wap/balance/sendrpack_group", r -> {
            Store.User me = r.user();
            ImData.Group g = r.server().im.group(r.field("group_id"));
            if (g == null || !g.members.containsKey(me.uid)) throw refuse("你不在该群中");
            int type = Integer.parseInt(r.field("type"));
            BigDecimal money = money(r.field("money"));
            List<BigDecimal> shares;
            if (type == 2) {
                if (!g.members.containsKey(r.field("member_id"))) throw refuse("请选择领取人");
                shares = Collections.singletonList(money);
            } else {
                int amount = count(r.field("amount"));
                if (type == 1) {
                    shares = Collections.nCopies(amount, money);
                } else {
                    if (money.compareTo(BigDecimal.valueOf(amount, 2)) < 0) throw refuse("单个红包金额不能小于0.01");
                    shares = data(r).luckyShares(money, amount);
                }
            }
            RedPacketData d = data(r);
            synchronized (d) {
                requireId(d, r.field("message_id"));
                RedPacketData.Packet p = new RedPacketData.Packet(r.field("message_id"), "group", me.uid, g.id, type,
                        type == 2 ? r.field("member_id") : "", r.field("remark"), shares);
                d.pay(r.server(), me, r.field("password"), p.money);
                d.add(p);
            }
            return ok("发送成功");
        });

        server.route("POST", "wap/balance/transfer", r -> {
            Store.User me = r.user();
            Store.User friend = friend(r, me);
            BigDecimal money = money(r.field("money"));
            RedPacketData d = data(r);
            synchronized (d) {
                requireId(d, r.field("message_id"));
                d.pay(r.server(), me, r.field("password"), money);
                d.add(new RedPacketData.Transfer(r.field("message_id"), me.uid, friend.uid, money, r.field("remark")));
            }
            return ok("转账成功");
        });

        server.route("POST", "wap/balance/recrpack_person", r -> {
            Store.User me = r.user();
            RedPacketData d = data(r);
            synchronized (d) {
                RedPacketData.Packet p = d.packets.get(r.field("message_id"));
                if (p == null || !p.kind.equals("person")) throw refuse("红包不存在");
                if (!p.to.equals(me.uid)) throw refuse("该红包不是发给你的");
                d.credit(me, d.take(p, me.uid));
            }
            return ok("领取成功");
        });

        server.route("POST", "wap/balance/recrpack_group", r -> {
            Store.User me = r.user();
            RedPacketData d = data(r);
            synchronized (d) {
                RedPacketData.Packet p = d.packets.get(r.field("message_id"));
                if (p == null || !p.kind.equals("group")) throw refuse("红包不存在");
                ImData.Group g = r.server().im.group(p.to);
                if (g == null || !g.members.containsKey(me.uid)) throw refuse("你不在该群中");
                if (p.type == 2 && !p.memberId.equals(me.uid)) throw refuse("这是专属红包");
                d.credit(me, d.take(p, me.uid));
            }
            return ok("领取成功");
        });

        server.route("POST", "wap/balance/rectransfer", r -> {
            Store.User me = r.user();
            RedPacketData d = data(r);
            synchronized (d) {
                RedPacketData.Transfer t = d.transfers.get(r.field("message_id"));
                if (t == null) throw refuse("转账不存在");
                if (!t.to.equals(me.uid)) throw refuse("该转账不是给你的");
                if (t.accepted) throw refuse("已收款");
                t.accepted = true;
                d.credit(me, t.money);
            }
            return ok("收款成功");
        });

        // One packet as the current user sees it: its totals, the sender, who took what.
        server.route("GET", "wap/balance/redpackage", r -> {
            Store.User me = r.user();
            RedPacketData d = data(r);
            synchronized (d) {
                RedPacketData.Packet p = d.packets.get(r.field("message_id"));
                if (p == null) throw refuse("红包不存在");
                Store.User from = r.server().store.userByUid(p.from);
                List<Object> list = new ArrayList<>();
                for (Map.Entry<String, BigDecimal> e : p.received.entrySet()) {
                    Store.User u = r.server().store.userByUid(e.getKey());
                    list.add(obj("user_id", u.uid, "wechat_name", u.nickname, "headimgurl", u.avatar,
                            "money", e.getValue().toPlainString()));
                }
                return ok("成功", "data", obj(
                        "redpackage", obj("remark", p.remark, "status", p.status(), "money", p.money.toPlainString(),
                                "money_rec", p.moneyReceived().toPlainString(), "amount", String.valueOf(p.amount),
                                "amount_rec", String.valueOf(p.received.size())),
                        "has_received", p.received.containsKey(me.uid),
                        "from", obj("user_id", from.uid, "wechat_name", from.nickname, "headimgurl", from.avatar),
                        "received_list", list));
            }
        });

        // A group's packets for one of its members, newest first; status 0 a share is left, 1 all
        // taken, 3 taken by the caller.
        server.route("GET", "app/group/redPacket/*", r -> {
            Store.User me = r.user();
            ImData.Group g = r.server().im.group(r.path.substring("app/group/redPacket/".length()));
            if (g == null || !g.members.containsKey(me.uid)) throw refuse("你不在该群中");
            RedPacketData d = data(r);
            List<Object> list = new ArrayList<>();
            synchronized (d) {
                for (RedPacketData.Packet p : d.packets.values()) {
                    if (!p.kind.equals("group") || !p.to.equals(g.id)) continue;
                    Store.User from = r.server().store.userByUid(p.from);
                    int status = p.received.containsKey(me.uid) ? 3 : Integer.parseInt(p.status());
                    list.add(0, obj("id", p.id, "userId", p.from, "nickName", from.nickname,
                            "money", p.money.toPlainString(), "type", p.type, "status", status));
                }
            }
            return ok("成功", "data", list);
        });
    }

    /** Friend packets and transfers between two users that were taken, as profile_simple lists them. */
    static String taken(BackendServer server, String a, String b, boolean transfers) {
        return server.redPackets.takenBetween(a, b, transfers);
    }

    private static RedPacketData data(BackendServer.Request r) {
        return r.server().redPackets;
    }

    private static Store.User friend(BackendServer.Request r, Store.User me) {
        Store.User friend = r.server().store.userByUid(r.field("friend_id"));
        if (friend == null || friend.uid.equals(me.uid)) throw refuse("用户不存在");
        return friend;
    }

    /** The message id the app names its packet or transfer by: given, and not used before (checked before paying). */
    private static void requireId(RedPacketData d, String messageId) {
        if (messageId.isEmpty()) throw refuse("参数错误");
        if (d.packets.containsKey(messageId) || d.transfers.containsKey(messageId)) throw refuse("重复提交");
    }

    /** An amount of at least 0.01 with two places at most. */
    private static BigDecimal money(String s) {
        try {
            BigDecimal m = new BigDecimal(s.trim());
            if (m.scale() > 2 || m.compareTo(new BigDecimal("0.01")) < 0) throw refuse("金额不能小于0.01");
            return m.setScale(2, RoundingMode.UNNECESSARY);
        } catch (NumberFormatException e) {
            throw refuse("请输入金额");
        }
    }

    private static int count(String s) {
        try {
            int n = Integer.parseInt(s.trim());
            if (n < 1 || n > 100) throw refuse("红包个数为1到100个");
            return n;
        } catch (NumberFormatException e) {
            throw refuse("请输入红包个数");
        }
    }

    private static BackendServer.Refusal refuse(String msg) {
        return new BackendServer.Refusal(BackendServer.REFUSED, msg);
    }
}
