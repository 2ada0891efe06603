// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// The mine tab's and the wallet's data, per user: profile fields beyond Store.User (gender, area,
// address, real name), the music switch, feedback received; the wallet's pay password, bound bank
// cards, pending card top-ups and the balance records. The balance itself is Store.User.commission
// (the one balance the shop tab pays with too). One MineData belongs to one server reset.
package com.quadalin.catchdoll.backend;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MineData {

    static final class Profile {
        String sex = "1", province = "", city = "", region = "", address = "", realname = "", idCard = "";
        String music = "1";
        String payPasswordSalt, payPasswordHash;
    }

    static final class Card {
        final String bankname, cardnum, truename, mobile, idcard;

        Card(String bankname, String cardnum, String truename, String mobile, String idcard) {
            this.bankname = bankname;
            this.cardnum = cardnum;
            this.truename = truename;
            this.mobile = mobile;
            this.idcard = idcard;
        }
    }

    /** A card top-up waiting for the SMS code sent to the card's phone. */
    static final class Payment {
        final String id, uid, mobile;
        final BigDecimal money;

        Payment(String id, String uid, String mobile, BigDecimal money) {
            this.id = id;
            this.uid = uid;
            this.mobile = mobile;
            this.money = money;
        }
    }

    /** A balance movement: in ("0") or out ("1"), with the balance after it. */
    static final class Record {
        final String desc, addtime, markstatus;
        final BigDecimal prize, umoney;

        Record(String desc, String markstatus, BigDecimal prize, BigDecimal umoney) {
            this.desc = desc;
            this.addtime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
            this.markstatus = markstatus;
            this.prize = prize;
            this.umoney = umoney;
        }
    }

    static final class Feedback {
        final String uid, suggest, qq, phone;

        Feedback(String uid, String suggest, String qq, String phone) {
            this.uid = uid;
            this.suggest = suggest;
            this.qq = qq;
            this.phone = phone;
        }
    }

    final Map<String, Profile> profiles = new HashMap<>();
    final Map<String, List<Card>> cards = new HashMap<>();
    final Map<String, Payment> payments = new HashMap<>();
    final Map<String, List<Record>> records = new HashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    private long nextPayment = 1;

    synchronized Profile profile(String uid) {
        return profiles.computeIfAbsent(uid, k -> new Profile());
    }

    synchronized List<Card> cards(String uid) {
        return cards.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    synchronized Card card(String uid, String cardnum) {
        for (Card c : cards(uid)) if (c.cardnum.equals(cardnum)) return c;
        return null;
    }

    synchronized List<Record> records(String uid) {
        return records.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    synchronized Payment newPayment(String uid, String mobile, BigDecimal money) {
        Payment p = new Payment("P" + (nextPayment++), uid, mobile, money);
        payments.put(p.id, p);
        return p;
    }
}
