/*
 * Exercises the shop tab against the test server: browsing categories, buying goods through
 * details, spec sheet and confirm screen, and paying by balance, WeChat Pay or Alipay. It also
 * covers managing addresses and following orders through my orders. toConfirm and buy carry a
 * purchase as far as PayActivity. topUpBalance adds 105 to the balance through a WeChat Pay top-up
 * that the test confirms with providerConfirms, and the balance payments here rely on it. Results
 * are checked on screen, in toasts and through ShopEndpoints' view of orders and users.
 */
package com.quadalin.catchdoll.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.backend.ShopEndpoints;
import com.quadalin.catchdoll.ui.home.activity.Add_adressActivity;
import com.quadalin.catchdoll.ui.home.activity.GoodsDetailsActivity;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.home.activity.ManagerActivity;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeBalanceActivity;
import com.quadalin.catchdoll.ui.home.adapter.MineIndent_Adatpter;
import com.quadalin.catchdoll.ui.home.adapter.ShopGoodsList_Adatpter;
import com.quadalin.catchdoll.ui.home.fragment.ShopFragment;
import com.quadalin.catchdoll.ui.mine.activity.ChangeIndentQuerenActivity;
import com.quadalin.catchdoll.ui.mine.activity.MineIndentActivity;
import com.quadalin.catchdoll.ui.mine.fragment.MinIndentFragment;
import com.quadalin.catchdoll.utils.FastData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The shop tab, payment, addresses and my orders. */
public class ShopTabTest extends ShopTestBase {

    /**
     * Switches the bottom bar to the shop tab and returns the fragment's root, which the helpers
     * below search by id.
     */
    private static View shopTab(HomeActivity home) {
        click(home, R.id.stock_shop);
        return fragment(home, ShopFragment.class).getView();
    }

    /** From the shop tab's goods at position (the category shown), through details and spec (at specPosition), to the confirm screen. */
    private static ChangeIndentQuerenActivity toConfirm(View shop, int position, int specPosition) {
        // The row is taken from whatever list is currently shown, so callers must first wait for
        // the goods of the wanted category.
        View goods = row(shop.findViewById(R.id.recyview), position);
        GoodsDetailsActivity details = openNext(GoodsDetailsActivity.class, goods::performClick);
        // Goods opened from the shop tab carry source 2, and their description is loaded into the
        // WebView as markup containing width="100%".
        assertEquals("2", details.getIntent().getStringExtra("source"));
        android.webkit.WebView page = details.findViewById(R.id.webview);
        waitFor("details", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("width=\"100%\""));
        // Buying opens the spec sheet. The spec at specPosition is tapped there, and the sheet's
        // own buy button then opens the confirm screen.
        click(details, R.id.bygoumai);
        View sheet = dialog();
        row(sheet.findViewById(R.id.recyview), specPosition).performClick();
        return openNext(ChangeIndentQuerenActivity.class, () -> tap(sheet, R.id.bygoumai));
    }

    /** Buys the goods at position in the shop tab's first category, one of the first spec, to the default address (added if none). */
    private static PayActivity buy(View shop, int position) {
        ChangeIndentQuerenActivity confirm = toConfirm(shop, position, 0);
        // When chooseaddress2 is showing, an address is added and picked through it; otherwise the
        // confirm screen's current address is used.
        if (confirm.findViewById(R.id.chooseaddress2).getVisibility() == View.VISIBLE) {
            pickAddress(confirm, R.id.chooseaddress2);
        }
        return openNext(PayActivity.class, () -> click(confirm, R.id.tvssubmit));
    }

    /** Tops the balance up by 105 from the shop tab: paid with WeChat Pay, which the test confirms. */
    private static void topUpBalance(View shop) {
        CommonTitleBar bar = shop.findViewById(R.id.titlebar);
        RechargeBalanceActivity balance = openNext(RechargeBalanceActivity.class, () -> tap(bar.getRightCustomView(), R.id.ivlottery));
        // Row 1 of the two packages is the 105 one. WeChat is not installed under the test, so the
        // pay screen only toasts, and the server-side confirmation does the crediting.
        View package105 = row(rows(balance.getWindow().getDecorView(), R.id.recyview, 2), 1);
        PayActivity pay = openNext(PayActivity.class, () -> tap(package105, R.id.ivsubmit));
        pay(pay, R.id.iv_wxpay, "您未安装微信,请先安装微信后在执行此操作。");
        providerConfirms(pay.getIntent().getStringExtra("ordernum"));
    }

