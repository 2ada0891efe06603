// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// Wallet endpoints: the balance and pay-password state, preset top-up amounts, bank cards (the banks
// offered, binding, the bound list), top-up by card confirmed with an SMS code sent to the card's
// phone (Alipay top-ups stay unpaid), withdrawal to a bound card, the balance records, and setting
// (by SMS) or changing the pay password. The balance is Store.User.commission. Replies follow the
// models the callers parse (PageWallet, PageRecharge, BindCard, ListBankcard, Recharge, ChangePswp,
// PageWithdraw, StateBean, ListRecord).
package com.quadalin.catchdoll.backend;

import com.quadalin.catchdoll.backend.BackendServer.Refusal;
import com.quadalin.catchdoll.backend.BackendServer.Request;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.quadalin.catchdoll.backend.BackendServer.INSUFFICIENT;
import static com.quadalin.catchdoll.backend.BackendServer.REFUSED;
import static com.quadalin.catchdoll.backend.BackendServer.obj;
import static com.quadalin.catchdoll.backend.BackendServer.ok;

public final class WalletEndpoints {

    static final List<Integer> PRESETS = List.of(10, 50, 100, 200, 500, 1000);
    static final List<String> BANKS = List.of("中国工商银行", "中国建设银行", "中国农业银行", "中国银行", "招商银行");
    /** Withdrawal: fee scale, fixed fee 1 yuan, minimum amount. */
    static final BigDecimal TIP_SCALE = new BigDecimal("0.01"), MIN_LIMIT = new BigDecimal("10");
    private static final String PHONE = "[1][3456789]\\d{9}";
    private static final SecureRandom RANDOM = new SecureRandom();

    private WalletEndpoints() {
    }

    static void install(BackendServer s) {
        s.route("GET", "wap/balance/page_wallet", WalletEndpoints::pageWallet);
        s.route("GET", "wap/balance/page_recharge", r -> {
            r.user();
            return ok("ok", "data", obj("money_arr", PRESETS));
        });
        s.route("GET", "wap/balance/page_bindcard", r -> {
            r.user();
            List<Object> banks = new ArrayList<>();
            for (String b : BANKS) banks.add(obj("name", b));
            return ok("ok", "data", obj("list_bank", banks));
        });
        s.route("POST", "wap/balance/add_bankcard", WalletEndpoints::addCard);
        s.route("GET", "wap/balance/list_bankcard", WalletEndpoints::listCards);
        s.route("POST", "wap/balance/recharge", WalletEndpoints::recharge);
        s.route("POST", "wap/balance/adapay_confirm", WalletEndpoints::confirm);
        s.route("GET", "wap/balance/page_withdraw", r -> {
            r.user();
            return ok("ok", "data", obj("min_limit", MIN_LIMIT.toPlainString(), "tip_scale", TIP_SCALE.toPlainString(),
                    "tip_describe", "手续费为提现金额的1%另加1元", "num_limit", "3", "tip_com", "1", "policy_withdraw", ""));
        });
        s.route("POST", "wap/balance/withdraw_hnapay", WalletEndpoints::withdraw);
        s.route("GET", "wap/balance/list_record", WalletEndpoints::records);
        s.route("POST", "wap/balance/password_pay", WalletEndpoints::setPayPassword);
        s.route("POST", "wap/balance/change_pswp", WalletEndpoints::changePayPassword);
    }

    private static MineData data(Request r) {
        return r.server().mine;
    }

    /** page_wallet: query uid → PageWallet {code, data:{has_psw, phone, balance}}. */
    static Object pageWallet(Request r) {
        Store.User u = r.user();
        synchronized (r.server().store) {
            synchronized (data(r)) {
                return ok("ok", "data", obj("has_psw", data(r).profile(u.uid).payPasswordHash != null,
                        "phone", u.phone, "balance", money(u.commission)));
            }
        }
    }

