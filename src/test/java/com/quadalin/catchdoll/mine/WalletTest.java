/*
 * Drives the wallet screens reached from the mine tab against the shared test server: each test
 * signs in, opens the wallet, and then works through top-ups, withdrawals, the bill or the pay
 * password. Screens the wallet starts for a result are opened by hand from the shadow's queued
 * request, and their result is handed back with receiveResult, because nothing else delivers it
 * here. Balances are checked on screen and through WalletEndpoints on the server. SMS codes are
 * read back as the server's last code for PHONE.
 */
package com.quadalin.catchdoll.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.backend.WalletEndpoints;
import com.quadalin.catchdoll.ui.message.BillActivity;
import com.quadalin.catchdoll.ui.message.ModifyPasswordActivity;
import com.quadalin.catchdoll.ui.message.PaymentActivity;
import com.quadalin.catchdoll.ui.message.ReChargeActivity;
import com.quadalin.catchdoll.ui.message.SetModifyPasswordActivity;
import com.quadalin.catchdoll.ui.message.WalletActivity;
import com.quadalin.catchdoll.ui.message.WithdrawalActivity;
import com.quadalin.catchdoll.ui.mine.activity.BankCardActivity;
import com.quadalin.catchdoll.ui.mine.activity.SelectBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The wallet from the mine tab: balance, bank card, top-up by card and SMS code, withdrawal, bill, pay password. */
public class WalletTest extends MineTestBase {

    /**
     * Every test starts from a wallet whose pay-password row reads 设置支付密码, and the password test
     * later compares this row against 修改支付密码.
     */
    private WalletActivity wallet() {
        View mine = mineTab(signIn());
        WalletActivity wallet = openNext(WalletActivity.class, () -> tap(mine, R.id.line_fensi));
        waitFor("wallet", () -> text(wallet.getWindow().getDecorView(), R.id.tv_modify_pass).equals("设置支付密码"));
        return wallet;
    }

    /**
     * The balance text as shown, with two decimals: for example 0.00 before any top-up and 100.00
     * after the preset at position 2.
     */
    private static String balance(WalletActivity wallet) {
        return text(wallet.getWindow().getDecorView(), R.id.tv_money);
    }

    /** Binds a 工商银行 card ending 7890 on the bank-card screen. */
    private static void bindCard(WalletActivity wallet) {
        // The bank list must show its 5 banks before the first one is tapped. The bound card then
        // shows as the single rv_cards row, named from the bank and the last four digits of
        // 6222021234567890.
        BankCardActivity cards = openNext(BankCardActivity.class, () -> click(wallet, R.id.rl_card1));
        View c = cards.getWindow().getDecorView();
        tap(row(rows(c, R.id.rv_banks, 5), 0), R.id.tv_name);
        type(cards, R.id.ed_cardnum, "6222021234567890");
        type(cards, R.id.ed_truename, "王小红");
        click(cards, R.id.tv_add);
        assertEquals("中国工商银行(7890)", text(row(rows(c, R.id.rv_cards, 1), 0), R.id.tv_name));
    }