    /**
     * Spec 1 of 充电宝 (20000mAh) starts at ￥77.00, and one tap on + shows ￥138.0 with a single
     * decimal. The server order totals 138.00 for two, with the note and address, in state 1 with
     * an empty paytype.
     */
    @Test
    public void goodsWithSpecAndQuantityAreConfirmedWithAddressAndNoteThenPaid() {
        View shop = shopTab(signIn());
        RecyclerView categories = rows(shop, R.id.title_recyview, 2);
        RecyclerView goods = rows(shop, R.id.recyview, 2);
        assertEquals("数码", text(row(categories, 0), R.id.tvtitle));
        assertEquals("充电宝", text(row(goods, 1), R.id.title));
        assertEquals("69.00元", text(row(goods, 1), R.id.tv_money));

        ChangeIndentQuerenActivity confirm = toConfirm(shop, 1, 1);
        View c = confirm.getWindow().getDecorView();
        assertEquals("20000mAh", text(c, R.id.tvspec));
        assertEquals("合计：￥77.00", text(c, R.id.tvmoney));
        withText(c, "+").performClick();
        assertEquals("合计：￥138.0", text(c, R.id.tvmoney));
        assertEquals("包邮", text(c, R.id.tvexpress));
        pickAddress(confirm, R.id.chooseaddress2);
        type(confirm, R.id.edliuyan, "请包装好");
        PayActivity pay = openNext(PayActivity.class, () -> click(confirm, R.id.tvssubmit));
        String ordernum = pay.getIntent().getStringExtra("ordernum");
        assertEquals("state 1, paytype , total 138.00, 充电宝/20000mAh x2 note 请包装好, to 王小明 13812345678 北京市北京市东城区中山路1号",
                ShopEndpoints.describe(server, ordernum));
        assertEquals("￥ 138.00", text(pay.getWindow().getDecorView(), R.id.tvmoney));
    }

