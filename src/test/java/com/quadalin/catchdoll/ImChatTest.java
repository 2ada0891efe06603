package com.quadalin.catchdoll;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.junit.Test;
import org.robolectric.Robolectric;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.MessageHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** J31: chat between two users known to the backend and IM stand-ins. */
public class ImChatTest extends AppTestBase {

    /** Signs in as a new user the way login leaves it, and returns its uid. */
    static String signIn(String phone, String name) {
        String[] u = server.im().newSignedInUser(phone, name);
        FastData.setUserId(u[0]);
        FastData.setTokenLg(u[1]);
        FastData.setToken(u[2]);
        FastData.setName(name);
        return u[0];
    }

    /** The first view under root showing exactly this text, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void otherUsersMessageRaisesUnreadAndASentTextShowsAsABubble() {
        String b = server.im().newSignedInUser("13800000002", "小白")[0];
        String a = signIn("13800000001", "小安");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("IM connected", () -> a.equals(RongIM.getInstance().getCurrentUserId()));

        assertNull(server.im().sendText(b, a, "在吗"));
        waitFor("unread dot", () -> home.findViewById(R.id.tv_dot).getVisibility() == View.VISIBLE);
        assertEquals("1", ((TextView) home.findViewById(R.id.tv_dot)).getText().toString());

        RongIM.getInstance().startConversation(home, Conversation.ConversationType.PRIVATE, b, "小白");
        Intent intent = nextStarted(home, ConversationActivity.class);
        ConversationActivity chat = open(intent);
        View root = chat.getWindow().getDecorView();
        assertNotNull("received bubble", findText(root, "在吗"));
        assertEquals(0, RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, b));

        RongExtension bar = chat.findViewById(R.id.rc_extension);
        bar.getInputEditText().setText("在的");
        findText(bar, "发送").performClick();
        waitFor("sent bubble", () -> findText(root, "在的") != null);
        TextMessage got = (TextMessage) MessageHub.get().messages(b, Conversation.ConversationType.PRIVATE, a).get(1).getContent();
        assertEquals("在的", got.getContent());
    }
}