    /** add_bankcard: form uid, bankname, cardnum (12-19 digits), truename, mobile, idcard → addBankCard (code only). */
    static Object addCard(Request r) {
        Store.User u = r.user();
        String bank = r.field("bankname"), cardnum = r.field("cardnum").trim(), name = r.field("truename").trim();
        String mobile = r.field("mobile").trim();
        if (!BANKS.contains(bank)) throw new Refusal(REFUSED, "不支持该银行");
        if (!cardnum.matches("\\d{12,19}")) throw new Refusal(REFUSED, "银行卡号不正确");
        if (name.isEmpty()) throw new Refusal(REFUSED, "请输入持卡人姓名");
        if (!mobile.isEmpty() && !mobile.matches(PHONE)) throw new Refusal(REFUSED, "手机号码不正确");
        synchronized (data(r)) {
            if (data(r).card(u.uid, cardnum) != null) throw new Refusal(REFUSED, "该卡已绑定");
            data(r).cards(u.uid).add(new MineData.Card(bank, cardnum, name, mobile.isEmpty() ? u.phone : mobile, r.field("idcard")));
        }
        return ok("绑定成功");
    }

    /** list_bankcard: query uid → ListBankcard {code, data:[{bankname, cardnum}]}. */
    static Object listCards(Request r) {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        synchronized (data(r)) {
            for (MineData.Card c : data(r).cards(u.uid)) list.add(obj("bankname", c.bankname, "cardnum", c.cardnum));
        }
        return ok("ok", "data", list);
    }

    /**
     * recharge: form uid, money, paytype ("4" bank card with card_id = the card number; "1" Alipay),
     * card_id → Recharge {code, data}: for a card, data is JSON {payment_id} and an SMS code goes to
     * the card's phone; for Alipay, data is the order string Alipay would take (never paid here).
     */
    static Object recharge(Request r) {
        Store.User u = r.user();
        BigDecimal money = amount(r.field("money"));
        String paytype = r.field("paytype");
        if (paytype.equals("1")) {
            return ok("ok", "data", "app_id=&biz_content={\"total_amount\":\"" + money(money) + "\",\"subject\":\"余额充值\"}&method=alipay.trade.app.pay");
        }
        if (!paytype.equals("4")) throw new Refusal(REFUSED, "不支持的支付方式");
        MineData.Card card = data(r).card(u.uid, r.field("card_id"));
        if (card == null) throw new Refusal(REFUSED, "请选择银行卡");
        MineData.Payment p = data(r).newPayment(u.uid, card.mobile, money);
        r.server().store.sendSms(card.mobile);
        return ok("验证码已发送", "data", "{\"payment_id\":\"" + p.id + "\"}");
    }

    /** adapay_confirm: form payment_id, sms_code → ChangePswp; the right code pays the top-up into the balance. */
    static Object confirm(Request r) {
        Store.User u = r.user();
        MineData.Payment p;
        synchronized (data(r)) {
            p = data(r).payments.get(r.field("payment_id"));
        }
        if (p == null || !p.uid.equals(u.uid)) throw new Refusal(REFUSED, "支付单不存在");
        if (!r.server().store.useSms(p.mobile, r.field("sms_code").trim())) throw new Refusal(REFUSED, "验证码错误");
        synchronized (r.server().store) {
            synchronized (data(r)) {
                if (data(r).payments.remove(p.id) == null) throw new Refusal(REFUSED, "支付单不存在");
                u.commission = u.commission.add(p.money);
                data(r).records(u.uid).add(new MineData.Record("银行卡充值", "0", p.money, u.commission));
            }
        }
        return ok("支付成功");
    }

    /** withdraw_hnapay: form uid, money, card_id → StateBean {code, errmsg}; the amount leaves the balance. */
    static Object withdraw(Request r) {
        Store.User u = r.user();
        BigDecimal money = amount(r.field("money"));
        if (money.compareTo(MIN_LIMIT) < 0) throw new Refusal(REFUSED, "最低提现金额为" + MIN_LIMIT + "元");
        if (data(r).card(u.uid, r.field("card_id")) == null) throw new Refusal(REFUSED, "请选择银行卡");
        synchronized (r.server().store) {
            synchronized (data(r)) {
                if (u.commission.compareTo(money) < 0) throw new Refusal(INSUFFICIENT, "余额不足");
                u.commission = u.commission.subtract(money);
                data(r).records(u.uid).add(new MineData.Record("提现", "1", money, u.commission));
            }
        }
        return ok("申请已提交");
    }

