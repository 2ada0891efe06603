// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// Home and shop tab endpoints: categories and goods, claw games (gold spent, the plain game page, the
// prize won), the prize box (ship, exchange for points, sell second-hand), goods orders, top-ups,
// payment (balance moves money; WeChat Pay and Alipay leave the order unpaid until their confirmation,
// which only tests give, through confirmPayment), addresses, order lists, delivery and the ledgers.
// Request fields follow ApiService's callers; replies follow the models the callers parse.
package com.quadalin.catchdoll.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quadalin.catchdoll.backend.BackendServer.RawReply;
import com.quadalin.catchdoll.backend.BackendServer.Refusal;
import com.quadalin.catchdoll.backend.BackendServer.Request;
import com.quadalin.catchdoll.backend.ShopData.Address;
import com.quadalin.catchdoll.backend.ShopData.Exchange;
import com.quadalin.catchdoll.backend.ShopData.Game;
import com.quadalin.catchdoll.backend.ShopData.Goods;
import com.quadalin.catchdoll.backend.ShopData.Line;
import com.quadalin.catchdoll.backend.ShopData.Order;
import com.quadalin.catchdoll.backend.ShopData.Package;
import com.quadalin.catchdoll.backend.ShopData.Prize;
import com.quadalin.catchdoll.backend.ShopData.Spec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static com.quadalin.catchdoll.backend.BackendServer.INSUFFICIENT;
import static com.quadalin.catchdoll.backend.BackendServer.REFUSED;
import static com.quadalin.catchdoll.backend.BackendServer.obj;
import static com.quadalin.catchdoll.backend.BackendServer.ok;
import static com.quadalin.catchdoll.backend.ShopData.DONE;
import static com.quadalin.catchdoll.backend.ShopData.SHIPPED;
import static com.quadalin.catchdoll.backend.ShopData.STATE_DESC;
import static com.quadalin.catchdoll.backend.ShopData.TO_SHIP;
import static com.quadalin.catchdoll.backend.ShopData.UNPAID;
import static com.quadalin.catchdoll.backend.ShopData.money;
import static com.quadalin.catchdoll.backend.ShopData.now;

public final class ShopEndpoints {

    private static final Map<Store, ShopData> DATA = Collections.synchronizedMap(new WeakHashMap<>());
    private static final int PAGE = 10;
    private static final String PHONE = "[1][3456789]\\d{9}";

    private ShopEndpoints() {
    }

    static void install(BackendServer s) {
        s.route("POST", "wap/index/types", ShopEndpoints::types);
        s.route("POST", "pay/notify", ShopEndpoints::payNotify);
        s.route("POST", "wap/index/goods_kh", ShopEndpoints::gameGoods);
        s.route("POST", "wap/index/goods_shop", ShopEndpoints::shopGoods);
        s.route("POST", "wap/index/detail", ShopEndpoints::detail);
        s.route("POST", "wap/games/consume", ShopEndpoints::consume);
        s.route("GET", "wap/games/index.html", ShopEndpoints::gamePage);
        s.route("GET", "wap/games/grab", ShopEndpoints::grab);
        s.route("GET", "wap/games/exper.html", ShopEndpoints::trialPage);
        s.route("GET", "wap/games/*", ShopEndpoints::plainPage);
        s.route("GET", "wap/trun_prize", ShopEndpoints::plainPage);
        s.route("GET", "static/*", ShopEndpoints::picture);
        s.route("POST", "wap/index/prizeList", ShopEndpoints::prizeList);
        s.route("POST", "wap/index/giftbox_unexchange", ShopEndpoints::box);
        s.route("POST", "wap/index/sure_prizeorder", ShopEndpoints::surePrizeOrder);
        s.route("POST", "wap/order/place_prizeorder", ShopEndpoints::placePrizeOrder);
        s.route("POST", "wap/index/exchange_fen", r -> exchange(r, "jifen"));
        s.route("POST", "wap/index/put_second", r -> exchange(r, "second"));
        s.route("POST", "wap/index/giftbox_unreceive", ShopEndpoints::giftbox);
        s.route("POST", "wap/index/sure_buyorder", ShopEndpoints::sureBuyOrder);
        s.route("POST", "wap/order/place_buyorder", ShopEndpoints::placeBuyOrder);
        s.route("POST", "wap/index/golds", r -> packages(r, "gold"));
        s.route("POST", "wap/index/balance", r -> packages(r, "balance"));
        s.route("POST", "wap/index/tickets", r -> packages(r, "ticket"));
        s.route("POST", "wap/order/recharge_order", ShopEndpoints::rechargeOrder);
        s.route("POST", "wap/wxpay/pay", ShopEndpoints::pay);
        s.route("POST", "wap/mine/pay_order", ShopEndpoints::payOrder);
        s.route("POST", "wap/index/golds_record", ShopEndpoints::goldRecord);
        s.route("POST", "wap/index/balance_record", ShopEndpoints::balanceRecord);
        s.route("POST", "wap/mine/addressChoose", ShopEndpoints::addresses);
        s.route("POST", "wap/mine/addressAdd", ShopEndpoints::saveAddress);
        s.route("POST", "wap/mine/deladdress", ShopEndpoints::deleteAddress);
        s.route("POST", "wap/mine/setDefault", ShopEndpoints::setDefault);
        s.route("POST", "wap/mine/myorder", ShopEndpoints::myOrders);
        s.route("POST", "wap/index/orderdetail", ShopEndpoints::orderDetail);
        s.route("POST", "wap/mine/check_express", ShopEndpoints::express);
        s.route("POST", "wap/index/extendorder", ShopEndpoints::extendOrder);
        s.route("POST", "wap/index/receiveorder", ShopEndpoints::receiveOrder);
    }

