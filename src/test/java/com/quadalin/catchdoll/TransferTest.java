/*
 * Plays a 5.00 transfer between two friends end to end against the test server, switching the
 * signed-in user from sender to receiver and back. The sender has a wallet of 50.00 with pay
 * password 123456, has a bare dot refused, pays, and sees the bubble. The receiver then opens the
 * same conversation and accepts from the bubble, and finally the sender sees the bubble marked as
 * taken.
 */
package com.quadalin.catchdoll;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.GetTransferAccountsActivity;
import com.quadalin.catchdoll.ui.message.TransferAccountsActivity;

import org.junit.Test;

import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;

/** A transfer sent from the chat's "+" panel and accepted from its bubble. */
public class TransferTest extends ChatMoneyTestBase {

    @Test
    public void transferOfFiveIsAcceptedByTheFriendAndBothBalancesChange() {
        // b is only registered and a signs in last, so a is the current user when the chat opens.
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        wallet(a, "50.00", "123456");
        HomeActivity home = messageTab();
        ConversationActivity chat = chat(home, Conversation.ConversationType.PRIVATE, b, "小白");

        TransferAccountsActivity send = plugin(chat, "转账");
        // A lone dot is not an amount: the send is refused with a toast before any payment.
        type(send, R.id.ed_money, ".");
        click(send, R.id.tv_send);
        waitForToast("请输入金额");
        type(send, R.id.ed_money, "5.00");
        click(send, R.id.tv_send);
        pay("123456");
        // Hands the transfer screen's result back to the chat, which then shows the ￥5.00 bubble.
        returnResult(chat, send);
        waitFor("transfer bubble", () -> findText(chat, "￥5.00") != null);
        // 50.00 minus 5.00 leaves 45.00 as soon as the transfer is sent, before b accepts.
        assertEquals("45.00", balance(a));

        switchTo(b, "小白");
        // The sender's info must be cached before the chat opens, because the bubble text names
        // the sender.
        waitFor("sender known", () -> RongUserInfoManager.getInstance().getUserInfo(a) != null);
        ConversationActivity bChat = chat(home, Conversation.ConversationType.PRIVATE, a, "小安");
        waitFor("for me", () -> findText(bChat, "小安转账给你") != null);
        GetTransferAccountsActivity get = tapBubble(bChat, "￥5.00", GetTransferAccountsActivity.class);
        click(get, R.id.tv_receive);
        waitForToast("已收款");
        assertEquals("5.00", balance(b));
        // Accepting credits b only; a's balance was already reduced at send time.
        assertEquals("45.00", balance(a));
        waitFor("received bubble", () -> findText(bChat, "已收款") != null);

        switchTo(a, "小安");
        waitFor("friend known", () -> RongUserInfoManager.getInstance().getUserInfo(b) != null);
        ConversationActivity aChat = chat(home, Conversation.ConversationType.PRIVATE, b, "小白");
        waitFor("A sees it taken", () -> findText(aChat, "已被领取") != null);
    }
}
