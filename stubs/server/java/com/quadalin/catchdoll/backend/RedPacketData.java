// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// The money sent in chats: red packets (to a friend, or to a group: lucky, normal or exclusive) and
// transfers, keyed by the message id the app gives them. Sending takes the whole sum from the sender's
// balance at once; each share is drawn when the packet is made, so the shares add up to the sum exactly;
// a member takes one share at most. All methods are synchronized on this object.
package com.quadalin.catchdoll.backend;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RedPacketData {

    /** A red packet: kind "person" (friendId) or "group" (groupId, type 0 lucky, 1 normal, 2 exclusive). */
    public static final class Packet {
        public final String id, kind, from, to, remark;
        public final int type;
        public final String memberId;
        public final BigDecimal money;
        /** Shares not yet taken, in the order they go out. */
        final List<BigDecimal> left;
        final int amount;
        /** uid -> share taken, in the order taken. */
        public final Map<String, BigDecimal> received = new LinkedHashMap<>();

        Packet(String id, String kind, String from, String to, int type, String memberId, String remark, List<BigDecimal> shares) {
            this.id = id;
            this.kind = kind;
            this.from = from;
            this.to = to;
            this.type = type;
            this.memberId = memberId;
            this.remark = remark;
            this.left = new ArrayList<>(shares);
            this.amount = shares.size();
            this.money = shares.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        }

        /** "1" when every share is taken, else "0". */
        String status() {
            return left.isEmpty() ? "1" : "0";
        }

        BigDecimal moneyReceived() {
            return received.values().stream().reduce(new BigDecimal("0.00"), BigDecimal::add);
        }
    }

    /** A transfer from one user to another, waiting until the receiver accepts it. */
    public static final class Transfer {
        public final String id, from, to, remark;
        public final BigDecimal money;
        public boolean accepted;

        Transfer(String id, String from, String to, BigDecimal money, String remark) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.money = money;
            this.remark = remark;
        }
    }

    private final SecureRandom random = new SecureRandom();
    final Map<String, Packet> packets = new LinkedHashMap<>();
    final Map<String, Transfer> transfers = new LinkedHashMap<>();

    /**
     * Takes money from the user's wallet balance, or refuses (403 wrong or unset pay password, 401
     * too little money). The pay password is the wallet's (WalletEndpoints).
     */
    synchronized void pay(BackendServer server, Store.User u, String password, BigDecimal money) {
        if (!WalletEndpoints.hasPayPassword(server, u.uid)) throw new BackendServer.Refusal(BackendServer.REFUSED, "请先设置支付密码");
        if (!WalletEndpoints.checkPayPassword(server, u.uid, password)) throw new BackendServer.Refusal(BackendServer.REFUSED, "支付密码错误");
        if (money.signum() <= 0) throw new BackendServer.Refusal(BackendServer.REFUSED, "金额不能小于0.01");
        if (u.commission.compareTo(money) < 0) throw new BackendServer.Refusal(BackendServer.INSUFFICIENT, "余额不足");
        u.commission = u.commission.subtract(money);
    }

    synchronized void credit(Store.User u, BigDecimal money) {
        u.commission = u.commission.add(money);
    }

    /**
     * Splits money (two places) into amount random shares of at least 0.01 that add up to it:
     * each share but the last is drawn between 0.01 and twice the mean of what is left.
     */
    synchronized List<BigDecimal> luckyShares(BigDecimal money, int amount) {
        long cents = money.movePointRight(2).longValueExact();
        List<BigDecimal> shares = new ArrayList<>();
        for (int i = amount; i > 1; i--) {
            long spare = cents - i;                     // what may go above 0.01 each
            long max = Math.min(spare, 2 * cents / i - 1);
            long share = 1 + (max > 0 ? (long) (random.nextDouble() * (max + 1)) : 0);
            shares.add(BigDecimal.valueOf(share, 2));
            cents -= share;
        }
        shares.add(BigDecimal.valueOf(cents, 2));
        return shares;
    }

    synchronized Packet add(Packet p) {
        if (packets.containsKey(p.id) || transfers.containsKey(p.id)) {
            throw new BackendServer.Refusal(BackendServer.REFUSED, "重复提交");
        }
        packets.put(p.id, p);
        return p;
    }

    synchronized Transfer add(Transfer t) {
        if (packets.containsKey(t.id) || transfers.containsKey(t.id)) {
            throw new BackendServer.Refusal(BackendServer.REFUSED, "重复提交");
        }
        transfers.put(t.id, t);
        return t;
    }

    /** Gives uid the next share of the packet; refused if taken before or none is left. */
    synchronized BigDecimal take(Packet p, String uid) {
        if (p.received.containsKey(uid)) throw new BackendServer.Refusal(BackendServer.REFUSED, "你已领取过该红包");
        if (p.left.isEmpty()) throw new BackendServer.Refusal(BackendServer.REFUSED, "红包已领完");
        BigDecimal share = p.left.remove(0);
        p.received.put(uid, share);
        return share;
    }

    /** The ids, joined by ",", of the friend packets (or transfers) between two users that were taken. */
    synchronized String takenBetween(String a, String b, boolean transfersToo) {
        List<String> ids = new ArrayList<>();
        if (transfersToo) {
            for (Transfer t : transfers.values()) {
                if (t.accepted && between(t.from, t.to, a, b)) ids.add(t.id);
            }
        } else {
            for (Packet p : packets.values()) {
                if (p.kind.equals("person") && !p.received.isEmpty() && between(p.from, p.to, a, b)) ids.add(p.id);
            }
        }
        return String.join(",", ids);
    }

    private static boolean between(String x, String y, String a, String b) {
        return (x.equals(a) && y.equals(b)) || (x.equals(b) && y.equals(a));
    }
}