    /** list_record: query uid, page (10 a page), start_time/end_time ignored → ListRecord {code, data:{list:[...]}}, newest first. */
    static Object records(Request r) {
        Store.User u = r.user();
        int page;
        try {
            page = Math.max(1, Integer.parseInt(r.field("page")));
        } catch (NumberFormatException e) {
            page = 1;
        }
        List<Object> list = new ArrayList<>();
        synchronized (data(r)) {
            List<MineData.Record> all = new ArrayList<>(data(r).records(u.uid));
            Collections.reverse(all);
            for (int i = (page - 1) * 10; i < Math.min(all.size(), page * 10); i++) {
                MineData.Record x = all.get(i);
                list.add(obj("desc", x.desc, "addtime", x.addtime, "markstatus", x.markstatus,
                        "prize", money(x.prize), "umoney", money(x.umoney)));
            }
        }
        return ok("ok", "data", obj("list", list));
    }

    /**
     * list_payment (the payment helper's notices): query uid → ListPayment {code, data:[{content:{extra:
     * {text:[{name, value}]}}}]}, one notice per balance record, newest first.
     */
    static Object payments(Request r) {
        Store.User u = r.user();
        List<Object> list = new ArrayList<>();
        synchronized (r.server().mine) {
            List<MineData.Record> all = new ArrayList<>(r.server().mine.records(u.uid));
            Collections.reverse(all);
            for (MineData.Record x : all) {
                list.add(obj("content", obj("extra", obj("text", List.of(
                        obj("name", "类型", "value", x.desc),
                        obj("name", "金额", "value", (x.markstatus.equals("0") ? "+" : "-") + money(x.prize)),
                        obj("name", "余额", "value", money(x.umoney)),
                        obj("name", "时间", "value", x.addtime))))));
            }
        }
        return ok("成功", "data", list);
    }

    /** password_pay: form uid, password (6 digits), code, mobile (the account's phone) → ChangePswp; sets or resets it. */
    static Object setPayPassword(Request r) {
        Store.User u = r.user();
        String password = r.field("password");
        if (!r.field("mobile").equals(u.phone)) throw new Refusal(REFUSED, "手机号码不正确");
        if (!password.matches("\\d{6}")) throw new Refusal(REFUSED, "支付密码为6位数字");
        if (!r.server().store.useSms(u.phone, r.field("code").trim())) throw new Refusal(REFUSED, "验证码错误");
        setPassword(data(r), u.uid, password);
        return ok("设置成功");
    }

    /** change_pswp: form password_orr (current), password (new, 6 digits), uid → ChangePswp. */
    static Object changePayPassword(Request r) {
        Store.User u = r.user();
        if (!checkPayPassword(r.server(), u.uid, r.field("password_orr"))) throw new Refusal(REFUSED, "原支付密码错误");
        if (!r.field("password").matches("\\d{6}")) throw new Refusal(REFUSED, "支付密码为6位数字");
        setPassword(data(r), u.uid, r.field("password"));
        return ok("修改成功");
    }

    /** Whether the user has set a pay password. */
    static boolean hasPayPassword(BackendServer server, String uid) {
        synchronized (server.mine) {
            return server.mine.profile(uid).payPasswordHash != null;
        }
    }

    /** Sets the user's pay password, as the SMS path does; for tests that start with one. */
    public static void givePayPassword(BackendServer server, String uid, String password) {
        synchronized (server.mine) {
            setPassword(server.mine, uid, password);
        }
    }

    /** Whether password is the user's pay password (false when none is set); for the endpoints that pay with it. */
    static boolean checkPayPassword(BackendServer server, String uid, String password) {
        synchronized (server.mine) {
            MineData.Profile p = server.mine.profile(uid);
            return p.payPasswordHash != null && p.payPasswordHash.equals(hash(p.payPasswordSalt, password));
        }
    }

    private static void setPassword(MineData data, String uid, String password) {
        byte[] salt = new byte[8];
        RANDOM.nextBytes(salt);
        StringBuilder sb = new StringBuilder();
        for (byte b : salt) sb.append(String.format("%02x", b));
        synchronized (data) {
            MineData.Profile p = data.profile(uid);
            p.payPasswordSalt = sb.toString();
            p.payPasswordHash = hash(p.payPasswordSalt, password);
        }
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A positive amount with at most two decimals; else refused. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal m = new BigDecimal(text.trim());
            if (m.signum() <= 0 || m.scale() > 2) throw new NumberFormatException();
            return m;
        } catch (NumberFormatException e) {
            throw new Refusal(REFUSED, "请输入正确的金额");
        }
    }

    static String money(BigDecimal m) {
        return m.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The balance of the user with this phone, as page_wallet shows it (for tests). */
    public static String balance(BackendServer server, String phone) {
        synchronized (server.store) {
            return money(server.store.userByPhone(phone).commission);
        }
    }
}
