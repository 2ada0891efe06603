/*
 * Works the home screen's message tab: its conversation list, the long-press menu, the search box
 * and the "+" menu's items. Conversation rows are found by a view tag equal to the peer's id.
 * IM-side state is checked through RongIMClient's conversation list. One test pins, unpins, opens
 * and deletes a private conversation, and another searches friends and groups, then walks each "+"
 * item up to making a group of two friends. The last test joins a group by handing home a scanned
 * group code.
 */
package com.quadalin.catchdoll;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.AddFriendActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.MailListActivity;
import com.quadalin.catchdoll.ui.message.MyGroupActivity;
import com.quadalin.catchdoll.ui.message.SelectCreateGroupActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import android.Manifest;
import android.content.Intent;
import android.widget.ListView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The message tab's conversation list, search and "+" menu. */
public class ImMessageTabTest extends ImTestBase {

    @Test
    public void listShowsConversationsToPinDeleteAndOpen() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        HomeActivity home = home();
        server.im().sendText(b, a, "在吗");
        click(home, R.id.stock_message);
        // Each conversation row is tagged with its target id, so b's row is looked up by that tag.
        waitFor("row", () -> home.findViewById(R.id.rc_conversation_list).findViewWithTag(b) != null);
        View row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        assertNotNull(findText(row, "在吗"));
        // The friend's name is waited for on its own rather than assumed present when the row
        // first appears. The row is then fetched again instead of reusing the earlier view.
        waitFor("friend's name", () -> findText(home.findViewById(R.id.rc_conversation_list).findViewWithTag(b), "小白") != null);
        row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        // b sent one message, so the row's unread count reads "1".
        assertNotNull(findText(row, "1"));

        row.performLongClick();
        clickInDialog("置顶");
        // b's is the only conversation, so index 0 is it.
        waitFor("pinned", () -> RongIMClient.getInstance().getConversationListNow().get(0).isTop());

        row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        row.performLongClick();
        clickInDialog("取消置顶");
        // Once the row is pinned, its menu offers "取消置顶", so the pin is checked both ways.
        waitFor("unpinned", () -> !RongIMClient.getInstance().getConversationListNow().get(0).isTop());

        row = home.findViewById(R.id.rc_conversation_list).findViewWithTag(b);
        row.performClick();
        // Only the start of the chat screen is checked; the same row view is then long-pressed
        // again.
        nextStarted(home, ConversationActivity.class);

        row.performLongClick();
        clickInDialog("删除会话");
        waitFor("deleted", () -> home.findViewById(R.id.rc_conversation_list).findViewWithTag(b) == null);
        // Deleting the only conversation empties the IM list as well as the screen.
        assertTrue(RongIMClient.getInstance().getConversationListNow().isEmpty());
    }

    @Test
    public void searchPlusMenuAndAGroupOfTwoFriends() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        server.im().makeFriends(a, c);
        HomeActivity home = home();
        click(home, R.id.stock_message);
        EditText search = home.findViewById(R.id.ed_search);
        search.requestFocus();
        // Focus is set on the view and recorded as the shadow's current focus before the IME
        // search action starts the search.
        shadowOf(home).setCurrentFocus(search);
        search.setText("小白");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = home.findViewById(R.id.recycleView);
        // Friend hits land in recycleView and group hits in recycleView1; exactly one friend
        // matches the name.
        waitFor("friend found", () -> found.getAdapter().getItemCount() == 1);
        search.setText("");

        click(home, R.id.iv_address_book);
        nextStarted(home, MailListActivity.class);
        click(home, R.id.iv_add);
        // The "+" menu is a popup, reached as the latest window, and it is reopened before each
        // item.
        View menu = latestWindow();
        menu.findViewById(R.id.ll_add_friend).performClick();
        nextStarted(home, AddFriendActivity.class);
        click(home, R.id.iv_add);
        latestWindow().findViewById(R.id.ll_qr_code).performClick();
        waitFor("QR card", () -> dialogText("小安") != null);
        clickInDialog("保存到相册");
        // Camera and storage permissions are granted before the scan item is tapped, and then the
        // scanner's start is waited for.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(home, R.id.iv_add);
        latestWindow().findViewById(R.id.ll_sao).performClick();
        waitFor("scanner", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent scan = nextStarted(home, CaptureActivity.class);
        // Cancelling the scanner hands home RESULT_CANCELED with no data.
        shadowOf(home).receiveResult(scan, android.app.Activity.RESULT_CANCELED, null);

        click(home, R.id.iv_add);
        latestWindow().findViewById(R.id.ll_group).performClick();
        Intent pick = nextStarted(home, SelectCreateGroupActivity.class);
        SelectCreateGroupActivity select = open(pick);
        ListView friends = select.findViewById(R.id.list);
        waitFor("friends", () -> friends.getAdapter() != null && friends.getAdapter().getCount() == 2);
        friends.performItemClick(null, 0, 0);
        // Both friends, at positions 0 and 1, are chosen for the new group.
        friends.performItemClick(null, 1, 1);
        click(select, R.id.tv_search_confirm);
        // Any dialog counts here; the name box inside it is then filled and confirmed.
        waitFor("name box", () -> dialogText("") != null || org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        ((EditText) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.ed_name)).append("娃娃群");
        clickInDialog("确定");
        waitFor("group made", select::isFinishing);
        // The select screen's result is handed to home by hand, after which home starts the new
        // group's chat.
        shadowOf(home).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        waitFor("group chat opened", () -> shadowOf(home).peekNextStartedActivity() != null);
        nextStarted(home, ConversationActivity.class);
        View list = home.findViewById(R.id.rc_conversation_list);
        waitFor("group in list", () -> findText(list, "娃娃群") != null);

        MyGroupActivity groups = open(new Intent(home, MyGroupActivity.class));
        // The group also shows on the my-groups screen, which is opened directly rather than
        // through the tab.
        waitFor("my groups", () -> findText(groups, "娃娃群") != null);

        search.requestFocus();
        search.setText("娃娃");
        // Searching "娃娃" matches the group by part of its name, and group hits fill recycleView1.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView foundGroups = home.findViewById(R.id.recycleView1);
        waitFor("group found", () -> foundGroups.getAdapter().getItemCount() == 1);

    }

    @Test
    public void aScannedGroupCodeJoinsTheGroup() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        // The group is b's and has no other members, so a is not yet in it.
        String group = server.im().newGroupOf(b, "娃娃群");
        HomeActivity home = home();
        click(home, R.id.stock_message);
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(home, R.id.iv_add);
        latestWindow().findViewById(R.id.ll_sao).performClick();
        waitFor("scanner", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent scan = nextStarted(home, CaptureActivity.class);
        // The code GroupDetailActivity draws: group id and inviter, two parts.
        shadowOf(home).receiveResult(scan, android.app.Activity.RESULT_OK, new Intent().putExtra("codedContent", group + "," + b));
        // Joining needs the dialog that home shows for the scanned code to be confirmed.
        clickInDialog("加入群聊");
        // The join is checked in the server's member map for the group.
        waitFor("joined", () -> server.im().group(group).members.containsKey(a));
    }
}
