/*
 * Checks the rules behind group red packets. A wrong pay password and a balance that is too small
 * are both refused and nothing is posted. A two-share packet is opened once each by a and b, c
 * then finds it empty, and the money stays conserved. An exclusive packet is refused to b and paid
 * to c. groupPacket creates the group and sets the chat, home and group fields, which later steps
 * reuse when switchTo changes the signed-in user. rowOf and has find a list row by the text it
 * shows.
 */
package com.quadalin.catchdoll;

import android.widget.ListView;
import android.widget.TextView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.GetGroupRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopeDetailsActivity;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.RedEnvelopesOverActivity;
import com.quadalin.catchdoll.ui.message.SelectMemberOneActivity;
import com.quadalin.catchdoll.ui.message.SetModifyPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import io.rong.imlib.MessageHub;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules money in chats rests on: the pay password and the balance, one share per member, exclusive packets. */
public class ChatMoneyRulesTest extends ChatMoneyTestBase {

    private ConversationActivity chat;
    private HomeActivity home;
    private String group;

    /** A group of a and the others, its chat open on a's phone, and the group packet screen from its "+" panel. */
    private GroupRedEnvelopesActivity groupPacket(String a, String... others) {
        // Kept in a field because later steps reopen this same group chat as b and c.
        group = server.im().newGroupOf(a, "红包群", others);
        home = messageTab();
        chat = chat(home, Conversation.ConversationType.GROUP, group, "红包群");
        return plugin(chat, "红包");
    }

    @Test
    public void aWrongPayPasswordOrTooLittleMoneyIsRefusedAndNothingIsSent() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        wallet(a, "5.00", "123456");
        GroupRedEnvelopesActivity send = groupPacket(a, b);
        // With a balance of 5.00, a 3-yuan packet is affordable, so this first refusal can only
        // come from the wrong password.
        type(send, R.id.ed_money, "3");
        type(send, R.id.ed_num, "2");
        click(send, R.id.tv_set);
        pay("654321");
        waitForToast("支付密码错误");

        // 8 exceeds the 5.00 balance while the password is right, so the refusal must be for
        // money; the balance stays at 5.00.
        type(send, R.id.ed_money, "8");
        click(send, R.id.tv_set);
        pay("123456");
        waitForToast("余额不足");
        assertEquals("5.00", balance(a));
        assertTrue(!send.isFinishing());
        assertTrue(MessageHub.get().messages(a, Conversation.ConversationType.GROUP, group).isEmpty());
    }

    @Test
    public void eachMemberTakesOneShareAndTheLastComerFindsThemAllTaken() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String a = signIn("13800000001", "小安");
        wallet(a, "10.00", "123456");
        GroupRedEnvelopesActivity send = groupPacket(a, b, c);
        type(send, R.id.ed_money, "1");
        type(send, R.id.ed_num, "2");
        click(send, R.id.tv_set);
        pay("123456");
        returnResult(chat, send);

        GetGroupRedEnvelopesActivity grab = tapBubble(chat, "领取红包", GetGroupRedEnvelopesActivity.class);
        // Both claim screens are opened before either is used, so the second one tests a duplicate
        // claim rather than the bubble's changed state.
        GetGroupRedEnvelopesActivity again = tapBubble(chat, "领取红包", GetGroupRedEnvelopesActivity.class);
        click(grab, R.id.tv_open);
        waitFor("opened", grab::isFinishing);
        click(again, R.id.tv_open);
        waitForToast("你已领取过该红包");
        // Once a has claimed, tapping the bubble opens the details screen instead.
        tapBubble(chat, "领取红包", GroupRedEnvelopeDetailsActivity.class);

        switchTo(b, "小白");
        GetGroupRedEnvelopesActivity bGrab = tapBubble(chat(home, Conversation.ConversationType.GROUP, group, "红包群"),
                "领取红包", GetGroupRedEnvelopesActivity.class);
        click(bGrab, R.id.tv_open);
        waitFor("opened", bGrab::isFinishing);

        switchTo(c, "小陈");
        RedEnvelopesOverActivity over = tapBubble(chat(home, Conversation.ConversationType.GROUP, group, "红包群"),
                "领取红包", RedEnvelopesOverActivity.class);
        assertEquals("小安的红包", ((TextView) over.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("0.00", balance(c));
        // a pays 1.00 and the two shares go to a and b, so 10.00 − 1.00 + both shares = 10.00.
        // BigDecimal.equals also compares scale, so both balances must be two-decimal strings.
        assertEquals(new java.math.BigDecimal("10.00"), new java.math.BigDecimal(balance(a)).add(new java.math.BigDecimal(balance(b))));
    }

    @Test
    public void anExclusivePacketGoesToItsMemberOnly() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String a = signIn("13800000001", "小安");
        // A null pay password makes sending offer to set one first.
        wallet(a, "10.00", null);
        GroupRedEnvelopesActivity send = groupPacket(a, b, c);
        click(send, R.id.ll_exclusive);
        type(send, R.id.ed_money, "2.50");

        // No pay password yet: the offer to set one; its screen's result (1001, no data) is not the picker's.
        click(send, R.id.tv_set);
        clickInDialog("确定");
        ShadowActivity.IntentForResult setPassword = shadowOf(send).getNextStartedActivityForResult();
        assertEquals(SetModifyPasswordActivity.class.getName(), setPassword.intent.getComponent().getClassName());
        // The password screen's result code with no data; wallet then sets 123456 directly in its
        // place.
        shadowOf(send).receiveResult(setPassword.intent, 1001, null);
        wallet(a, "10.00", "123456");

        click(send, R.id.rl_user);
        ShadowActivity.IntentForResult picking = shadowOf(send).getNextStartedActivityForResult();
        SelectMemberOneActivity picker = open(picking.intent);
        ListView list = picker.findViewById(R.id.list);
        // Two rows for a three-member group: the sender is not offered as a choice.
        waitFor("members", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        list.performItemClick(null, rowOf(list, "小陈"), 0);
        click(picker, R.id.tv_search_confirm);
        // The picker's result is handed back to the send screen by hand, using the code and intent
        // the picker set.
        shadowOf(send).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("小陈", ((TextView) send.findViewById(R.id.tv_name)).getText().toString());
        click(send, R.id.tv_set);
        pay("123456");
        returnResult(chat, send);
        waitFor("bubble", () -> findText(chat, "给小陈的专属红包") != null);

        switchTo(b, "小白");
        ConversationActivity bChat = chat(home, Conversation.ConversationType.GROUP, group, "红包群");
        waitFor("bubble", () -> findText(bChat, "给小陈的专属红包") != null);
        tap(findText(bChat, "给小陈的专属红包"));
        // b is refused with a toast naming c, and no claim screen opens.
        waitForToast("仅小陈可领取");

        switchTo(c, "小陈");
        GetGroupRedEnvelopesActivity grab = tapBubble(chat(home, Conversation.ConversationType.GROUP, group, "红包群"),
                "给小陈的专属红包", GetGroupRedEnvelopesActivity.class);
        click(grab, R.id.tv_open);
        // The wait is on c's balance rather than a screen; a then holds 10.00 − 2.50 = 7.50.
        waitFor("taken", () -> "2.50".equals(balance(c)));
        assertEquals("7.50", balance(a));
    }

    private static int rowOf(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // getView with no recycled view builds each row afresh, so rows that are not on screen
            // are checked too.
            if (has(list.getAdapter().getView(i, null, list), name)) return i;
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Searches depth first for a TextView whose whole text equals text exactly.
     */
    private static boolean has(android.view.View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (has(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
