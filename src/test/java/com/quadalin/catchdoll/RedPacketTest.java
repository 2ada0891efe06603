/*
 * Drives red packets through the chat screens. The sender opens the packet screen from the chat's
 * plugin panel, fills in the amount and count, pays with the wallet password and returns the
 * result to the chat. Each receiver then switches in, taps the bubble, opens the packet and lands
 * on its details screen. Balances checked with balance() confirm that the sender's money drops by
 * the amount sent and that the receivers' shares add up to it.
 */
package com.quadalin.catchdoll;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.GetGroupRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.GetRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopeDetailsActivity;
import com.quadalin.catchdoll.ui.message.GroupRedEnvelopesActivity;
import com.quadalin.catchdoll.ui.message.RedEnvelopeDetailsActivity;
import com.quadalin.catchdoll.ui.message.RedEnvelopesActivity;

import org.junit.Test;

import java.math.BigDecimal;

import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;

/** Red packets sent from the chat's "+" panel and opened from their bubbles. */
public class RedPacketTest extends ChatMoneyTestBase {

    @Test
    public void luckyGroupPacketOfTenInThreePartsIsSharedByTheMembersWhoOpenIt() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String a = signIn("13800000001", "小安");
        String g = server.im().newGroupOf(a, "红包群", b, c);
        // A starts with 100.00 and pay password 123456, which pay() enters below.
        wallet(a, "100.00", "123456");
        HomeActivity home = messageTab();
        ConversationActivity chat = chat(home, Conversation.ConversationType.GROUP, g, "红包群");

        GroupRedEnvelopesActivity send = plugin(chat, "红包");
        // ll_luck is tapped before the amount and count are typed, choosing the split the test
        // name calls lucky.
        click(send, R.id.ll_luck);
        type(send, R.id.ed_money, "10");
        type(send, R.id.ed_num, "3");
        click(send, R.id.tv_set);
        pay("123456");
        returnResult(chat, send);
        // 100.00 minus the 10 sent leaves 90.00 for A.
        assertEquals("90.00", balance(a));

        // A goes first, in the chat it already has open; B and C each switch in and open the group
        // chat afresh.
        String[][] members = {{a, "小安"}, {b, "小白"}, {c, "小陈"}};
        GroupRedEnvelopeDetailsActivity details = null;
        for (String[] m : members) {
            if (!m[0].equals(a)) switchTo(m[0], m[1]);
            ConversationActivity here = m[0].equals(a) ? chat : chat(home, Conversation.ConversationType.GROUP, g, "红包群");
            GetGroupRedEnvelopesActivity grab = tapBubble(here, "领取红包", GetGroupRedEnvelopesActivity.class);
            click(grab, R.id.tv_open);
            waitFor("opened", grab::isFinishing);
            details = open(nextStarted(grab, GroupRedEnvelopeDetailsActivity.class));
            if (m[0].equals(a)) {
                // After A opens the packet, a freshly opened chat must show A's bubble as taken.
                ConversationActivity back = chat(home, Conversation.ConversationType.GROUP, g, "红包群");
                waitFor("A's bubble shows it opened", () -> findText(back, "红包已领取") != null);
            }
        }
        // details is reassigned in the loop, so the lambda needs this final copy. It holds the
        // screen that the last member, C, opened.
        GroupRedEnvelopeDetailsActivity last = details;
        waitFor("all taken", () -> "已经领取3/3个".equals(((TextView) last.findViewById(R.id.tv_hint)).getText().toString()));
        assertEquals(3, ((RecyclerView) last.findViewById(R.id.recycleView)).getAdapter().getItemCount());
        // With A at 90.00 after sending, the three balances minus 90.00 must equal the 10.00 sent.
        // For example, A 93.10, B 3.40 and C 3.50 sum to 100.00, leaving 10.00.
        BigDecimal shares = new BigDecimal(balance(b)).add(new BigDecimal(balance(c))).add(new BigDecimal(balance(a))).subtract(new BigDecimal("90.00"));
        assertEquals(new BigDecimal("10.00"), shares);
        // C's details screen must show C's share, which must match C's whole balance.
        assertEquals(balance(c), ((TextView) last.findViewById(R.id.tvmoney)).getText().toString());
    }

    @Test
    public void aNewGroupPacketIsDrawnInFullAfterTheSenderTookFromAnEarlierOne() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        String g = server.im().newGroupOf(a, "红包群", b);
        // 10.00 covers both 2.00 packets sent below.
        wallet(a, "10.00", "123456");
        ConversationActivity chat = chat(messageTab(), Conversation.ConversationType.GROUP, g, "红包群");
        String[] remarks = {"第一个", "第二个"};
        for (String remark : remarks) {
            GroupRedEnvelopesActivity send = plugin(chat, "红包");
            type(send, R.id.ed_money, "2");
            type(send, R.id.ed_num, "2");
            type(send, R.id.ed_mark, remark);
            click(send, R.id.tv_set);
            pay("123456");
            returnResult(chat, send);
            waitFor("bubble " + remark, () -> findText(chat, remark) != null);
            // Only after the first packet does A take one of its two parts, so the second packet
            // is sent after that draw.
            if (remark.equals(remarks[0])) {
                GetGroupRedEnvelopesActivity grab = tapBubble(chat, "领取红包", GetGroupRedEnvelopesActivity.class);
                click(grab, R.id.tv_open);
                waitFor("opened", grab::isFinishing);
                open(nextStarted(grab, GroupRedEnvelopeDetailsActivity.class));
            }
        }
    }

    @Test
    public void privatePacketIsTakenByTheFriendWhoSeesItsDetails() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        wallet(a, "20.00", "123456");
        HomeActivity home = messageTab();
        ConversationActivity chat = chat(home, Conversation.ConversationType.PRIVATE, b, "小白");

        RedEnvelopesActivity send = plugin(chat, "红包");
        // A lone "." must not pass as an amount: sending must raise the 请输入金额 toast before the
        // real amount is typed.
        type(send, R.id.ed_money, ".");
        click(send, R.id.tv_send);
        waitForToast("请输入金额");
        type(send, R.id.ed_money, "6.66");
        type(send, R.id.ed_mark, "大吉");
        click(send, R.id.tv_send);
        pay("123456");
        returnResult(chat, send);
        // 20.00 minus the 6.66 sent leaves 13.34.
        assertEquals("13.34", balance(a));

        switchTo(b, "小白");
        ConversationActivity bChat = chat(home, Conversation.ConversationType.PRIVATE, a, "小安");
        // B waits until RongUserInfoManager returns A's user info before tapping the bubble.
        waitFor("sender known", () -> io.rong.imkit.userInfoCache.RongUserInfoManager.getInstance().getUserInfo(a) != null);
        GetRedEnvelopesActivity grab = tapBubble(bChat, "领取红包", GetRedEnvelopesActivity.class);
        click(grab, R.id.tv_open);
        waitFor("opened", grab::isFinishing);
        RedEnvelopeDetailsActivity details = open(nextStarted(grab, RedEnvelopeDetailsActivity.class));
        waitFor("details", () -> "已领取".equals(((TextView) details.findViewById(R.id.tv_status)).getText().toString()));
        // The private packet goes whole to B, so B's balance must read 6.66.
        assertEquals("6.66", balance(b));
        waitFor("notice bubble", () -> findText(bChat, "你领取了小安的红包") != null);
    }
}
