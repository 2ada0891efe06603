package com.quadalin.catchdoll;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import ch.ielse.view.SwitchView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ChatDetailActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;

import org.junit.Test;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.MessageHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Chat between two users known to the backend and IM stand-ins. */
public class ImChatTest extends ImTestBase {

    @Test
    public void otherUsersMessageRaisesUnreadAndASentTextShowsAsABubble() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        HomeActivity home = home();

        // A null result means the send went through; when a send is refused, sendText returns an
        // error code, as the blacklist check in the contacts tests shows.
        assertNull(server.im().sendText(b, a, "在吗"));
        waitFor("unread dot", () -> home.findViewById(R.id.tv_dot).getVisibility() == View.VISIBLE);
        // b sent one message, so the badge reads exactly "1".
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_dot)).getText().toString());

        RongIM.getInstance().startConversation(home, Conversation.ConversationType.PRIVATE, b, "小白");
        Intent intent = nextStarted(home, ConversationActivity.class);
        ConversationActivity chat = open(intent);
        View root = chat.getWindow().getDecorView();
        assertNotNull("received bubble", findText(root, "在吗"));
        // Opening the chat marks b's messages read, so the unread count drops from 1 to 0.
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, b));

        RongExtension bar = chat.findViewById(R.id.rc_extension);
        findText(bar, "+").performClick();
        // The plugin labels are looked for only after "+" is tapped above, and each of the eight
        // must be present.
        for (String plugin : new String[]{"图片", "文件", "照片", "红包", "转账", "语音通话", "视频通话", "位置"}) {
            assertNotNull("plugin " + plugin, findText(bar, plugin));
        }
        bar.getInputEditText().setText("在的");
        findText(bar, "发送").performClick();
        waitFor("sent bubble", () -> findText(root, "在的") != null);
        // In b's history with a, index 0 is the received "在吗" and index 1 is the reply sent from
        // this chat.
        TextMessage got = (TextMessage) MessageHub.get().messages(b, Conversation.ConversationType.PRIVATE, a).get(1).getContent();
        assertEquals("在的", got.getContent());
    }

    @Test
    public void chatSettingsMutePinAndClear() {
        String other = newUser("13800000003", "小查");
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        HomeActivity home = home();
        server.im().sendText(b, a, "在吗");
        RongIM.getInstance().startConversation(home, Conversation.ConversationType.PRIVATE, b, "小白");
        ConversationActivity chat = open(nextStarted(home, ConversationActivity.class));
        waitFor("bubble", () -> findText(chat, "在吗") != null);

        findText(chat, "设置").performClick();
        ChatDetailActivity settings = open(nextStarted(chat, ChatDetailActivity.class));
        click(settings, R.id.switch_disturb);
        click(settings, R.id.switch_top_chat);
        click(settings, R.id.rl_clear);
        clickInDialog("确定");
        // Clearing needs the confirm dialog above; the received bubble vanishing from the
        // still-open chat shows the history is gone.
        waitFor("history cleared", () -> findText(chat, "在吗") == null);
        // b's chat is the only conversation so far, so it sits at index 0.
        Conversation c = RongIMClient.getInstance().getConversationListNow().get(0);
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, c.getNotificationStatus());
        assertTrue(c.isTop());
        // Pinning a second conversation from a fresh settings screen must leave b's pin on, which
        // is read back from b's switch on another fresh screen.
        click(open(new Intent(home, ChatDetailActivity.class).putExtra("id", other)), R.id.switch_top_chat);
        assertTrue("first pin kept", ((SwitchView) open(new Intent(home, ChatDetailActivity.class).putExtra("id", b)).findViewById(R.id.switch_top_chat)).isOpened());

        // Tapping the switch again on the first settings screen unpins b, and the other
        // conversation's pin must survive.
        click(settings, R.id.switch_top_chat);
        waitFor("unpinned", () -> RongIMClient.getInstance().getConversationListNow().stream().noneMatch(x -> x.getTargetId().equals(b) && x.isTop()));
        assertTrue("other pin kept", ((SwitchView) open(new Intent(home, ChatDetailActivity.class).putExtra("id", other)).findViewById(R.id.switch_top_chat)).isOpened());
    }
}
