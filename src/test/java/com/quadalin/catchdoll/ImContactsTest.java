package com.quadalin.catchdoll;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.model.PersonBean;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.AddFriendActivity;
import com.quadalin.catchdoll.ui.message.ChooseFriendActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.FriendAcitvity;
import com.quadalin.catchdoll.ui.message.NewFriendActivity;
import com.quadalin.catchdoll.ui.message.UserDetailActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.rong.imlib.RongIMClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Friend requests, the A–Z contacts, a friend's profile and sending a card. */
public class ImContactsTest extends ImTestBase {

    /** Signs in as an existing user (the login screen's result). */
    static void signInAs(String uid, String name) {
        // The session's first token goes to setTokenLg and the second to setToken. Unlike
        // ChatMoneyTestBase.switchTo, this method does not log out, clear preferences or reconnect
        // IM, so only the FastData values change.
        String[] session = server.im().session(uid);
        FastData.setUserId(uid);
        FastData.setTokenLg(session[0]);
        FastData.setToken(session[1]);
        FastData.setName(name);
    }

    /** Whether the A–Z list's first row shows this name under this letter. */
    static boolean lists(ListView list, String name, String letter) {
        // Only row 0 is read, so callers first make sure the list holds one row; the item is cast
        // to PersonBean.
        PersonBean p = (PersonBean) list.getAdapter().getItem(0);
        return p.getName().equals(name) && p.getFirstPinYin().equals(letter);
    }

    static ListView contacts(HomeActivity home) {
        click(home, R.id.stock_mail_list);
        // The list may not have an adapter yet when returned, which is why callers check
        // getAdapter() for null before counting.
        return home.findViewById(R.id.list);
    }

    @Test
    public void requestAcceptedThenBothSeeEachOther() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        HomeActivity homeA = home();
        click(homeA, R.id.stock_message);
        click(homeA, R.id.iv_add);
        // The add-friend item is in the popup that the "+" icon opens, reached as the latest
        // window.
        latestWindow().findViewById(R.id.ll_add_friend).performClick();
        AddFriendActivity add = open(nextStarted(homeA, AddFriendActivity.class));
        type(add, R.id.ed_search, "13800000002");
        click(add, R.id.tv_search);
        FriendAcitvity found = open(nextStarted(add, FriendAcitvity.class));
        waitFor("found", () -> findText(found, "加好友") != null);
        findText(found, "加好友").performClick();
        waitFor("asked", () -> findText(found, "等待验证") != null);

        signInAs(b, "小白");
        HomeActivity homeB = home();
        TextView tabDot = homeB.findViewById(R.id.tv_dot1);
        waitFor("tab badge", () -> tabDot.getVisibility() == View.VISIBLE && tabDot.getText().toString().equals("1"));
        contacts(homeB);
        TextView dot = homeB.findViewById(R.id.tv_dot2);
        // The tab badge and the new-friend row badge each count the one pending request.
        waitFor("request badge", () -> dot.getVisibility() == View.VISIBLE && dot.getText().toString().equals("1"));
        click(homeB, R.id.ll_new_friend);
        NewFriendActivity requests = open(nextStarted(homeB, NewFriendActivity.class));
        waitFor("request", () -> findText(requests, "小安") != null);
        findText(requests, "同意").performClick();
        waitFor("accepted", () -> findText(requests, "已添加") != null);
        ListView listB = homeB.findViewById(R.id.list);
        // "X" is the first pinyin letter of the name, whose first character is 小 (xiao).
        waitFor("B sees A", () -> listB.getAdapter().getCount() == 1 && lists(listB, "小安", "X"));

        // A request that comes while the tab is open reaches its new-friend row once home is in front again.
        waitFor("request badge cleared", () -> dot.getVisibility() == View.GONE);
        String c = newUser("13800000003", "小陈");
        signInAs(c, "小陈");
        // blockingFirst waits for the request to finish while c is signed in, before switching
        // back to b.
        Api.getInstanceGson().apply_friend(c, b).blockingFirst();
        signInAs(b, "小白");
        // Resuming by hand plays the part of home coming to the front again, which is what
        // refreshes the row badge.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(homeB);
        waitFor("new request badge", () -> dot.getVisibility() == View.VISIBLE && dot.getText().toString().equals("1"));

        signInAs(a, "小安");
        ListView listA = contacts(home());
        // A fresh home has its own list, so its adapter may still be null on the first polls.
        waitFor("A sees B", () -> listA.getAdapter() != null && listA.getAdapter().getCount() == 1 && lists(listA, "小白", "X"));
    }

    @Test
    public void profileRemarkBlacklistCardAndDelete() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        server.im().makeFriends(a, c);
        HomeActivity home = home();
        ListView list = contacts(home);
        waitFor("friends", () -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Row 0 is expected to be b, which the wait for b's number on the profile confirms.
        list.performItemClick(null, 0, 0);
        UserDetailActivity profile = open(nextStarted(home, UserDetailActivity.class));
        waitFor("profile", () -> findText(profile, "13800000002") != null);

        click(profile, R.id.rl_remarks);
        waitFor("remark box", () -> ShadowDialog.getLatestDialog() != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.ed_name)).append("白白");
        clickInDialog("确定");
        waitFor("remark saved", () -> "白白".equals(server.im().friendsOf(a).get(b)));

        click(profile, R.id.switch_blacklist);
        // Each poll calls sendText again, so messages from b may be delivered until the blacklist
        // takes hold and the call returns REJECTED_BY_BLACKLIST.
        waitFor("blacklisted", () -> server.im().sendText(b, a, "在吗") == RongIMClient.ErrorCode.REJECTED_BY_BLACKLIST);

        click(profile, R.id.rel_send_mp);
        ChooseFriendActivity choose = open(nextStarted(profile, ChooseFriendActivity.class));
        ListView pick = choose.findViewById(R.id.list);
        waitFor("pick list", () -> pick.getAdapter() != null && pick.getAdapter().getCount() == 2);
        View chen = pick.getAdapter().getView(0, null, pick);
        // The picker's row order is not assumed: row 0 is inflated, and c's row index is 0 if that
        // row shows c's name, else 1.
        int row = ((TextView) chen.findViewById(R.id.name)).getText().toString().equals("小陈") ? 0 : 1;
        pick.getAdapter().getView(row, null, pick).performClick();
        findText(choose, "发送").performClick();
        waitFor("chat opened", () -> shadowOf(choose).peekNextStartedActivity() != null);
        ConversationActivity chat = open(nextStarted(choose, ConversationActivity.class));
        waitFor("card bubble", () -> findText(chat, "个人名片") != null);
        // The chat opened after sending is with c, the card's receiver, read from the targetId
        // query of the chat's intent data.
        assertEquals(c, chat.getIntent().getData().getQueryParameter("targetId"));
        tap(findText(chat, "个人名片"));
        waitFor("card opens", () -> shadowOf(chat.getApplication()).peekNextStartedActivity() != null);
        Intent card = shadowOf(chat.getApplication()).getNextStartedActivity();
        assertEquals(UserDetailActivity.class.getName(), card.getComponent().getClassName());
        // Tapping the card opens a profile whose id is b, the person on the card.
        assertEquals(b, card.getStringExtra("id"));

        // The profile screen opened earlier is still b's, so deleting from it ends the a–b
        // friendship once the dialog is confirmed.
        click(profile, R.id.tv_del);
        clickInDialog("确定");
        waitFor("deleted", () -> !server.im().areFriends(a, b));
    }
}