    static ShopData data(BackendServer s) {
        return DATA.computeIfAbsent(s.store, k -> new ShopData());
    }

    // ---------------------------------------------------------------- outside the app (tests)

    /**
     * pay/notify: the payment provider's notice that a WeChat Pay or Alipay payment the app started
     * for field ordernum went through. Nothing in the stand-in or the app sends it; only tests play
     * the provider.
     */
    static Object payNotify(Request r) {
        try {
            // Here the notice is only the field ordernum, and nothing is checked beyond the
            // order's state. Notices from WeChat Pay and Alipay are different: they carry the
            // payment's details and a signature that the merchant's server verifies.
            confirmPayment(r.server(), r.field("ordernum"));
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new Refusal(REFUSED, e.getMessage());
        }
        return ok("");
    }

    /** The order becomes paid, as a balance payment would make it. */
    private static void confirmPayment(BackendServer s, String ordernum) {
        ShopData d = data(s);
        synchronized (s.store) {
            synchronized (d) {
                for (Order o : d.orders.values()) {
                    if (o.ordernum.equals(ordernum)) {
                        if (o.state != UNPAID || o.pendingPaytype.isEmpty()) {
                            throw new IllegalStateException("no payment was started for " + ordernum);
                        }
                        paid(s, d, o, o.pendingPaytype);
                        return;
                    }
                }
                throw new IllegalArgumentException("no order " + ordernum);
            }
        }
    }

    /** The merchant ships a paid order: carrier, tracking number and the first tracking steps. */
    public static void ship(BackendServer s, String orderId) {
        ShopData d = data(s);
        synchronized (d) {
            Order o = d.orders.get(orderId);
            if (o == null || o.state != TO_SHIP) throw new IllegalStateException("order " + orderId + " is not waiting to ship");
            o.state = SHIPPED;
            o.expressCom = "顺丰速运";
            o.expressSn = "SF" + o.ordernum;
            o.tracking.add(0, new String[]{"商家已发货,顺丰速运 " + o.expressSn, now()});
            o.tracking.add(0, new String[]{"【深圳转运中心】快件已揽收,正发往下一站", now()});
        }
    }

    /** An order's state (1 unpaid, 2 to ship, 3 shipped, 4 done) and how it was paid, for tests to check. */
    public static String orderState(BackendServer s, String ordernum) {
        ShopData d = data(s);
        synchronized (d) {
            for (Order o : d.orders.values()) {
                if (o.ordernum.equals(ordernum)) return o.state + (o.paytype.isEmpty() ? "" : "/paytype " + o.paytype);
            }
            return null;
        }
    }

    /** An order as a line of text: state, how paid, total, goods, note and address, for tests to check. */
    public static String describe(BackendServer s, String ordernum) {
        ShopData d = data(s);
        synchronized (d) {
            for (Order o : d.orders.values()) {
                if (!o.ordernum.equals(ordernum)) continue;
                StringBuilder goods = new StringBuilder();
                for (Line l : o.lines) goods.append(l.name).append('/').append(l.spec).append(" x").append(l.num).append(' ');
                return "state " + o.state + ", paytype " + o.paytype + ", total " + money(o.total()) + ", " + goods
                        + "note " + o.note + ", to " + o.receiver + " " + o.telphone + " " + o.address;
            }
            return null;
        }
    }

    /** The account with this uid (its balances: gold, ticket, jifen = points, commission = balance), for tests to check. */
    public static Store.User user(BackendServer s, String uid) {
        return s.store.userByUid(uid);
    }

    /** The id of the order with this order number. */
    public static String orderId(BackendServer s, String ordernum) {
        ShopData d = data(s);
        synchronized (d) {
            for (Order o : d.orders.values()) if (o.ordernum.equals(ordernum)) return o.id;
            return null;
        }
    }

    // ---------------------------------------------------------------- helpers

    private static ShopData data(Request r) {
        return data(r.server());
    }

    private static Store.User user(Request r) {
        return r.user();
    }

    private static String required(String value, String msgIfEmpty) {
        if (value.isEmpty()) throw new Refusal(REFUSED, msgIfEmpty);
        return value;
    }

    private static Goods goods(ShopData d, String id) {
        Goods g = d.goods.get(id);
        if (g == null) throw new Refusal(REFUSED, "商品不存在");
        return g;
    }

    private static Map<String, Object> spec(Spec s) {
        return obj("id", s.id, "name", s.name, "picurl", s.picurl);
    }

    private static List<Object> specs(Goods g) {
        List<Object> list = new ArrayList<>();
        for (Spec s : g.specs) list.add(spec(s));
        return list;
    }

