/*
 * Drives group screens and checks the outcome on the server's ImData.Group. Its members map holds
 * each member's role as a string: "0" for a plain member, "1" for the owner and "2" for an admin,
 * as the asserts after invite, transfer and set-admin show. Group tips are read from MessageHub
 * through lastTip. Screens opened for a result get it back by hand with receiveResult, and list
 * picks go through pick, which matches rows by the name shown. The first test invites and kicks
 * from the member grid. The second runs a group from an approved join request through rename,
 * announcement, admin, owner transfer, quitting and disbanding.
 */
package com.quadalin.catchdoll;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.backend.ImData;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.GroupDetailActivity;
import com.quadalin.catchdoll.ui.message.GroupManagerActivity;
import com.quadalin.catchdoll.ui.message.GroupMemberActivity;
import com.quadalin.catchdoll.ui.message.GroupNoticeActivity;
import com.quadalin.catchdoll.ui.message.GroupOwnerTransferActivity;
import com.quadalin.catchdoll.ui.message.InviteInActivity;
import com.quadalin.catchdoll.ui.message.KickOutGroupActivity;
import com.quadalin.catchdoll.ui.message.MyGroupActivity;
import com.quadalin.catchdoll.ui.message.SetManagerActivity;
import com.quadalin.catchdoll.ui.message.provider.GroupTipsMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import io.rong.imlib.MessageHub;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A group's join requests and management, against the backend stand-in's group. */
public class ImGroupTest extends ImTestBase {

    /** Types text into the edit box of the dialog shown last and confirms. */
    static void answerDialog(int box, String text) {
        // Both the dialog and the box inside it are waited for, since the latest dialog may still
        // be an earlier one without that box.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(box) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(box)).append(text);
        clickInDialog("确定");
    }

    /** Taps the row of the pinyin list that shows this name. */
    static void pick(ListView list, String name) {
        // This only waits for a non-empty list, not for the given name; every row is then inflated
        // through getView and its R.id.name text compared.
        waitFor("row " + name, () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView t = list.getAdapter().getView(i, null, list).findViewById(R.id.name);
            if (t.getText().toString().equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + name);
    }

    /** Taps the grid cell this far from the end of the group's member grid, as laid out on screen. */
    static void tapCellFromEnd(GroupDetailActivity detail, int fromEnd) {
        GridView grid = detail.findViewById(R.id.gridView);
        // The grid has no child cells until it is measured and laid out; the width is forced to
        // exactly 480 pixels, and 0 as the height spec leaves the height UNSPECIFIED.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), 0);
        grid.layout(0, 0, 480, grid.getMeasuredHeight());
        // The position counts back from the number of cells laid out: with 4 cells, fromEnd 2 taps
        // position 2 and fromEnd 1 taps position 3.
        grid.performItemClick(null, grid.getChildCount() - fromEnd, 0);
    }

    /** The extra of the last group tip this member has in the group's chat. */
    static String lastTip(String uid, String group) {
        List<Message> got = MessageHub.get().messages(uid, Conversation.ConversationType.GROUP, group);
        // An empty history gives "", so the callers' contains checks fail and keep polling instead
        // of throwing. A non-empty history must end in a GroupTipsMessage, whose extra is matched
        // by a key such as "group_add".
        return got.isEmpty() ? "" : ((GroupTipsMessage) got.get(got.size() - 1).getContent()).getExtra();
    }

    @Test
    public void inviteAndKickOutPostTheirTipsAndListEachMemberOnce() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        server.im().makeFriends(a, c);
        // a owns the group and b is its only other member, so c is free to be invited.
        String g = server.im().newGroupOf(a, "娃娃群", b);
        ImData.Group group = server.im().group(g);
        HomeActivity home = home();
        GroupDetailActivity detail = open(new Intent(home, GroupDetailActivity.class).putExtra("groupId", g));
        // The disband label is taken as the sign that the screen has loaded in the owner's view.
        waitFor("owner view", () -> findText(detail, "删除并解散群组") != null);

        // The second cell from the end starts the invite screen.
        tapCellFromEnd(detail, 2);
        Intent inviting = nextStarted(detail, InviteInActivity.class);
        InviteInActivity invite = open(inviting);
        pick(invite.findViewById(R.id.list), "小陈");
        click(invite, R.id.tv_search_confirm);
        waitFor("invited", invite::isFinishing);
        assertEquals("0", group.members.get(c));
        // The tip is read from b's copy of the group chat and must name the added member.
        waitFor("invite tip", () -> lastTip(b, g).contains("\"group_add\"") && lastTip(b, g).contains("小陈"));
        // The detail screen gets the invite result by hand, which makes it reload its grid to
        // three members plus its two trailing cells.
        shadowOf(detail).receiveResult(inviting, Activity.RESULT_OK, shadowOf(invite).getResultIntent());
        GridView grid = detail.findViewById(R.id.gridView);
        waitFor("reloaded", () -> grid.getAdapter().getCount() == 3 + 2);
        click(detail, R.id.rl_transfer);
        // The management screen is started with every member id, in the order a, b, c.
        assertEquals(List.of(a, b, c), nextStarted(detail, GroupManagerActivity.class).getStringArrayListExtra("ids"));

        tapCellFromEnd(detail, 1);
        KickOutGroupActivity kick = open(nextStarted(detail, KickOutGroupActivity.class));
        pick(kick.findViewById(R.id.list), "小白");
        click(kick, R.id.tv_search_confirm);
        waitFor("kicked", kick::isFinishing);
        assertNull(group.members.get(b));
        // b is now gone, so the removal tip is read from c's copy.
        waitFor("kick tip", () -> lastTip(c, g).contains("\"group_remove\"") && lastTip(c, g).contains("小白"));
    }

