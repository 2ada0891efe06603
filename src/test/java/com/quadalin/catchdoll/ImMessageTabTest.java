package com.quadalin.catchdoll;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowApplication;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J30: the message tab's conversation list, search and "+" menu. */
public class ImMessageTabTest extends ImTestBase {

    @Test
    public void listShowsConversationsToPinDeleteAndOpen() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        HomeActivity home = home();
        server.im().sendText(b, a, "在吗");
        click(home, R.id.stock_message);
        waitFor("row", () -> home.findViewById(R.id.rc_conversation_list).findViewWithTag(b) != null);
        View row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        assertNotNull(findText(row, "在吗"));
        assertNotNull(findText(row, "1"));

        row.performLongClick();
        clickInDialog("置顶");
        waitFor("pinned", () -> RongIMClient.getInstance().getConversationListNow().get(0).isTop());

        row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        row.performLongClick();
        clickInDialog("取消置顶");
        waitFor("unpinned", () -> !RongIMClient.getInstance().getConversationListNow().get(0).isTop());

        row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        row.performClick();
        nextStarted(home, ConversationActivity.class);

        row.performLongClick();
        clickInDialog("删除会话");
        waitFor("deleted", () -> home.findViewById(R.id.rc_conversation_list).findViewWithTag(b) == null);
        assertTrue(RongIMClient.getInstance().getConversationListNow().isEmpty());
    }
}