    /** The user's prizes named by a comma-separated id list ("3,7,"), all still in the box. */
    private static List<Prize> boxPrizes(ShopData d, String uid, String ids) {
        List<Prize> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) continue;
            Prize p = d.prizes.get(id.trim());
            if (p == null || !p.uid.equals(uid)) throw new Refusal(REFUSED, "奖品不存在");
            if (!p.state.equals("box")) throw new Refusal(REFUSED, "奖品已处理,请刷新");
            if (!list.contains(p)) list.add(p);
        }
        if (list.isEmpty()) throw new Refusal(REFUSED, "请选择奖品");
        return list;
    }

    private static Address address(ShopData d, String uid, String id) {
        Address a = d.addresses.get(id);
        if (a == null || !a.uid.equals(uid)) throw new Refusal(REFUSED, "请选择收货地址");
        return a;
    }

    private static void shipTo(Order o, Address a) {
        o.receiver = a.receiver;
        o.telphone = a.telphone;
        o.address = a.full();
    }

    private static Map<String, Object> created(Order o) {
        return ok("下单成功", "ordernum", o.ordernum, "module", o.kind, "money", money(o.total()));
    }

    private static int page(Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.p("page")));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    // ---------------------------------------------------------------- catalog

    /** types: param {uid, types} ("0" the home tab's game categories, "3" the shop's) → IndexTitleModel. */
    static Object types(Request r) {
        user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (ShopData.Category c : d.categories) {
                if (c.types.equals(r.p("types"))) list.add(obj("id", c.id, "name", c.name));
            }
        }
        if (list.isEmpty()) throw new Refusal(INSUFFICIENT, "暂无分类");
        return ok("", "types", list);
    }

    /** goods_kh: param {uid, type_id} → Index_GoodsKh_Model: the category's claw-game goods. */
    static Object gameGoods(Request r) {
        user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (Goods g : d.goods.values()) {
                if (g.gameprice > 0 && g.categoryId.equals(r.p("type_id"))) {
                    list.add(obj("id", g.id, "name", g.name, "logo", g.logo(), "abstractX", g.abstractX,
                            "gameprice", String.valueOf(g.gameprice), "source", "0"));
                }
            }
        }
        if (list.isEmpty()) return BackendServer.reply(INSUFFICIENT, "暂无商品", "goods", list);
        return ok("", "goods", list);
    }

    /** goods_shop: param {uid, type_id} → ShopListModel; canbuy "0" for a limit-one goods the user has ordered. */
    static Object shopGoods(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (Goods g : d.goods.values()) {
                if (g.gameprice == 0 && g.categoryId.equals(r.p("type_id"))) {
                    boolean canBuy = !(g.limitOne && d.hasOrdered(u.uid, g.id));
                    list.add(obj("id", g.id, "name", g.name, "logo", g.logo(), "abstractX", g.abstractX,
                            "price", money(g.price), "canbuy", canBuy ? "1" : "0"));
                }
            }
        }
        if (list.isEmpty()) throw new Refusal(INSUFFICIENT, "暂无商品");
        return ok("", "goods", list);
    }

    /** detail: param {uid, goods_id, source} → GoodsDetailsModel {goods:{goodsDetail (HTML), defaultspec, goodspec}}. */
    static Object detail(Request r) {
        user(r);
        ShopData d = data(r);
        synchronized (d) {
            Goods g = goods(d, r.p("goods_id"));
            String html = "<h3>" + g.name + "</h3><p>" + g.abstractX + "</p><p>售价 ￥" + money(g.price)
                    + "</p><p><img src=\"" + r.server().baseUrl() + g.logo() + "\"/></p>";
            return ok("", "goods", obj("goodsDetail", html, "defaultspec", spec(g.specs.get(0)), "goodspec", specs(g)));
        }
    }

    /** GET static/...: a plain picture (a PNG of one colour, picked by the path) for goods and specs. */
    static Object picture(Request r) throws IOException {
        int size = 48, rgb = 0x808080 | (r.path.hashCode() & 0x7f7f7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(rgb >> 16);
                    z.write(rgb >> 8);
                    z.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", raw.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new RawReply("image/png", png.toByteArray());
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt((int) crc.getValue());
    }

    // ---------------------------------------------------------------- games

    /**
     * consume: param {uid, goods_id, device_no, phone_model} → StartPlayModel {data:{game_id}}: spends
     * the goods' game price in gold. Too little gold answers 401 with needgold (the gold missing).
     */
    static Object consume(Request r) {
        Store.User u = user(r);
        required(r.p("device_no"), "设备信息缺失");
        ShopData d = data(r);
        synchronized (r.server().store) {
            synchronized (d) {
                Goods g = goods(d, r.p("goods_id"));
                if (g.gameprice <= 0) throw new Refusal(REFUSED, "该商品不能游戏");
                if (u.gold < g.gameprice) {
                    return BackendServer.reply(INSUFFICIENT, "金币不足,请充值", "needgold", String.valueOf(g.gameprice - u.gold));
                }
                u.gold -= g.gameprice;
                d.log(u.uid, "gold", "游戏消费-" + g.name, String.valueOf(g.gameprice), false);
                Game game = new Game(d.newId(), u.uid, g.id);
                d.games.put(game.id, game);
                return ok("游戏开始", "data", obj("game_id", game.id));
            }
        }
    }

    private static RawReply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h2>" + title + "</h2>" + body + "</body></html>";
        return new RawReply("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** GET wap/games/index.html?game_id&uid&h5: the plain game page, with its grab, prizes, top-up and back links. */
    static Object gamePage(Request r) {
        ShopData d = data(r);
        synchronized (d) {
            Game game = d.games.get(r.field("game_id"));
            if (game == null || !game.uid.equals(r.field("uid"))) return html("游戏不存在", "<a href=\"/wap/games/goback\">返回</a>");
            Goods g = d.goods.get(game.goodsId);
            if (game.over) return html("本局已结束", "<a href=\"/wap/games/goback\">返回</a>");
            return html(g.name, "<p>移动爪子,对准后按下抓取。</p>"
                    + "<p><a id=\"grab\" href=\"/wap/games/grab?game_id=" + game.id + "\">抓取</a></p>"
                    + "<p><a id=\"prizes\" href=\"/wap/trun_prize?lottery_id=" + g.id + "\">奖品</a></p>"
                    + "<p><a id=\"my_eggs\" href=\"/wap/games/my_eggs\">充值扭蛋券</a></p>"
                    + "<p><a id=\"back\" href=\"/wap/games/goback\">返回</a></p>");
        }
    }

    /** GET wap/games/grab?game_id: ends the game; the claw catches the goods, which goes to the prize box. */
    static Object grab(Request r) {
        ShopData d = data(r);
        synchronized (d) {
            Game game = d.games.get(r.field("game_id"));
            if (game == null) return html("游戏不存在", "<a href=\"/wap/games/goback\">返回</a>");
            if (game.over) return html("本局已结束", "<a href=\"/wap/games/goback\">返回</a>");
            game.over = true;
            Goods g = d.goods.get(game.goodsId);
            Prize p = new Prize(d.newId(), game.uid, g.id, g.specs.get(0).id);
            d.prizes.put(p.id, p);
            return html("抓中了!", "<p>恭喜获得 " + g.name + ",已放入奖品盒。</p>"
                    + "<p><a id=\"box\" href=\"/wap/games/sucgoback\">去奖品盒</a></p>"
                    + "<p><a id=\"back\" href=\"/wap/games/goback\">返回</a></p>");
        }
    }

    /** GET wap/games/exper.html?uid&goods_id&h5: the free trial, which spends nothing and wins nothing. */
    static Object trialPage(Request r) {
        return html("免费试玩", "<p>试玩不消耗金币,也不会获得奖品。</p><p><a id=\"back\" href=\"/wap/games/goback\">返回</a></p>");
    }

    /** The pages the game links lead to (goback, sucgoback, my_eggs, trun_prize): the app handles those links itself. */
    static Object plainPage(Request r) {
        return html("", "");
    }

    /** prizeList: param {uid, lottery_id (a game goods)} → GoodsListModel {prize:[{title, prizepic, prizeDec}], rule}. */
    static Object prizeList(Request r) {
        user(r);
        ShopData d = data(r);
        synchronized (d) {
            Goods g = goods(d, r.p("lottery_id"));
            List<Object> list = new ArrayList<>();
            for (Spec s : g.specs) {
                list.add(obj("title", g.name + "(" + s.name + ")", "prizepic", s.picurl, "prizeDec", "价值￥" + money(g.price)));
            }
            String rule = "每局消耗" + g.gameprice + "金币。抓中的奖品放入奖品盒,可申请发货(满" + ShopData.PRIZE_FREE_ITEMS
                    + "件包邮,否则运费" + money(ShopData.FREIGHT_PRIZE) + "元)、兑换" + g.jifen + "积分,或以￥" + money(g.secondPrice) + "放入二手商城。";
            return ok("", "prize", list, "rule", rule);
        }
    }

    // ---------------------------------------------------------------- prize box

    /** giftbox_unexchange: param {uid} → LuckBoxindentModel {gameprize:[...]}: the prizes in the box; 401 if none. */
    static Object box(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (Prize p : d.prizes.values()) {
                if (!p.uid.equals(u.uid) || !p.state.equals("box")) continue;
                Goods g = d.goods.get(p.goodsId);
                list.add(obj("id", p.id, "name", g.name, "logo", g.logo(), "second_price", money(g.secondPrice),
                        "jifen_num", String.valueOf(g.jifen), "havespec", g.specs.size() > 1 ? "1" : "0",
                        "defaultspec", spec(g.spec(p.specId)), "goodspec", specs(g)));
            }
        }
        if (list.isEmpty()) return BackendServer.reply(INSUFFICIENT, "奖品盒空空如也", "gameprize", list);
        return ok("", "gameprize", list);
    }

    /** The chosen prizes of a prizes array [{goods_id (a prize id), spec_id}], with their specs set. */
    private static List<Prize> chosenPrizes(ShopData d, String uid, JsonObject param) {
        JsonElement e = param.get("prizes");
        if (e == null || !e.isJsonArray()) throw new Refusal(REFUSED, "请选择奖品");
        StringBuilder ids = new StringBuilder();
        JsonArray array = e.getAsJsonArray();
        for (JsonElement item : array) ids.append(str(item.getAsJsonObject(), "goods_id")).append(',');
        List<Prize> list = boxPrizes(d, uid, ids.toString());
        for (JsonElement item : array) {
            Prize p = d.prizes.get(str(item.getAsJsonObject(), "goods_id"));
            String specId = str(item.getAsJsonObject(), "spec_id");
            if (!specId.isEmpty()) {
                if (d.goods.get(p.goodsId).spec(specId) == null) throw new Refusal(REFUSED, "规格不存在");
                p.specId = specId;
            }
        }
        return list;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    private static BigDecimal prizeFreight(int count) {
        return count >= ShopData.PRIZE_FREE_ITEMS ? BigDecimal.ZERO : ShopData.FREIGHT_PRIZE;
    }

    /**
     * sure_prizeorder: param {uid, prizes:[{goods_id, spec_id}]} → SendGoodsModel {sureorder}: the
     * prizes to ship with the chosen specs, the freight and the default address.
     */
    static Object surePrizeOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            List<Prize> chosen = chosenPrizes(d, u.uid, r.param());
            List<Object> goods = new ArrayList<>();
            for (Prize p : chosen) {
                Goods g = d.goods.get(p.goodsId);
                Spec s = g.spec(p.specId);
                goods.add(obj("goods_id", p.id, "specId", s.id, "name", g.name, "spec", s.name, "logo", s.picurl));
            }
            Address a = d.defaultAddress(u.uid);
            BigDecimal freight = prizeFreight(chosen.size());
            return ok("", "sureorder", obj(
                    "addressId", a == null ? "" : a.id,
                    "receiver", a == null ? "" : a.receiver,
                    "telphone", a == null ? "" : a.telphone,
                    "address", a == null ? "" : a.full(),
                    "freight", freight.signum() == 0 ? "0" : money(freight),
                    "baoyou", "",
                    "baoyou_item", String.valueOf(ShopData.PRIZE_FREE_ITEMS),
                    "goods", goods));
        }
    }

    /**
     * place_prizeorder: param {uid, prizes:[{goods_id, spec_id, goodsnum}], addressId, bz} → RechagerModel
     * {ordernum, module, money}: an order shipping the prizes. Free shipping answers money "0" and the
     * order waits to ship; otherwise the freight is to be paid first.
     */
    static Object placePrizeOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Address a = address(d, u.uid, r.p("addressId"));
            List<Prize> chosen = chosenPrizes(d, u.uid, r.param());
            Order o = new Order(d.newId(), d.newOrdernum(), u.uid, "prize", "0", now());
            for (Prize p : chosen) {
                Goods g = d.goods.get(p.goodsId);
                o.lines.add(new Line(g, g.spec(p.specId), BigDecimal.ZERO, 1));
                o.prizeIds.add(p.id);
                p.state = "shipping";
                p.orderId = o.id;
            }
            o.freight = prizeFreight(chosen.size());
            o.note = r.p("bz");
            shipTo(o, a);
            if (o.total().signum() == 0) {
                o.state = TO_SHIP;
            }
            d.orders.put(o.id, o);
            return ok("下单成功", "ordernum", o.ordernum, "module", o.kind, "money", o.total().signum() == 0 ? "0" : money(o.total()));
        }
    }

    /**
     * exchange_fen (kind "jifen"): param {uid, goods_id:"3,7,"} adds the prizes' points to the user's;
     * put_second (kind "second") adds their second-hand price to the balance. Either way the prizes
     * leave the box and one record lists them on the exchanged tab.
     */
    static Object exchange(Request r, String kind) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (r.server().store) {
            synchronized (d) {
                List<Prize> chosen = boxPrizes(d, u.uid, r.p("goods_id"));
                Exchange x = new Exchange(d.newId(), d.newOrdernum(), u.uid, kind, now());
                long points = 0;
                BigDecimal cash = BigDecimal.ZERO;
                for (Prize p : chosen) {
                    Goods g = d.goods.get(p.goodsId);
                    points += g.jifen;
                    cash = cash.add(g.secondPrice);
                    p.state = kind.equals("jifen") ? "exchanged" : "second";
                    x.prizes.add(p);
                }
                if (kind.equals("jifen")) {
                    u.jifen += points;
                    x.total = points + "积分";
                } else {
                    u.commission = u.commission.add(cash);
                    x.total = "￥" + money(cash);
                    d.log(u.uid, "balance", "二手出售", money(cash), true);
                }
                d.exchanges.add(x);
                return ok(kind.equals("jifen") ? "兑换成功" : "已放入二手商城");
            }
        }
    }

    /**
     * giftbox_unreceive: param {uid, state} → FaHuoDuiHuanModel {order:[...]}: state "0" the orders
     * shipping prizes, state "1" the exchange records; newest first, 401 if none.
     */
    static Object giftbox(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            if (r.p("state").equals("1")) {
                for (Exchange x : d.exchanges) {
                    if (!x.uid.equals(u.uid)) continue;
                    List<Object> goods = new ArrayList<>();
                    for (Prize p : x.prizes) {
                        Goods g = d.goods.get(p.goodsId);
                        String desc = x.kind.equals("jifen") ? "兑换积分 +" + g.jifen : "二手出售 +￥" + money(g.secondPrice);
                        goods.add(obj("goodspic", g.logo(), "goodsname", g.name, "goodspec", g.spec(p.specId).name,
                                "desc", desc, "addtime", x.time));
                    }
                    list.add(0, obj("id", x.id, "ordernum", x.ordernum, "trueprice", x.total, "abnormal", 0, "order_goods", goods));
                }
            } else {
                for (Order o : d.orders.values()) {
                    if (!o.uid.equals(u.uid) || !o.kind.equals("prize")) continue;
                    List<Object> goods = new ArrayList<>();
                    for (Line l : o.lines) {
                        goods.add(obj("goodspic", l.pic, "goodsname", l.name, "goodspec", l.spec,
                                "desc", STATE_DESC[o.state], "addtime", o.createtime));
                    }
                    list.add(0, obj("id", o.id, "ordernum", o.ordernum, "trueprice", money(o.total()),
                            "abnormal", o.abnormal ? 1 : 0, "order_goods", goods));
                }
            }
        }
        if (list.isEmpty()) return BackendServer.reply(INSUFFICIENT, "暂无记录", "order", list);
        return ok("", "order", list);
    }

    // ---------------------------------------------------------------- goods orders

    /**
     * sure_buyorder: param {uid, goods_id, spec_id, source} → buyIndentModel {sureorder}: what the
     * confirm screen shows (price, freight, free-shipping threshold, most allowed, default address).
     */
    static Object sureBuyOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Goods g = goods(d, r.p("goods_id"));
            Spec s = g.spec(r.p("spec_id"));
            if (s == null) throw new Refusal(REFUSED, "请选择规格");
            if (g.limitOne && d.hasOrdered(u.uid, g.id)) throw new Refusal(REFUSED, "此类商品限购一个哦 !");
            Address a = d.defaultAddress(u.uid);
            return ok("", "sureorder", obj(
                    "goods_id", g.id, "specId", s.id, "name", g.name, "logo", s.picurl, "spec", s.name,
                    "price", money(g.price), "freight", money(ShopData.FREIGHT_GOODS),
                    "baoyou", money(ShopData.GOODS_FREE_FROM), "baoyou_item", "",
                    "buynum", String.valueOf(g.limitOne ? 1 : ShopData.MAX_BUY),
                    "addressId", a == null ? "" : a.id,
                    "receiver", a == null ? "" : a.receiver,
                    "telphone", a == null ? "" : a.telphone,
                    "address", a == null ? "" : a.full()));
        }
    }

    /**
     * place_buyorder: param {uid, goods_id, spec_id, goodsnum, addressId, b (the note), source} →
     * RechagerModel {ordernum, module, money}: an unpaid order for the goods plus freight (none from
     * the free-shipping threshold on).
     */
    static Object placeBuyOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Goods g = goods(d, r.p("goods_id"));
            Spec s = g.spec(r.p("spec_id"));
            if (s == null) throw new Refusal(REFUSED, "请选择规格");
            int num;
            try {
                num = Integer.parseInt(r.p("goodsnum"));
            } catch (NumberFormatException e) {
                throw new Refusal(REFUSED, "购买数量错误");
            }
            int max = g.limitOne ? 1 : ShopData.MAX_BUY;
            if (num < 1 || num > max) throw new Refusal(REFUSED, "最多购买" + max + "件");
            if (g.limitOne && d.hasOrdered(u.uid, g.id)) throw new Refusal(REFUSED, "此类商品限购一个哦 !");
            Address a = address(d, u.uid, r.p("addressId"));
            String source = r.p("source").isEmpty() ? "4" : r.p("source");
            Order o = new Order(d.newId(), d.newOrdernum(), u.uid, "goods", source, now());
            o.lines.add(new Line(g, s, g.price, num));
            o.goodsTotal = g.price.multiply(BigDecimal.valueOf(num));
            o.freight = o.goodsTotal.compareTo(ShopData.GOODS_FREE_FROM) >= 0 ? BigDecimal.ZERO : ShopData.FREIGHT_GOODS;
            o.note = r.p("b");
            shipTo(o, a);
            d.orders.put(o.id, o);
            return created(o);
        }
    }

    /** myorder: param {uid, source, state ("0" all)} → MineIndentModel {order:[...]}: the user's goods orders of that source. */
    static Object myOrders(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        String state = r.p("state");
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (Order o : d.orders.values()) {
                if (!o.uid.equals(u.uid) || !o.kind.equals("goods") || !o.source.equals(r.p("source"))) continue;
                if (!state.isEmpty() && !state.equals("0") && !state.equals(String.valueOf(o.state))) continue;
                List<Object> goods = new ArrayList<>();
                for (Line l : o.lines) {
                    goods.add(obj("goodspic", l.pic, "goodsname", l.name, "goodsprice", money(l.price),
                            "goodsnum", String.valueOf(l.num), "jifennum", "", "goodspec", l.spec));
                }
                list.add(0, obj("id", o.id, "ordernum", o.ordernum, "order_state", o.state,
                        "order_statedesc", STATE_DESC[o.state], "abnormal", o.abnormal ? 1 : 0,
                        "trueprice", money(o.total()), "order_goods", goods));
            }
        }
        return ok("", "order", list);
    }

    private static Order ownOrder(Request r, Store.User u, ShopData d) {
        Order o = d.order(u.uid, required(r.p("orderid"), "订单不存在"));
        if (o == null) throw new Refusal(REFUSED, "订单不存在");
        return o;
    }

    /** orderdetail: param {uid, orderid} → IndentDetailsModel {order}. */
    static Object orderDetail(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Order o = ownOrder(r, u, d);
            List<Object> goods = new ArrayList<>();
            for (Line l : o.lines) {
                goods.add(obj("goodspic", l.pic, "goodsname", l.name, "goodsprice", money(l.price),
                        "goodsnum", String.valueOf(l.num), "goodspec", l.spec));
            }
            return ok("", "order", obj("id", o.id, "ordernum", o.ordernum, "order_state", o.state,
                    "order_statedesc", STATE_DESC[o.state], "paytype", o.paytype,
                    "totalprice", money(o.goodsTotal), "freight", money(o.freight), "trueprice", money(o.total()),
                    "uname", o.receiver, "telphone", o.telphone, "address", o.address,
                    "createtime", o.createtime, "order_goods", goods));
        }
    }

    /** check_express: param {uid, orderid} → logisticsMesModel {expressnews (newest first), order}; 401 before shipping. */
    static Object express(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Order o = ownOrder(r, u, d);
            if (o.state < SHIPPED) throw new Refusal(INSUFFICIENT, "订单尚未发货");
            List<Object> news = new ArrayList<>();
            for (String[] step : o.tracking) news.add(obj("context", step[0], "time", step[1]));
            return ok("", "expressnews", news, "order", obj("ordernum", o.ordernum, "expresssn", o.expressSn, "expresscom", o.expressCom));
        }
    }

    /** extendorder: param {uid, orderid}: a shipped order's receipt is delayed, once. */
    static Object extendOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Order o = ownOrder(r, u, d);
            if (o.state != SHIPPED) throw new Refusal(REFUSED, "订单未发货,不能延时收货");
            if (o.abnormal) throw new Refusal(REFUSED, "请不要重复提交");
            o.abnormal = true;
            o.tracking.add(0, new String[]{"买家申请延时收货,收货期限延长3天", now()});
            return ok("已延长收货时间");
        }
    }

    /** receiveorder: param {uid, orderid}: a shipped order is received and done. */
    static Object receiveOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Order o = ownOrder(r, u, d);
            if (o.state != SHIPPED) throw new Refusal(REFUSED, "订单未发货,不能确认收货");
            o.state = DONE;
            o.tracking.add(0, new String[]{"买家已确认收货", now()});
            return ok("收货成功");
        }
    }

    /** pay_order: param {uid, orderid} → RechagerModel {ordernum, module, money} of an unpaid order. */
    static Object payOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Order o = ownOrder(r, u, d);
            if (o.state != UNPAID) throw new Refusal(REFUSED, "订单无需支付");
            return created(o);
        }
    }

    // ---------------------------------------------------------------- top-ups and payment

    /** golds / balance / tickets: param {uid} → GoldListModel {rule:[{id, num, cash, extranum, old_cash}]}. */
    static Object packages(Request r, String kind) {
        user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (Package p : d.packages.values()) {
                if (!p.kind.equals(kind)) continue;
                list.add(obj("id", p.id, "num", String.valueOf(p.num), "cash", p.cash.stripTrailingZeros().toPlainString(),
                        "extranum", String.valueOf(p.extranum), "old_cash", p.oldCash.stripTrailingZeros().toPlainString()));
            }
        }
        return ok("", "rule", list);
    }

    /** recharge_order: param {uid, rule_id} → RechagerModel {ordernum, module, money}: an unpaid top-up order. */
    static Object rechargeOrder(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Package p = d.packages.get(r.p("rule_id"));
            if (p == null) throw new Refusal(REFUSED, "充值套餐不存在");
            Order o = new Order(d.newId(), d.newOrdernum(), u.uid, p.kind, "", now());
            o.pkg = p;
            o.goodsTotal = p.cash;
            d.orders.put(o.id, o);
            return created(o);
        }
    }

    /**
     * pay: param {uid, out_trade_no, paytype ("0" WeChat Pay, "1" Alipay, "2" balance), module} →
     * PayModel {result}. The balance pays at once (result.errmsg says so); a balance top-up cannot be
     * paid from the balance. WeChat Pay and Alipay answer what their SDKs need to start paying and
     * leave the order unpaid until the provider confirms (confirmPayment).
     */
    static Object pay(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (r.server().store) {
            synchronized (d) {
                Order o = d.order(u.uid, required(r.p("out_trade_no"), "订单不存在"));
                if (o == null) throw new Refusal(REFUSED, "订单不存在");
                if (o.state != UNPAID) throw new Refusal(REFUSED, "订单已支付");
                String paytype = r.p("paytype");
                switch (paytype) {
                    case "2":
                        if (o.kind.equals("balance")) throw new Refusal(REFUSED, "余额充值不支持余额支付");
                        if (u.commission.compareTo(o.total()) < 0) throw new Refusal(INSUFFICIENT, "余额不足");
                        u.commission = u.commission.subtract(o.total());
                        d.log(u.uid, "balance", "余额支付-订单" + o.ordernum, money(o.total()), false);
                        paid(r.server(), d, o, "2");
                        return ok("支付成功", "result", obj("errmsg", "支付成功"));
                    case "0":
                        o.pendingPaytype = "0";
                        return ok("", "result", obj("appid", "wx-stand-in", "partnerid", "1900000109",
                                "prepayid", "wx" + o.ordernum, "packageX", "Sign=WXPay", "noncestr", o.id + o.ordernum,
                                "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stand-in"));
                    case "1":
                        o.pendingPaytype = "1";
                        // This order string has no sign or sign_type parameter. A real Alipay
                        // app-payment order string, as handed to the Alipay SDK, is signed by the
                        // merchant and carries both.
                        return ok("", "result", obj("alipyPrepay", "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no="
                                + o.ordernum + "&total_amount=" + money(o.total())));
                    default:
                        throw new Refusal(REFUSED, "请选择支付方式");
                }
            }
        }
    }

    /** Marks the order paid and gives what it bought: goods wait to ship, a top-up is credited. */
    private static void paid(BackendServer s, ShopData d, Order o, String paytype) {
        o.paytype = paytype;
        Store.User u = s.store.userByUid(o.uid);
        if (o.isTopUp()) {
            Package p = o.pkg;
            synchronized (s.store) {
                if (p.kind.equals("gold")) {
                    u.gold += p.num + p.extranum;
                    d.log(u.uid, "gold", "充值", String.valueOf(p.num + p.extranum), true);
                } else if (p.kind.equals("ticket")) {
                    u.ticket += p.num + p.extranum;
                    d.log(u.uid, "ticket", "充值", String.valueOf(p.num + p.extranum), true);
                } else {
                    u.commission = u.commission.add(p.oldCash);
                    d.log(u.uid, "balance", "余额充值", money(p.oldCash), true);
                }
            }
            o.state = DONE;
        } else {
            o.state = TO_SHIP;
        }
    }

    /** golds_record: param {uid, source ("1" lottery tickets, otherwise gold), page} → RechargeRecordModel, newest first. */
    static Object goldRecord(Request r) {
        Store.User u = user(r);
        String ledger = "1".equals(r.p("source")) ? "ticket" : "gold";
        return record(r, u, ledger, false);
    }

    /** balance_record: param {uid, page} → RechargeRecordModel with the amount in "prize", newest first. */
    static Object balanceRecord(Request r) {
        return record(r, user(r), "balance", true);
    }

    private static Object record(Request r, Store.User u, String ledgerName, boolean amountInPrize) {
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            List<ShopData.Entry> mine = new ArrayList<>();
            for (ShopData.Entry e : d.ledger) if (e.uid.equals(u.uid) && e.ledger.equals(ledgerName)) mine.add(0, e);
            int from = (page(r) - 1) * PAGE;
            for (int i = from; i < Math.min(mine.size(), from + PAGE); i++) {
                ShopData.Entry e = mine.get(i);
                list.add(obj("num", amountInPrize ? "" : e.amount, "prize", amountInPrize ? e.amount : "", "price", "",
                        "desc", e.desc, "addtime", e.addtime, "markstatus", e.markstatus));
            }
            if (mine.isEmpty()) throw new Refusal(INSUFFICIENT, "暂无记录");
        }
        return ok("", "record", list);
    }

    // ---------------------------------------------------------------- addresses

    /** addressChoose: param {uid} → AddListModel {addrlist:[...]} (default first). */
    static Object addresses(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        List<Object> list = new ArrayList<>();
        synchronized (d) {
            for (Address a : d.addresses.values()) {
                if (!a.uid.equals(u.uid)) continue;
                Map<String, Object> item = obj("id", a.id, "province", a.province, "city", a.city, "area", a.area,
                        "address", a.address, "receiver", a.receiver, "telphone", a.telphone, "defaultAddress", a.isDefault ? "1" : "0");
                if (a.isDefault) list.add(0, item); else list.add(item);
            }
        }
        return ok("", "addrlist", list);
    }

    /**
     * addressAdd: param {uid, id ("" for a new one), receiver, telphone, location ("省 市 区"), address,
     * defaultAddress ("1" to make it the default)} → ServiceModel. A user's first address is the default.
     */
    static Object saveAddress(Request r) {
        Store.User u = user(r);
        String receiver = required(r.p("receiver"), "请输入收货人");
        String tel = required(r.p("telphone"), "请输入收货人手机号");
        if (!tel.matches(PHONE)) throw new Refusal(REFUSED, "请输入正确的手机号码");
        String[] region = required(r.p("location"), "请选择收货省市区").split("\\s+");
        if (region.length < 2) throw new Refusal(REFUSED, "请选择收货省市区");
        String street = required(r.p("address"), "请输入详细地址");
        ShopData d = data(r);
        synchronized (d) {
            Address a;
            if (r.p("id").isEmpty()) {
                a = new Address(d.newId(), u.uid);
                a.isDefault = d.defaultAddress(u.uid) == null;
                d.addresses.put(a.id, a);
            } else {
                a = address(d, u.uid, r.p("id"));
            }
            a.receiver = receiver;
            a.telphone = tel;
            a.province = region[0];
            a.city = region[1];
            a.area = region.length > 2 ? region[2] : "";
            a.address = street;
            if ("1".equals(r.p("defaultAddress"))) makeDefault(d, a);
            return ok("保存成功");
        }
    }

    private static void makeDefault(ShopData d, Address chosen) {
        for (Address a : d.addresses.values()) if (a.uid.equals(chosen.uid)) a.isDefault = a == chosen;
    }

    /** deladdress: param {uid, id}; if it was the default, the user's next address becomes the default. */
    static Object deleteAddress(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            Address a = address(d, u.uid, r.p("id"));
            d.addresses.remove(a.id);
            if (a.isDefault) {
                for (Address next : d.addresses.values()) {
                    if (next.uid.equals(u.uid)) {
                        next.isDefault = true;
                        break;
                    }
                }
            }
            return ok("删除成功");
        }
    }

    /** setDefault: param {uid, id}: that address becomes the user's default. */
    static Object setDefault(Request r) {
        Store.User u = user(r);
        ShopData d = data(r);
        synchronized (d) {
            makeDefault(d, address(d, u.uid, r.p("id")));
            return ok("设置成功");
        }
    }
}