    @Test
    public void joinApprovedThenRenameAnnounceAdminsTransferQuitAndDisband() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String d = newUser("13800000004", "小丁");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        server.im().makeFriends(a, c);
        String g = server.im().newGroupOf(a, "娃娃群", b, c);
        // d has a pending join request, which shows up as the one row on the group notice screen.
        server.im().requestJoin(d, g, b);
        ImData.Group group = server.im().group(g);

        HomeActivity home = home();
        click(home, R.id.stock_mail_list);
        click(home, R.id.ll_group_notice);
        GroupNoticeActivity notices = open(nextStarted(home, GroupNoticeActivity.class));
        RecyclerView requests = notices.findViewById(R.id.recycler_view);
        waitFor("request", () -> requests.getAdapter().getItemCount() == 1);
        // Measuring and laying out the RecyclerView makes it bind its rows; until then the accept
        // button cannot be found.
        requests.measure(0, 0);
        requests.layout(0, 0, 480, 800);
        tap(findText(requests, "同意"));
        waitFor("approved", () -> group.members.containsKey(d));

        click(home, R.id.ll_my_group);
        MyGroupActivity groups = open(nextStarted(home, MyGroupActivity.class));
        ListView groupList = groups.findViewById(R.id.list);
        waitFor("my group", () -> groupList.getAdapter().getCount() == 1);
        groupList.performItemClick(null, 0, 0);
        ConversationActivity chat = open(nextStarted(groups, ConversationActivity.class));
        findText(chat, "设置").performClick();
        GroupDetailActivity detail = open(nextStarted(chat, GroupDetailActivity.class));
        waitFor("owner view", () -> findText(detail, "删除并解散群组") != null);

        click(detail, R.id.rl_remarks);
        // The rename uses the ed_name box, and the announcement below uses ed_name1.
        answerDialog(R.id.ed_name, "抓娃娃群");
        waitFor("renamed", () -> group.name.equals("抓娃娃群"));
        click(detail, R.id.rl_announcement);
        answerDialog(R.id.ed_name1, "周末开黑");
        waitFor("announced", () -> group.announce.equals("周末开黑"));
        click(detail, R.id.ll_more);
        nextStarted(detail, GroupMemberActivity.class);

        click(detail, R.id.rl_transfer);
        Intent manage = nextStarted(detail, GroupManagerActivity.class);
        GroupManagerActivity manager = open(manage);
        // With no admin set yet, the management screen shows "未设置".
        waitFor("no admins", () -> findText(manager, "未设置") != null);
        click(manager, R.id.rl_set_manager);
        SetManagerActivity setAdmin = open(nextStarted(manager, SetManagerActivity.class));
        pick(setAdmin.findViewById(R.id.list), "小白");
        click(setAdmin, R.id.tv_search_confirm);
        waitFor("admin set", () -> "2".equals(group.members.get(b)));

        click(manager, R.id.rl_transfer);
        GroupOwnerTransferActivity transfer = open(nextStarted(manager, GroupOwnerTransferActivity.class));
        pick(transfer.findViewById(R.id.list), "小陈");
        click(transfer, R.id.tv_search_confirm);
        // The transfer swaps roles: c becomes "1" and a drops to "0".
        waitFor("owner changed", () -> "1".equals(group.members.get(c)) && "0".equals(group.members.get(a)));

        // A new detail screen is opened because a is no longer owner; the quit label "删除并退出" marks
        // the member view.
        GroupDetailActivity asMember = open(new Intent(home, GroupDetailActivity.class).putExtra("groupId", g));
        waitFor("member view", () -> findText(asMember, "删除并退出") != null);
        click(asMember, R.id.tv_del);
        clickInDialog("确定");
        waitFor("quit", () -> !group.members.containsKey(a));

        // c takes over the device through FastData only, as the new owner who can disband.
        ImContactsTest.signInAs(c, "小陈");
        HomeActivity homeC = home();
        GroupDetailActivity asOwner = open(new Intent(homeC, GroupDetailActivity.class).putExtra("groupId", g));
        waitFor("owner view", () -> findText(asOwner, "删除并解散群组") != null);
        click(asOwner, R.id.tv_del);
        clickInDialog("确定");
        waitFor("disbanded", () -> server.im().group(g) == null);
        assertNull(server.im().group(g));
        // The held Group object outlives its removal from the server and keeps the last name set.
        assertEquals("抓娃娃群", group.name);
    }
}
