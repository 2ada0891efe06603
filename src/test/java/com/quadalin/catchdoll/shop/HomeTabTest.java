/*
 * Plays through the home tab's claw-game shop against the test server: browsing categories,
 * spending gold on a game, handling the prizes it yields, and topping up gold, balance and lottery
 * tickets. Most tests sign in and use winBears to play bear games until the prize box holds
 * prizes, and then sell, exchange or ship them. Shipping goes from the prize box through the
 * confirm screen, the address step and PayActivity. Game pages are driven with a Browser on
 * TestWebActivity, whose links open app screens. Each effect is checked on screen and through
 * ShopEndpoints: gold, jifen, ticket, commission and order state.
 */
package com.quadalin.catchdoll.shop;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.backend.ShopEndpoints;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.home.activity.IndentActivity;
import com.quadalin.catchdoll.ui.home.activity.IndentDetailsActivity;
import com.quadalin.catchdoll.ui.home.activity.JinbiStateActivity;
import com.quadalin.catchdoll.ui.home.activity.LogisticsActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeBalanceActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeLotteryActivity;
import com.quadalin.catchdoll.ui.home.fragment.ShopFragment;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.ui.home.fragment.LuckBoxydhFragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckBoxyfhFragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckyBoxdfhFragment;
import com.quadalin.catchdoll.ui.mine.activity.IndentQuerenActivity;
import com.quadalin.catchdoll.ui.home.activity.LookGoodsListActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeActivity;
import com.quadalin.catchdoll.ui.home.activity.StartPlayActivity;
import com.quadalin.catchdoll.ui.home.activity.TestWebActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.ui.home.fragment.LipstickFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab, its claw games, the prize box, orders of prizes and the top-ups. */
public class HomeTabTest extends ShopTestBase {

    /**
     * The bear is row 0 of the first of three categories, priced 10币/次, and a new user's title bar
     * shows 0 gold. Tapping category 1 refills the same goods list in place, so the same
     * RecyclerView is read again.
     */
    @Test
    public void homeTabListsCategoriesAndTheirGoods() {
        HomeActivity home = signIn();
        LipstickFragment tab = fragment(home, LipstickFragment.class);
        RecyclerView categories = rows(tab.getView(), R.id.title_recyview, 3);
        RecyclerView goods = rows(tab.getView(), R.id.chaild_recyview, 2);
        assertEquals("热门", text(row(categories, 0), R.id.tvtitle));
        assertEquals("小熊公仔", text(row(goods, 0), R.id.title));
        assertEquals("10币/次", text(row(goods, 0), R.id.tv_money));
        CommonTitleBar bar = tab.getView().findViewById(R.id.titlebar);
        waitFor("gold", () -> "0".equals(text(bar.getRightCustomView(), R.id.tvgoldnum)));

        row(categories, 1).performClick();
        waitFor("the other category's goods", () -> "柴犬公仔".equals(text(row(goods, 0), R.id.title)));
        assertEquals("企鹅挂件", text(row(goods, 1), R.id.title));
    }