    /** Opens the screen the activity started for a result, lets run act on it, and hands its result back. */
    private static <T extends Activity> void forResult(Activity from, Class<T> cls, java.util.function.Consumer<T> run) {
        // Screens started before (plain starts are queued here too) are passed over.
        waitFor(cls.getSimpleName(), () -> {
            // Peeks instead of taking, so a queued request for another screen is discarded only
            // while the wanted one is still missing. Because the loop runs inside waitFor, it
            // retries until the wanted class turns up.
            ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
            while (next != null && !cls.getName().equals(next.intent.getComponent().getClassName())) {
                shadowOf(from).getNextStartedActivityForResult();
                next = shadowOf(from).peekNextStartedActivityForResult();
            }
            return next != null;
        });
        // Taken off the queue only now. Its intent is needed again below, so the result can be
        // matched to this request.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        T screen = open(request.intent);
        run.accept(screen);
        // The code and intent are read only after isFinishing turns true, so whatever the screen
        // set before finishing is what gets delivered.
        waitFor(cls.getSimpleName() + " done", screen::isFinishing);
        // receiveResult runs the caller's onActivityResult with the screen's code and data, and
        // idle lets the work that call starts finish before the next step.
        shadowOf(from).receiveResult(request.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /**
     * Waits for the bound card's row so that tv_sure confirms a loaded list, which makes the first
     * card the one picked.
     */
    private static void pickFirstCard(SelectBankActivity select) {
        rows(select.getWindow().getDecorView(), R.id.recyclerView, 1);
        click(select, R.id.tv_sure);
    }

    /** Top-up: picks the preset at position, pays with the bound card and confirms with code (the real one if null). */
    private static ReChargeActivity topUp(WalletActivity wallet, int position, String code) {
        // The recharge screen is started for a result, so it is taken from the wallet's for-result
        // queue instead of through openNext.
        click(wallet, R.id.ll_recharge);
        ReChargeActivity[] screen = new ReChargeActivity[1];
        waitFor("recharge", () -> shadowOf(wallet).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(wallet).getNextStartedActivityForResult();
        ReChargeActivity recharge = open(request.intent);
        GridView grid = recharge.findViewById(R.id.gridView);
        // The six presets must be in the grid before the click, because position indexes into
        // them; position 2 gives the 100.00 top-up checked by the first test.
        waitFor("presets", () -> grid.getAdapter() != null && grid.getAdapter().getCount() == 6);
        grid.performItemClick(null, position, position);
        click(recharge, R.id.tv_pay);
        forResult(recharge, SelectBankActivity.class, WalletTest::pickFirstCard);
        // Once a card has been picked, the recharge screen shows a dialog with the SMS code box,
        // and the code is typed and confirmed there.
        waitFor("SMS code box", () -> dialog().findViewById(R.id.ed_verification_Code) != null);
        fillDialog(R.id.ed_verification_Code, code != null ? code : server.lastSmsCode(PHONE), R.id.tv_sure);
        // Only the real code is expected to finish the screen. With a given code the screen is
        // left open and no result is passed back, so the caller can check the toast and see that
        // the screen is still running.
        if (code == null) {
            waitFor("paid", recharge::isFinishing);
            shadowOf(wallet).receiveResult(request.intent, shadowOf(recharge).getResultCode(), null);
        }
        return recharge;
    }

    /**
     * A balance of 0.00 rises to 100.00 after a card top-up, and a withdrawal of 50 lowers it to
     * 50.00. The bill and the payment helper then show both records.
     */
    @Test
    public void topUpByCardWithTheSmsCodeRaisesTheBalanceAndAWithdrawalLowersIt() {
        WalletActivity wallet = wallet();
        assertEquals("0.00", balance(wallet));
        bindCard(wallet);
        topUp(wallet, 2, null);
        waitFor("balance 100", () -> balance(wallet).equals("100.00"));

        click(wallet, R.id.ll_withdrawal);
        forResult(wallet, WithdrawalActivity.class, w -> {
            View v = w.getWindow().getDecorView();
            waitFor("limits", () -> !text(v, R.id.tv_fee).isEmpty());
            assertEquals("当前余额: ￥100.00，最低提现10元", text(v, R.id.tv_money));
            type(w, R.id.ed_money, "50");
            // Typing 50 shows 48.5 to receive, so 1.5 is kept back from this amount.
            assertEquals("48.5", text(v, R.id.tvmoney));
            click(w, R.id.rl_bank);
            forResult(w, SelectBankActivity.class, WalletTest::pickFirstCard);
            assertEquals("中国工商银行(7890)", text(v, R.id.tv_name));
            pauseBeforeGuardedTap();
            click(w, R.id.tvsure);
        });
        waitFor("balance 50", () -> balance(wallet).equals("50.00"));

        // The bill lists the newest record first: the withdrawal is at row 0, and the top-up is at
        // row 1 together with the 100.00 balance that followed it.
        BillActivity bill = openNext(BillActivity.class, () -> click(wallet, R.id.rl_bill));
        RecyclerView records = rows(bill.getWindow().getDecorView(), R.id.recyclerView, 2);
        assertEquals("提现", text(row(records, 0), R.id.tv_name));
        assertEquals("-50.00元", text(row(records, 0), R.id.tv_money));
        assertEquals("+100.00元", text(row(records, 1), R.id.tv_money));
        assertEquals("可用余额:￥100.00", text(row(records, 1), R.id.tv_umoney));

        // The payment helper (opened from the message tab's "payment_helper" conversation) lists the same records.
        PaymentActivity payments = open(new Intent(wallet, PaymentActivity.class).putExtra("targetId", "payment_helper"));
        View first = row(rows(payments.getWindow().getDecorView(), R.id.recycleView, 2), 0);
        RecyclerView lines = first.findViewById(R.id.recycler_view);
        assertEquals(4, lines.getAdapter().getItemCount());
        assertEquals("金额:-50.00", describeLine(lines, 1));
    }

    /**
     * A wrong code toasts 验证码错误 and leaves the server balance at 0.00. With that balance, 9 (under
     * the 10 minimum) keeps the confirm button disabled, and 20 is refused with 余额不足.
     */
    @Test
    public void aWrongSmsCodeLeavesTheTopUpUnpaidAndAWithdrawalBeyondTheBalanceIsRefused() {
        WalletActivity wallet = wallet();
        bindCard(wallet);
        ReChargeActivity recharge = topUp(wallet, 0, "000000");
        waitForToast("验证码错误");
        assertFalse(recharge.isFinishing());
        assertEquals("0.00", WalletEndpoints.balance(server, PHONE));

        click(wallet, R.id.ll_withdrawal);
        // Taken straight from the queue instead of through forResult, because here the screen is
        // expected to stay open and no result is handed back.
        ShadowActivity.IntentForResult request = shadowOf(wallet).getNextStartedActivityForResult();
        WithdrawalActivity w = open(request.intent);
        waitFor("limits", () -> !text(w.getWindow().getDecorView(), R.id.tv_fee).isEmpty());
        type(w, R.id.ed_money, "9");
        assertFalse(w.findViewById(R.id.tvsure).isEnabled());
        type(w, R.id.ed_money, "20");
        click(w, R.id.rl_bank);
        forResult(w, SelectBankActivity.class, WalletTest::pickFirstCard);
        // Clearing the toasts first means the toast waited for below can only have come from this
        // tap.
        ShadowToast.reset();
        pauseBeforeGuardedTap();
        click(w, R.id.tvsure);
        waitForToast("余额不足");
        assertFalse(w.isFinishing());
    }

    /**
     * The pay password is first set by SMS as 123456, then changed after a wrong old one is
     * refused, then reset by SMS from rl_lock2 to 222222. The reset is proven by changing the
     * password again from 222222.
     */
    @Test
    public void thePayPasswordIsSetBySmsChangedWithTheOldOneAndResetBySms() {
        WalletActivity wallet = wallet();
        click(wallet, R.id.rl_lock1);
        forResult(wallet, SetModifyPasswordActivity.class, set -> setBySms(set, "123456"));
        waitFor("password set", () -> text(wallet.getWindow().getDecorView(), R.id.tv_modify_pass).equals("修改支付密码"));

        ModifyPasswordActivity modify = openNext(ModifyPasswordActivity.class, () -> click(wallet, R.id.rl_lock1));
        type(modify, R.id.ed_old_psd, "654321");
        type(modify, R.id.ed_pay_psd, "111111");
        type(modify, R.id.ed_sure_pay_psd, "111111");
        click(modify, R.id.tv_sure);
        // A wrong old password keeps the screen open, so the same screen is reused with the right
        // old password.
        waitForToast("原支付密码错误");
        type(modify, R.id.ed_old_psd, "123456");
        click(modify, R.id.tv_sure);
        waitFor("changed", modify::isFinishing);

        click(wallet, R.id.rl_lock2);
        forResult(wallet, SetModifyPasswordActivity.class, reset -> {
            assertEquals("忘记支付密码", text(reset.getWindow().getDecorView(), R.id.tv_name));
            setBySms(reset, "222222");
        });
        ModifyPasswordActivity again = openNext(ModifyPasswordActivity.class, () -> click(wallet, R.id.rl_lock1));
        type(again, R.id.ed_old_psd, "222222");
        type(again, R.id.ed_pay_psd, "333333");
        type(again, R.id.ed_sure_pay_psd, "333333");
        click(again, R.id.tv_sure);
        waitFor("changed after reset", again::isFinishing);
    }

    /** A notice line as the payment helper's row shows it: "name:value". */
    @SuppressWarnings("unchecked")
    private static String describeLine(RecyclerView lines, int position) {
        // Binds the adapter's data for the position into a fresh holder of view type 0, so the
        // text is read without depending on which rows are laid out.
        RecyclerView.ViewHolder holder = lines.getAdapter().createViewHolder(lines, 0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) lines.getAdapter()).onBindViewHolder(holder, position);
        return text(holder.itemView, R.id.tv_title) + text(holder.itemView, R.id.tv_name);
    }

    private static void setBySms(SetModifyPasswordActivity set, String password) {
        // The first tap, made before any code has been requested, must be refused with 请先获取验证码.
        click(set, R.id.tv_sure);
        waitForToast("请先获取验证码");
        // The code held before the request is remembered, so the wait below accepts only a newly
        // sent code. On the reset pass the server still holds the code from the first setting.
        String before = server.lastSmsCode(PHONE);
        click(set, R.id.tv_yuan);
        waitFor("code sent", () -> server.lastSmsCode(PHONE) != null && !server.lastSmsCode(PHONE).equals(before));
        type(set, R.id.ed_verification_Code, server.lastSmsCode(PHONE));
        type(set, R.id.ed_pay_psd, password);
        type(set, R.id.ed_sure_pay_psd, password);
        click(set, R.id.tv_sure);
    }
}
