// Stand-in for the app's backend server, used by tests and the start command only (never built into the app).
// The home and shop tabs' data: the catalog (categories, goods with their specs, top-up packages) and,
// per user, games, won prizes, addresses, orders, exchange records and the gold, ticket and balance
// ledgers. Balances themselves live on Store.User (gold, ticket, jifen = points, commission = the
// balance the shop tab shows). One ShopData belongs to one Store, so a server reset empties it too.
package com.quadalin.catchdoll.backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShopData {

    static final class Category {
        final String id, name, types;

        Category(String id, String name, String types) {
            this.id = id;
            this.name = name;
            this.types = types;
        }
    }

    static final class Spec {
        final String id, name, picurl;

        Spec(String id, String name, String picurl) {
            this.id = id;
            this.name = name;
            this.picurl = picurl;
        }
    }

    /** A goods. gameprice > 0 makes it a claw-game goods (gold per game); every goods can be bought. */
    static final class Goods {
        final String id, categoryId, name, abstractX;
        final BigDecimal price, secondPrice;
        final long gameprice, jifen;
        final boolean limitOne;
        final List<Spec> specs = new ArrayList<>();

        Goods(String id, String categoryId, String name, String abstractX, String price, long gameprice,
              String secondPrice, long jifen, boolean limitOne, String... specNames) {
            this.id = id;
            this.categoryId = categoryId;
            this.name = name;
            this.abstractX = abstractX;
            this.price = new BigDecimal(price);
            this.gameprice = gameprice;
            this.secondPrice = new BigDecimal(secondPrice);
            this.jifen = jifen;
            this.limitOne = limitOne;
            for (int i = 0; i < specNames.length; i++) {
                specs.add(new Spec(id + "0" + (i + 1), specNames[i], "static/goods/" + id + "_" + (i + 1) + ".png"));
            }
        }

        String logo() {
            return "static/goods/" + id + ".png";
        }

        Spec spec(String specId) {
            for (Spec s : specs) if (s.id.equals(specId)) return s;
            return null;
        }
    }

    /** A top-up package: kind "gold", "ticket" or "balance"; it costs cash and gives num + extranum (or oldCash of balance). */
    static final class Package {
        final String id, kind;
        final long num, extranum;
        final BigDecimal cash, oldCash;

        Package(String id, String kind, long num, long extranum, String cash, String oldCash) {
            this.id = id;
            this.kind = kind;
            this.num = num;
            this.extranum = extranum;
            this.cash = new BigDecimal(cash);
            this.oldCash = new BigDecimal(oldCash);
        }
    }

    static final class Game {
        final String id, uid, goodsId;
        boolean over;

        Game(String id, String uid, String goodsId) {
            this.id = id;
            this.uid = uid;
            this.goodsId = goodsId;
        }
    }

    /** A won prize: "box" until it is shipped ("shipping"), exchanged for points ("exchanged") or sold ("second"). */
    static final class Prize {
        final String id, uid, goodsId;
        String specId, state = "box", orderId;

        Prize(String id, String uid, String goodsId, String specId) {
            this.id = id;
            this.uid = uid;
            this.goodsId = goodsId;
            this.specId = specId;
        }
    }

    static final class Address {
        final String id, uid;
        String province, city, area, address, receiver, telphone;
        boolean isDefault;

        Address(String id, String uid) {
            this.id = id;
            this.uid = uid;
        }

        String full() {
            return province + city + area + address;
        }
    }

    static final class Line {
        final String goodsId, specId, name, spec, pic;
        final BigDecimal price;
        final int num;

        Line(Goods g, Spec s, BigDecimal price, int num) {
            this.goodsId = g.id;
            this.specId = s == null ? "" : s.id;
            this.name = g.name;
            this.spec = s == null ? "" : s.name;
            this.pic = s == null ? g.logo() : s.picurl;
            this.price = price;
            this.num = num;
        }
    }

    static final int UNPAID = 1, TO_SHIP = 2, SHIPPED = 3, DONE = 4;
    static final String[] STATE_DESC = {"", "待付款", "待发货", "待收货", "已完成"};

    /**
     * An order. kind "goods" (bought; source "1" second-hand, "2" points, "3" from a game's goods,
     * "4" the shop), "prize" (won prizes shipped), or a top-up ("gold", "ticket", "balance").
     */
    static final class Order {
        final String id, ordernum, uid, kind, source, createtime;
        final List<Line> lines = new ArrayList<>();
        final List<String> prizeIds = new ArrayList<>();
        BigDecimal goodsTotal = BigDecimal.ZERO, freight = BigDecimal.ZERO;
        int state = UNPAID;
        /** "" until paid; then "0" WeChat Pay, "1" Alipay, "2" balance. pendingPaytype is the way a payment was started. */
        String paytype = "", pendingPaytype = "";
        boolean abnormal;
        String receiver = "", telphone = "", address = "", note = "";
        String expressCom = "", expressSn = "";
        final List<String[]> tracking = new ArrayList<>();
        Package pkg;

        Order(String id, String ordernum, String uid, String kind, String source, String createtime) {
            this.id = id;
            this.ordernum = ordernum;
            this.uid = uid;
            this.kind = kind;
            this.source = source;
            this.createtime = createtime;
        }

        BigDecimal total() {
            return goodsTotal.add(freight);
        }

        boolean isTopUp() {
            return pkg != null;
        }
    }

    /** A finished exchange of prizes for points ("jifen") or a second-hand sale ("second"). */
    static final class Exchange {
        final String id, ordernum, uid, kind, time;
        final List<Prize> prizes = new ArrayList<>();
        String total;

        Exchange(String id, String ordernum, String uid, String kind, String time) {
            this.id = id;
            this.ordernum = ordernum;
            this.uid = uid;
            this.kind = kind;
            this.time = time;
        }
    }

    /** One ledger entry: ledger "gold", "ticket" or "balance"; markstatus "0" in, "1" out. */
    static final class Entry {
        final String uid, ledger, desc, amount, markstatus, addtime;

        Entry(String uid, String ledger, String desc, String amount, String markstatus, String addtime) {
            this.uid = uid;
            this.ledger = ledger;
            this.desc = desc;
            this.amount = amount;
            this.markstatus = markstatus;
            this.addtime = addtime;
        }
    }

    // ---------------------------------------------------------------- rules

    /** Prize shipping: FREIGHT_PRIZE per order, free from PRIZE_FREE_ITEMS prizes. */
    static final BigDecimal FREIGHT_PRIZE = new BigDecimal("10");
    static final int PRIZE_FREE_ITEMS = 2;
    /** Goods: FREIGHT_GOODS per order, free from GOODS_FREE_FROM yuan of goods. */
    static final BigDecimal FREIGHT_GOODS = new BigDecimal("8");
    static final BigDecimal GOODS_FREE_FROM = new BigDecimal("99");
    /** Most of one goods a single order may hold (one for a limit-one goods). */
    static final int MAX_BUY = 5;

    // ---------------------------------------------------------------- data

    final List<Category> categories = new ArrayList<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Package> packages = new LinkedHashMap<>();
    final Map<String, Game> games = new LinkedHashMap<>();
    final Map<String, Prize> prizes = new LinkedHashMap<>();
    final Map<String, Address> addresses = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<Exchange> exchanges = new ArrayList<>();
    final List<Entry> ledger = new ArrayList<>();
    private long nextId = 1001;
    private long nextOrdernum = 1;

    ShopData() {
        categories.add(new Category("1", "热门", "0"));
        categories.add(new Category("2", "毛绒公仔", "0"));
        categories.add(new Category("3", "潮玩手办", "0"));
        categories.add(new Category("11", "数码", "3"));
        categories.add(new Category("12", "家居", "3"));
        add(new Goods("101", "1", "小熊公仔", "软萌小熊,抱着睡觉", "39.00", 10, "12.00", 100, false, "棕色", "白色"));
        add(new Goods("102", "1", "兔子抱枕", "长耳朵兔子抱枕", "59.00", 20, "18.00", 160, false, "粉色", "灰色"));
        add(new Goods("103", "2", "柴犬公仔", "微笑柴犬", "49.00", 15, "15.00", 130, false, "默认"));
        add(new Goods("104", "2", "企鹅挂件", "小企鹅钥匙扣", "19.90", 8, "6.00", 50, false, "蓝色", "黑色"));
        add(new Goods("105", "3", "星空手办", "限定星空系列", "129.00", 30, "40.00", 400, false, "A款", "B款"));
        add(new Goods("201", "11", "蓝牙耳机", "无线蓝牙5.0", "99.00", 0, "0", 0, false, "白色", "黑色"));
        add(new Goods("202", "11", "充电宝", "大容量快充", "69.00", 0, "0", 0, false, "10000mAh", "20000mAh"));
        add(new Goods("203", "12", "保温杯", "新人专享,限购一个", "39.90", 0, "0", 0, true, "红色", "蓝色"));
        add(new Goods("204", "12", "抱枕", "午睡抱枕", "29.90", 0, "0", 0, false, "默认"));
        add(new Package("1", "gold", 60, 0, "6", "6"));
        add(new Package("2", "gold", 300, 30, "30", "30"));
        add(new Package("3", "gold", 980, 120, "98", "98"));
        add(new Package("11", "balance", 0, 0, "50", "50"));
        add(new Package("12", "balance", 0, 0, "100", "105"));
        add(new Package("21", "ticket", 10, 0, "10", "10"));
        add(new Package("22", "ticket", 50, 5, "45", "45"));
    }

    private void add(Goods g) {
        goods.put(g.id, g);
    }

    private void add(Package p) {
        packages.put(p.id, p);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    String newOrdernum() {
        return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%06d", nextOrdernum++);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    void log(String uid, String ledgerName, String desc, String amount, boolean in) {
        ledger.add(new Entry(uid, ledgerName, desc, amount, in ? "0" : "1", now()));
    }

    Address defaultAddress(String uid) {
        for (Address a : addresses.values()) if (a.uid.equals(uid) && a.isDefault) return a;
        return null;
    }

    /** The user's order with this id (or, if none, this order number); null if none. */
    Order order(String uid, String idOrOrdernum) {
        for (Order o : orders.values()) {
            if (o.uid.equals(uid) && (o.id.equals(idOrOrdernum) || o.ordernum.equals(idOrOrdernum))) return o;
        }
        return null;
    }

    /** Whether the user has already ordered this goods (a limit-one goods can then not be bought again). */
    boolean hasOrdered(String uid, String goodsId) {
        for (Order o : orders.values()) {
            if (o.uid.equals(uid) && o.kind.equals("goods")) {
                for (Line l : o.lines) if (l.goodsId.equals(goodsId)) return true;
            }
        }
        return false;
    }
}