    /**
     * 保温杯 in 家居 may be bought only once. After one order, a pull-down reload brings it back with
     * canbuy 0, and tapping it only toasts without starting any activity.
     */
    @Test
    public void aLimitOneGoodsOrderedOnceIsRefusedByTheShopTab() {
        View shop = shopTab(signIn());
        RecyclerView categories = rows(shop, R.id.title_recyview, 2);
        // The first category's goods come first; a tap before they do could be answered before them.
        rows(shop, R.id.recyview, 2);
        row(categories, 1).performClick();
        waitFor("家居", () -> "保温杯".equals(text(row(shop.findViewById(R.id.recyview), 0), R.id.title)));
        buy(shop, 0);

        // Pulling the tab down reloads it: the goods now comes marked as not buyable.
        // The reload chooses the first category again; its goods must be in before the tap, or they could land after 家居's.
        ShopGoodsList_Adatpter adapter = (ShopGoodsList_Adatpter) ((RecyclerView) shop.findViewById(R.id.recyview)).getAdapter();
        ((SmartRefreshLayout) shop.findViewById(R.id.refreshLayout)).autoRefresh();
        // Waits for the reload's first category, recognised by a first goods other than 保温杯,
        // before switching to 家居 again.
        waitFor("数码 reloaded", () -> !adapter.getList().isEmpty() && !"保温杯".equals(adapter.getList().get(0).getName()));
        row(categories, 1).performClick();
        waitFor("家居 reloaded", () -> !adapter.getList().isEmpty() && "保温杯".equals(adapter.getList().get(0).getName())
                && "0".equals(adapter.getList().get(0).getCanbuy()));
        // Earlier starts are cleared so the null check below sees only what this tap starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        row(shop.findViewById(R.id.recyview), 0).performClick();
        idle();
        assertEquals("此类商品限购一个哦 !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * One order is tried three ways. Alipay and WeChat only toast because neither app is
     * installed, and the order stays in state 1. Balance fails at 0, then succeeds after the 105
     * top-up and leaves 28.00, so the order cost 77.00.
     */
    @Test
    public void balancePaysAndMarksPaidWhileWeChatPayAndAlipayLeaveItUnpaid() {
        HomeActivity home = signIn();
        View shop = shopTab(home);
        rows(shop, R.id.recyview, 2);
        PayActivity pay = buy(shop, 1);
        String ordernum = pay.getIntent().getStringExtra("ordernum");
        pay(pay, R.id.iv_alipay, "请先安装支付宝在执行此操作");
        pay(pay, R.id.iv_wxpay, "您未安装微信,请先安装微信后在执行此操作。");
        assertEquals("1", ShopEndpoints.orderState(server, ordernum));
        pay(pay, R.id.iv_yuepay, "余额不足");
        assertFalse(pay.isFinishing());

        topUpBalance(shop);
        pay(pay, R.id.iv_yuepay, "支付成功");
        assertTrue(pay.isFinishing());
        assertEquals("2/paytype 2", ShopEndpoints.orderState(server, ordernum));
        assertEquals("28.00", ShopEndpoints.user(server, FastData.getUserId()).commission.toPlainString());
    }

    /**
     * PayActivity is opened directly and fed PayResp answers. Cancel and error only toast and
     * leave it open, and only ERR_OK finishes it with RESULT_OK.
     */
    @Test
    public void weChatPaysAnswerIsShownAndOnlyAPaymentClosesThePayScreen() {
        PayActivity pay = open(new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("type", 10001).putExtra("ordernum", "20260101000001").putExtra("money", "6.00"));
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The same PayResp object is reused, with its errCode changed between calls.
        pay.onResp(resp);
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        pay.onResp(resp);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        pay.onResp(resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    /**
     * The add form refuses each empty field in turn, and two addresses are saved. The second is
     * edited, made the default and moved first, and the first is deleted. The remaining one is
     * picked and passed back to the confirm screen.
     */
    @Test
    public void addressesAreCheckedAddedEditedMadeDefaultDeletedAndPicked() {
        View shop = shopTab(signIn());
        rows(shop, R.id.recyview, 2);
        ChangeIndentQuerenActivity confirm = toConfirm(shop, 0, 0);
        click(confirm, R.id.chooseaddress2);
        ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        // Started through a controller instead of opened, so pause and resume can make it reload
        // its list after each save.
        ActivityController<ManagerActivity> controller = start(request.intent);
        ManagerActivity manager = controller.get();

        Add_adressActivity add = openNext(Add_adressActivity.class, () -> click(manager, R.id.btnaddress));
        String[] refusals = {"请输入收货人", "请输入收货人手机号", "请选择收货省市区", "请输入详细地址"};
        Runnable[] fills = {
                () -> type(add, R.id.edname, "王小明"),
                () -> type(add, R.id.edtel, "13812345678"),
                () -> {
                    click(add, R.id.linchooseadd);
                    withText(dialog(), "确定").performClick();
                },
                () -> type(add, R.id.ed_detailsaddress, "中山路1号")};
        // Each pass submits with the next field still empty and expects that field's message, then
        // fills it. The region step accepts the picker's default choice.
        for (int i = 0; i < refusals.length; i++) {
            click(add, R.id.btnSubmit);
            assertEquals(refusals[i], ShadowToast.getTextOfLatestToast());
            fills[i].run();
        }
        // With all four fields filled, the fifth submit saves the address and closes the form.
        click(add, R.id.btnSubmit);
        waitFor("first address saved", add::isFinishing);

        Add_adressActivity second = openNext(Add_adressActivity.class, () -> click(manager, R.id.btnaddress));
        type(second, R.id.edname, "李雷");
        type(second, R.id.edtel, "13987654321");
        type(second, R.id.ed_detailsaddress, "科技园2号");
        click(second, R.id.linchooseadd);
        View picker = dialog();
        // The picker's ListViews are taken in the tree order lists finds them, and these three
        // choices give 广东省 深圳市 南山区.
        choose(picker, 0, 2);
        choose(picker, 1, 1);
        choose(picker, 2, 2);
        withText(picker, "确定").performClick();
        assertEquals("广东省 深圳市 南山区", text(second.getWindow().getDecorView(), R.id.tvaddress));
        click(second, R.id.btnSubmit);
        waitFor("second address saved", second::isFinishing);
        // Pausing and resuming the manager makes it show the address that was saved in the other
        // activity.
        controller.pause().resume();
        RecyclerView list = rows(manager.getWindow().getDecorView(), R.id.recyview, 2);
        assertEquals("王小明", text(row(list, 0), R.id.name));

        // Manage: edit the second, make it the default, delete the first.
        ((CommonTitleBar) manager.findViewById(R.id.titlebar)).getRightTextView().performClick();
        // Manage mode shows each row's line1 controls, which are used below to edit, set the
        // default and delete.
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.line1).getVisibility());
        Add_adressActivity edit = openNext(Add_adressActivity.class, () -> tap(row(list, 1), R.id.tveditadd));
        assertEquals("广东省 深圳市 南山区", text(edit.getWindow().getDecorView(), R.id.tvaddress));
        type(edit, R.id.edname, "李雷雷");
        click(edit, R.id.btnSubmit);
        waitFor("edited", edit::isFinishing);
        controller.pause().resume();
        waitFor("edit shown", () -> "李雷雷".equals(text(row(list, 1), R.id.name)));
        // Making 李雷雷 the default moves it to row 0, so the delete at row 1 removes 王小明.
        tap(row(list, 1), R.id.ivchoosefalg);
        waitForToast("设置成功");
        waitFor("new default first", () -> "李雷雷".equals(text(row(list, 0), R.id.name)));
        tap(row(list, 1), R.id.tv_del);
        confirm("确定删除?");
        waitForToast("删除成功");
        rows(manager.getWindow().getDecorView(), R.id.recyview, 1);

        // Tapping a row sets the manager's result, which is passed to the confirm screen by hand;
        // the confirm screen then shows the name and the joined address.
        row(list, 0).performClick();
        idle();
        shadowOf(confirm).receiveResult(request.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertEquals("李雷雷", text(confirm.getWindow().getDecorView(), R.id.username));
        assertEquals("广东省深圳市南山区科技园2号", text(confirm.getWindow().getDecorView(), R.id.tvaddress));
    }

    /** Chooses the entry at position in the picker's list column. */
    private static void choose(View picker, int column, int position) {
        // column indexes the ListViews in the order lists returns them. The item view is built
        // from the adapter so the click has a view to pass.
        ListView list = (ListView) lists(picker).get(column);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    /**
     * Collects ListViews depth-first, with children in order; a ListView's own children are not
     * searched.
     */
    private static java.util.List<View> lists(View root) {
        java.util.List<View> found = new java.util.ArrayList<>();
        if (root instanceof ListView) {
            found.add(root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) found.addAll(lists(((ViewGroup) root).getChildAt(i)));
        }
        return found;
    }

    /** The order list of the tab at index on my orders screen. */
    private static View ordersTab(MineIndentActivity orders, int index) {
        // The tab layout's first child holds one view per tab, so index selects the tab to tap.
        CommonTabLayout tabs = orders.findViewById(R.id.tl_1);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        idle();
        // The tab's fragment may still be attaching after the tap, so the wait is for a visible
        // MinIndentFragment that has a view.
        waitFor("tab " + index, () -> visibleList(orders) != null);
        return visibleList(orders);
    }

    @SuppressWarnings("deprecation")
    private static View visibleList(MineIndentActivity orders) {
        // Only a fragment whose user-visible hint is set counts, since other tabs' fragments can
        // also be in the manager.
        for (androidx.fragment.app.Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f instanceof MinIndentFragment && f.getUserVisibleHint() && f.getView() != null) return f.getView();
        }
        return null;
    }

    /**
     * Three orders of the same goods are set up: one unpaid, one paid from the balance, and one
     * confirmed through WeChat and then shipped. Tab 0 lists all three, tabs 1 to 3 show one each,
     * and tab 4 is empty. The unpaid order is then paid from its row, and the shipped one is
     * delayed once and received, which lands it in tab 4.
     */
    @Test
    public void myOrdersListEachStateAndTheirActionsMoveThem() {
        HomeActivity home = signIn();
        View shop = shopTab(home);
        rows(shop, R.id.recyview, 2);
        String unpaid = buy(shop, 1).getIntent().getStringExtra("ordernum");
        topUpBalance(shop);
        // Paid from the 105 top-up, which leaves 28.00 and is too little for another 77.00 order,
        // so the payment from the list later needs a second top-up.
        PayActivity paid = buy(shop, 1);
        pay(paid, R.id.iv_yuepay, "支付成功");
        PayActivity shipped = buy(shop, 1);
        pay(shipped, R.id.iv_wxpay, "您未安装微信,请先安装微信后在执行此操作。");
        String shippedNum = shipped.getIntent().getStringExtra("ordernum");
        providerConfirms(shippedNum);
        ShopEndpoints.ship(server, ShopEndpoints.orderId(server, shippedNum));

        CommonTitleBar bar = shop.findViewById(R.id.titlebar);
        // My orders opens from the shop title bar's left button and carries source 4.
        MineIndentActivity orders = openNext(MineIndentActivity.class, () -> bar.getLeftImageButton().performClick());
        assertEquals("4", orders.getIntent().getStringExtra("source"));
        rows(ordersTab(orders, 0), R.id.recyview, 3);
        View toPay = row(rows(ordersTab(orders, 1), R.id.recyview, 1), 0);
        assertEquals("订单号：" + unpaid, text(toPay, R.id.tvordercode));
        assertEquals("立即支付", text(toPay, R.id.btnsure));
        rows(ordersTab(orders, 2), R.id.recyview, 1);
        View toReceive = row(rows(ordersTab(orders, 3), R.id.recyview, 1), 0);
        assertEquals("待收货", text(toReceive, R.id.tvorderstate));
        View done = ordersTab(orders, 4);
        waitFor("none done", () -> done.findViewById(R.id.relnodate).getVisibility() == View.VISIBLE);

        // The unpaid one is paid from the list.
        topUpBalance(shop);
        View payRow = row(rows(ordersTab(orders, 1), R.id.recyview, 1), 0);
        PayActivity payLater = openNext(PayActivity.class, () -> tap(payRow, R.id.btnsure));
        assertEquals(unpaid, payLater.getIntent().getStringExtra("ordernum"));
        pay(payLater, R.id.iv_yuepay, "支付成功");
        assertEquals("2/paytype 2", ShopEndpoints.orderState(server, unpaid));

        // The shipped one is delayed once, then received.
        View receiving = ordersTab(orders, 3);
        tap(row(rows(receiving, R.id.recyview, 1), 0), R.id.btnycsh);
        confirm("确定延时收货?");
        waitForToast("您已提交延时收货");
        // The delay shows in the row's data as abnormal 1, and a second delay on the same order is
        // refused with 请不要重复提交.
        waitFor("delay shown", () -> "1".equals("" + ((MineIndent_Adatpter) ((RecyclerView) receiving.findViewById(R.id.recyview))
                .getAdapter()).getList().get(0).getAbnormal()));
        tap(row(receiving.findViewById(R.id.recyview), 0), R.id.btnycsh);
        assertEquals("请不要重复提交", ShadowToast.getTextOfLatestToast());
        tap(row(receiving.findViewById(R.id.recyview), 0), R.id.btnsure);
        confirm("确定收货?");
        waitForToast("收货成功");
        // After receipt the order is in state 4 with paytype 0, as the server reports it.
        assertEquals("4/paytype 0", ShopEndpoints.orderState(server, shippedNum));
        rows(ordersTab(orders, 4), R.id.recyview, 1);
    }
}