    /**
     * Gold gates the game. With none, tapping play toasts and opens the gold top-up; after
     * buyGoldWithWeChat the same tap opens the game page and takes 10 gold, leaving 50 of the 60
     * bought.
     */
    @Test
    public void gameSpendsGoldOpensTheGamePageAndListsPrizes() {
        HomeActivity home = signIn();
        LipstickFragment tab = fragment(home, LipstickFragment.class);
        View bear = row(rows(tab.getView(), R.id.chaild_recyview, 2), 0);
        // needmoney travels as the string 10, the same price the goods row shows.
        Intent toStart = nextIntent(StartPlayActivity.class, bear::performClick);
        assertEquals("10", toStart.getStringExtra("needmoney"));
        StartPlayActivity start = open(toStart);
        waitFor("gold shown", () -> "0".equals(text(start.getWindow().getDecorView(), R.id.tvneedmoney)));

        // Too little gold: the 401 path opens the gold top-up.
        openNext(RechargeActivity.class, () -> click(start, R.id.ivplay));
        assertEquals("金币不足,请充值", ShadowToast.getTextOfLatestToast());

        buyGoldWithWeChat(home);
        TestWebActivity web = openNext(TestWebActivity.class, () -> click(start, R.id.ivplay));
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_back).getVisibility());
        Browser browser = new Browser(web);
        // The page URL is built on the server's base URL, so the game page is served by the test
        // server.
        assertTrue(browser.url.startsWith(server.baseUrl() + "wap/games/index.html?game_id="));
        assertTrue(browser.page().contains("小熊公仔"));
        assertEquals(50, ShopEndpoints.user(server, FastData.getUserId()).gold);

        // The prizes link opens the prize list with goodsid 101 for the bear, while the game page
        // behind it keeps its content.
        Intent toPrizes = nextIntent(LookGoodsListActivity.class, () -> browser.follow("prizes"));
        assertTrue("the game page stays", browser.page().contains("小熊公仔"));
        assertEquals("101", toPrizes.getStringExtra("goodsid"));
        LookGoodsListActivity prizes = open(toPrizes);
        RecyclerView list = rows(prizes.getWindow().getDecorView(), R.id.recyview, 2);
        assertEquals("小熊公仔(白色)", text(row(list, 1), R.id.title));
        assertTrue(text(prizes.getWindow().getDecorView(), R.id.tvrule).startsWith("每局消耗10金币"));
        // A fresh Browser on the same web screen follows my_eggs, which opens the lottery top-up.
        openNext(RechargeLotteryActivity.class, () -> new Browser(web).follow("my_eggs"));
    }

    /** Plays n games of the bear and opens the prize box from the last game's page. */
    private IndentActivity winBears(HomeActivity home, int n) {
        // One purchase of 60 gold covers up to six bear games at 10 each; the tests here use 2 or
        // 3.
        buyGoldWithWeChat(home);
        Browser result = null;
        for (int i = 0; i < n; i++) {
            result = playAndGrab(home, 0);
        }
        // Copied into an effectively final local so the lambda can use it. n must be at least 1
        // for result to hold a page.
        Browser last = result;
        return openNext(IndentActivity.class, () -> last.follow("box"));
    }

    /**
     * Three won bears go three ways: one is sold for 12.0 to the balance, one is exchanged for 100
     * jifen, and the last is shipped in white. Its 10.00 freight is paid from that balance, and
     * 12.00 - 10.00 leaves 2.00.
     */
    @Test
    public void prizesAreSoldExchangedAndShippedWithASpecToAPickedAddress() {
        HomeActivity home = signIn();
        IndentActivity box = winBears(home, 3);
        LuckyBoxdfhFragment toShip = fragment(box, LuckyBoxdfhFragment.class);
        View page = toShip.getView();
        RecyclerView prizes = rows(page, R.id.recyview, 3);
        String uid = FastData.getUserId();

        // Each action works on the ticked rows and then removes them from the list, so afterwards
        // row 0 is the next untouched prize.
        tap(row(prizes, 0), R.id.ivchoose);
        tap(page, R.id.ivputsencond);
        confirm("您可获得余额 12.0 确定放入二手商城?");
        waitForToast("已放入二手商城");
        // Waiting for two rows makes sure the sold prize has left the list before row 0 is ticked
        // again.
        rows(page, R.id.recyview, 2);
        assertEquals("12.00", ShopEndpoints.user(server, uid).commission.toPlainString());

        tap(row(prizes, 0), R.id.ivchoose);
        tap(page, R.id.ivduihuanjifen);
        confirm("您可获得积分 100.0 确定兑换?");
        waitForToast("兑换成功");
        rows(page, R.id.recyview, 1);
        assertEquals(100, ShopEndpoints.user(server, uid).jifen);

        // The last one ships in white, to an address added and picked on the way.
        tap(row(prizes, 0), R.id.ivchoose);
        // In the spec sheet, row 1 is the white choice, which the prize row then shows as 规格：白色 ▾.
        tap(row(prizes, 0), R.id.tvspec);
        View sheet = dialog();
        row(sheet.findViewById(R.id.recyview), 1).performClick();
        tap(sheet, R.id.bygoumai);
        assertEquals("规格：白色 ▾", text(row(prizes, 0), R.id.tvspec));
        // Shipping asks for confirmation and then opens the confirm screen, where a single prize
        // is charged ￥10.00 freight.
        tap(page, R.id.ivbtnsure_fahuo);
        IndentQuerenActivity queren = openNext(IndentQuerenActivity.class, () -> confirm("确定要领取奖品 ?"));
        View q = queren.getWindow().getDecorView();
        assertEquals("￥10.00", text(q, R.id.tvexpress));
        assertEquals("白色", text(row(q.findViewById(R.id.recyview), 0), R.id.tvspec));
        // pickAddress goes through the address step from the chooseaddress2 link, after which the
        // confirm screen shows the name and the joined address.
        pickAddress(queren, R.id.chooseaddress2);
        assertEquals("王小明", text(q, R.id.username));
        assertEquals("北京市北京市东城区中山路1号", text(q, R.id.tvaddress));
        type(queren, R.id.edliuyan, "请尽快发货");
        PayActivity pay = openNext(PayActivity.class, () -> click(queren, R.id.tvssubmit));
        assertEquals("￥ 10.00", text(pay.getWindow().getDecorView(), R.id.tvmoney));
        pay(pay, R.id.iv_yuepay, "支付成功");
        assertTrue(pay.isFinishing());
        // The server's order state string is compared as a whole, the same value the balance
        // payments in ShopTabTest reach.
        assertEquals("2/paytype 2", ShopEndpoints.orderState(server, pay.getIntent().getStringExtra("ordernum")));
        assertEquals("2.00", ShopEndpoints.user(server, uid).commission.toPlainString());

        // The box's other tabs reflect the same actions. The shipped tab shows the order as 待发货
        // under its number, and the exchanged tab shows the 100积分 exchange above the ￥12.00 sale,
        // newest first.
        click(box, R.id.tvexshipped);
        View shipped = fragment(box, LuckBoxyfhFragment.class).getView();
        View order = row(rows(shipped, R.id.recyview, 1), 0);
        assertEquals("订单号：" + pay.getIntent().getStringExtra("ordernum"), text(order, R.id.tvordercode));
        assertEquals("待发货", text(row(order.findViewById(R.id.chailorderrecyview), 0), R.id.goodsdesc));
        click(box, R.id.tvyiduihuan);
        View exchanged = fragment(box, LuckBoxydhFragment.class).getView();
        RecyclerView records = rows(exchanged, R.id.recyview, 2);
        assertEquals("100积分", text(row(records, 0), R.id.goodszongprice));
        assertEquals("￥12.00", text(row(records, 1), R.id.goodszongprice));
    }

    /**
     * Two prizes shipped together go free (包邮) and submit straight to 领取成功, with no pay screen.
     * Once the server ships the order, its detail offers tracking, a delay that closes the detail,
     * and receipt, which moves the order to state 4.
     */
    @Test
    public void orderDetailTrackingDelayAndReceipt() {
        HomeActivity home = signIn();
        IndentActivity box = winBears(home, 2);
        View page = fragment(box, LuckyBoxdfhFragment.class).getView();
        rows(page, R.id.recyview, 2);
        // Select all from the title bar, then ship both: two prizes ship free, with nothing to pay.
        ((CommonTitleBar) box.findViewById(R.id.titlebar)).getRightTextView().performClick();
        idle();
        tap(page, R.id.ivbtnsure_fahuo);
        IndentQuerenActivity queren = openNext(IndentQuerenActivity.class, () -> confirm("确定要领取奖品 ?"));
        assertEquals("包邮", text(queren.getWindow().getDecorView(), R.id.tvexpress));
        pickAddress(queren, R.id.chooseaddress2);
        click(queren, R.id.tvssubmit);
        waitForToast("领取成功");
        assertTrue(queren.isFinishing());

        click(box, R.id.tvexshipped);
        View shipped = fragment(box, LuckBoxyfhFragment.class).getView();
        // The number is cut from the row text after its 订单号： prefix and used to ship the order on
        // the server, which the detail then shows as 待收货.
        String ordernum = text(row(rows(shipped, R.id.recyview, 1), 0), R.id.tvordercode).substring("订单号：".length());
        ShopEndpoints.ship(server, ShopEndpoints.orderId(server, ordernum));

        View order = row(rows(shipped, R.id.recyview, 1), 0);
        IndentDetailsActivity detail = openNext(IndentDetailsActivity.class, order::performClick);
        View d = detail.getWindow().getDecorView();
        waitFor("order shown", () -> "待收货".equals(text(d, R.id.tvstate)));
        assertEquals("王小明   13812345678", text(d, R.id.username));
        assertEquals("订单号：" + ordernum, text(d, R.id.tvordernum));
        rows(d, R.id.goodsrecyview, 2);
        assertEquals("确认收货", text(d, R.id.btnsure));

        LogisticsActivity tracking = openNext(LogisticsActivity.class, () -> click(detail, R.id.btnlookwl));
        View t = tracking.getWindow().getDecorView();
        waitFor("tracking", () -> "顺丰速运".equals(text(t, R.id.express)));
        // The tracking number is SF followed by the order number, and two tracking steps are
        // listed.
        assertEquals("SF" + ordernum, text(t, R.id.expressnum));
        ListView steps = tracking.findViewById(R.id.listview);
        assertEquals(2, steps.getAdapter().getCount());

        click(detail, R.id.btnycsh);
        confirm("确定延时收货?");
        waitForToast("您已提交延时收货");
        assertTrue(detail.isFinishing());

        // After the delay, the same row opens a new detail, still 待收货, where receipt is confirmed.
        IndentDetailsActivity again = openNext(IndentDetailsActivity.class, order::performClick);
        waitFor("order shown", () -> "待收货".equals(text(again.getWindow().getDecorView(), R.id.tvstate)));
        click(again, R.id.btnsure);
        confirm("确定收货?");
        waitForToast("收货成功");
        assertEquals("4", ShopEndpoints.orderState(server, ordernum));
    }

    /**
     * A 50 balance top-up refuses the balance itself as payment and is confirmed after WeChat Pay.
     * 60 gold for 6.00 is then paid from that balance, leaving 50.00 - 6.00 = 44.00, and 10
     * lottery tickets are also paid from the balance. Both ledgers are opened from the title bars
     * of the earlier top-up screens.
     */
    @Test
    public void topUpsCreateOrdersAndABalancePaymentShowsInTheLedger() {
        HomeActivity home = signIn();
        String uid = FastData.getUserId();
        // Balance top-up from the shop tab: the balance itself is refused, WeChat Pay then confirmed.
        click(home, R.id.stock_shop);
        ShopFragment shop = fragment(home, ShopFragment.class);
        CommonTitleBar shopBar = shop.getView().findViewById(R.id.titlebar);
        RechargeBalanceActivity balance = openNext(RechargeBalanceActivity.class,
                () -> tap(shopBar.getRightCustomView(), R.id.ivlottery));
        View fifty = row(rows(balance.getWindow().getDecorView(), R.id.recyview, 2), 0);
        PayActivity payBalance = openNext(PayActivity.class, () -> tap(fifty, R.id.ivsubmit));
        click(payBalance, R.id.iv_yuepay);
        assertEquals("本次充值不支持余额支付哦! 请选择其他支付方式", ShadowToast.getTextOfLatestToast());
        // WeChat is not installed under the test, so pay waits for that toast, and
        // providerConfirms then marks the order paid on the server.
        pay(payBalance, R.id.iv_wxpay, "您未安装微信,请先安装微信后在执行此操作。");
        providerConfirms(payBalance.getIntent().getStringExtra("ordernum"));
        assertEquals("50.00", ShopEndpoints.user(server, uid).commission.toPlainString());

        // Gold, paid from that balance.
        click(home, R.id.stock_Lipstick_home);
        LipstickFragment tab = fragment(home, LipstickFragment.class);
        RechargeActivity gold = openNext(RechargeActivity.class,
                () -> ((CommonTitleBar) tab.getView().findViewById(R.id.titlebar)).getRightCustomView().performClick());
        View sixty = row(rows(gold.getWindow().getDecorView(), R.id.recyview, 3), 0);
        PayActivity payGold = openNext(PayActivity.class, () -> tap(sixty, R.id.ivsubmit));
        assertEquals("￥ 6.00", text(payGold.getWindow().getDecorView(), R.id.tvmoney));
        pay(payGold, R.id.iv_yuepay, "支付成功");
        assertEquals(60, ShopEndpoints.user(server, uid).gold);
        assertEquals("44.00", ShopEndpoints.user(server, uid).commission.toPlainString());

        JinbiStateActivity goldLedger = openNext(JinbiStateActivity.class,
                () -> tap(((CommonTitleBar) gold.findViewById(R.id.titlebar)).getRightCustomView(), R.id.tvstate));
        View entry = row(rows(goldLedger.getWindow().getDecorView(), R.id.recyview, 1), 0);
        assertEquals("充值", text(entry, R.id.tvsource));
        assertEquals("+60", text(entry, R.id.tvtext));

        JinbiStateActivity balanceLedger = openNext(JinbiStateActivity.class,
                () -> tap(((CommonTitleBar) balance.findViewById(R.id.titlebar)).getRightCustomView(), R.id.tvstate));
        // The balance ledger lists the newest entry first: the -6.00 spent on gold is at row 0,
        // above the 余额充值 top-up.
        RecyclerView entries = rows(balanceLedger.getWindow().getDecorView(), R.id.recyview, 2);
        assertEquals("-6.00", text(row(entries, 0), R.id.tvtext));
        assertEquals("余额充值", text(row(entries, 1), R.id.tvsource));

        // Lottery tickets, as the game pages open that screen.
        RechargeLotteryActivity tickets = open(new Intent(home, RechargeLotteryActivity.class));
        View ten = row(rows(tickets.getWindow().getDecorView(), R.id.recyview, 2), 0);
        PayActivity payTickets = openNext(PayActivity.class, () -> tap(ten, R.id.ivsubmit));
        // Before payment, the ticket order is in state 1, the state ShopTabTest also sees after
        // the WeChat and Alipay attempts.
        assertEquals("1", ShopEndpoints.orderState(server, payTickets.getIntent().getStringExtra("ordernum")));
        pay(payTickets, R.id.iv_yuepay, "支付成功");
        assertEquals(10, ShopEndpoints.user(server, uid).ticket);
    }

    /**
     * Once one prize is sold, the other ships alone and so carries freight. The first confirm
     * attempt adds the default address and is closed, and the second picks a new address, which
     * the server order must end with. The unpaid order's detail shows 待付款, and its 立即支付 opens
     * PayActivity with the same order number.
     */
    @Test
    public void aShipmentGoesToThePickedAddressAndItsFreightCanBePaidFromItsDetail() {
        HomeActivity home = signIn();
        IndentActivity box = winBears(home, 2);
        View page = fragment(box, LuckyBoxdfhFragment.class).getView();
        RecyclerView prizes = rows(page, R.id.recyview, 2);
        tap(row(prizes, 0), R.id.ivchoose);
        tap(page, R.id.ivputsencond);
        confirm("您可获得余额 12.0 确定放入二手商城?");
        rows(page, R.id.recyview, 1);

        // A first try adds the default address and is left; the second starts from that address.
        tap(row(prizes, 0), R.id.ivchoose);
        tap(page, R.id.ivbtnsure_fahuo);
        IndentQuerenActivity first = openNext(IndentQuerenActivity.class, () -> confirm("确定要领取奖品 ?"));
        pickAddress(first, R.id.chooseaddress2);
        // Finishing here keeps the address added on the server, so the next confirm screen opens
        // with 王小明 already filled in.
        first.finish();
        tap(page, R.id.ivbtnsure_fahuo);
        IndentQuerenActivity queren = openNext(IndentQuerenActivity.class, () -> confirm("确定要领取奖品 ?"));
        assertEquals("王小明", text(queren.getWindow().getDecorView(), R.id.username));
        // This form of pickAddress takes a name, phone and street for the chooseaddress link, and
        // the region part comes out the same as in the default address.
        pickAddress(queren, R.id.chooseaddress, "李雷", "13987654321", "科技园2号");
        assertEquals("李雷", text(queren.getWindow().getDecorView(), R.id.username));
        String ordernum = openNext(PayActivity.class, () -> click(queren, R.id.tvssubmit)).getIntent().getStringExtra("ordernum");
        assertTrue(ShopEndpoints.describe(server, ordernum).endsWith("to 李雷 13987654321 北京市北京市东城区科技园2号"));

        click(box, R.id.tvexshipped);
        View order = row(rows(fragment(box, LuckBoxyfhFragment.class).getView(), R.id.recyview, 1), 0);
        IndentDetailsActivity detail = openNext(IndentDetailsActivity.class, order::performClick);
        View d = detail.getWindow().getDecorView();
        waitFor("order shown", () -> "待付款".equals(text(d, R.id.tvstate)));
        assertEquals("待支付", text(d, R.id.tvpayway));
        assertEquals("立即支付", text(d, R.id.btnsure));
        PayActivity pay = openNext(PayActivity.class, () -> click(detail, R.id.btnsure));
        assertEquals(ordernum, pay.getIntent().getStringExtra("ordernum"));
        // Paid from the 12.00 sale, the order reaches the same state as one paid on the
        // confirm-screen path.
        pay(pay, R.id.iv_yuepay, "支付成功");
        assertEquals("2/paytype 2", ShopEndpoints.orderState(server, ordernum));
    }

    /**
     * The ledger shows one +60 entry and is paused while another 60 gold is bought. After resume
     * it must list two +60 entries, one for each purchase.
     */
    @Test
    public void aLedgerShownAgainAfterAPauseListsEachEntryOnce() {
        HomeActivity home = signIn();
        buyGoldWithWeChat(home);
        // The ledger intent is captured from the tap instead of opened, so start can give a
        // controller that drives pause and resume by hand.
        Intent toLedger = nextIntent(JinbiStateActivity.class, () -> {
            RechargeActivity recharge = open(new Intent(home, RechargeActivity.class));
            tap(((CommonTitleBar) recharge.findViewById(R.id.titlebar)).getRightCustomView(), R.id.tvstate);
        });
        assertEquals("金币明细", toLedger.getStringExtra("title"));
        ActivityController<JinbiStateActivity> ledger = start(toLedger);
        View root = ledger.get().getWindow().getDecorView();
        rows(root, R.id.recyview, 1);
        ledger.pause();
        buyGoldWithWeChat(home);
        ledger.resume();
        RecyclerView entries = rows(root, R.id.recyview, 2);
        assertEquals("+60", text(row(entries, 0), R.id.tvtext));
        assertEquals("+60", text(row(entries, 1), R.id.tvtext));
    }
}
