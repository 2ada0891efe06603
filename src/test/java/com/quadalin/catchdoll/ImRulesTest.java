/*
 * Checks two group rules through the app's screens. Choosing one friend in the group-creation
 * picker and confirming must raise a toast and leave the picker open. Refusing a join request in
 * the group notices list must keep the requester out of the group, while the other members stay.
 */
package com.quadalin.catchdoll;

import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.backend.ImData;
import com.quadalin.catchdoll.ui.message.GroupNoticeActivity;
import com.quadalin.catchdoll.ui.message.SelectCreateGroupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the group jobs rest on: a group needs two friends; a refused join request keeps the user out. */
public class ImRulesTest extends ImTestBase {

    @Test
    public void aGroupNeedsTwoFriendsAndARefusedRequestKeepsTheUserOut() {
        String b = newUser("13800000002", "小白");
        String c = newUser("13800000003", "小陈");
        String d = newUser("13800000004", "小丁");
        // A signs in after the others are only registered, so A is the user the screens act as. B
        // is A's sole friend, so the picker shows exactly one row.
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        home();

        SelectCreateGroupActivity select = Robolectric.buildActivity(SelectCreateGroupActivity.class).setup().get();
        ListView friends = select.findViewById(R.id.list);
        waitFor("friends", () -> friends.getAdapter() != null && friends.getAdapter().getCount() == 1);
        friends.performItemClick(null, 0, 0);
        click(select, R.id.tv_search_confirm);
        waitForToast("请至少选择2个人才能开始群聊");
        assertFalse(select.isFinishing());

        String g = server.im().newGroupOf(a, "娃娃群", b, c);
        ImData.CheckIn request = server.im().requestJoin(d, g, b);
        GroupNoticeActivity notices = Robolectric.buildActivity(GroupNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.recycler_view);
        waitFor("request", () -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list by hand binds its row into a child view that findText
        // can reach.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        tap(findText(list, "拒绝"));
        waitFor("refused", () -> request.status.equals("2"));
        assertFalse(server.im().group(g).members.containsKey(d));
        assertTrue(server.im().group(g).members.containsKey(c));
    }
}
