/*
 * Signs in as a, makes a friends with b and opens their private chat. It then sends, in order, a
 * location chosen from a place search that the test feeds in itself, a photo handed back as a
 * gallery result, and one sticker from each of three emoticon tabs. Next it receives a visiting
 * card from b and follows it to a third user's profile. Screens opened along the way are checked
 * as they appear, and the end checks the messages the hub holds for the conversation in send
 * order. laidOut, tabs and grid size or find views that carry no usable id.
 */
package com.quadalin.catchdoll;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.GroupUserDetailActivity;
import com.quadalin.catchdoll.ui.message.Location1Activity;
import com.quadalin.catchdoll.ui.message.LocationActivity;
import com.quadalin.catchdoll.ui.message.provider.GIFMessage;
import com.quadalin.catchdoll.ui.message.provider.VisitingCardMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongExtension;
import io.rong.imlib.MessageHub;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.LocationMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A location, a picture and stickers sent from the chat's panels; a visiting card received. */
public class ChatMediaTest extends ChatMoneyTestBase {

    @Test
    public void locationOpensOnTheMapPictureAndStickersAreSentAndACardOpensItsProfile() {
        String b = newUser("13800000002", "小白");
        String a = signIn("13800000001", "小安");
        server.im().makeFriends(a, b);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        HomeActivity home = messageTab();
        ConversationActivity chat = chat(home, Conversation.ConversationType.PRIVATE, b, "小白");

        LocationActivity pick = plugin(chat, "位置");
        // The map's place search answers (AMap's servers are out of reach here).
        PoiItem place = new PoiItem("p1", new LatLonPoint(31.2304, 121.4737), "人民广场", "黄浦区");
        // The search result goes straight into the screen's callback, so the place list fills
        // without any map network call.
        pick.onPoiSearched(PoiResult.createPagedResult(null, null, Collections.emptyList(), Collections.emptyList(), 10, 1,
                new ArrayList<>(Collections.singletonList(place))), 1000);
        RecyclerView places = pick.findViewById(R.id.recycleView);
        // The list is measured and laid out again on every poll, since its rows are only created
        // after a layout.
        waitFor("place listed", () -> laidOut(places).getChildCount() == 1);
        // Tapping the row selects the place, and send uses the selected place.
        places.getChildAt(0).findViewById(R.id.rl_shop).performClick();
        click(pick, R.id.tv_send);
        returnResult(chat, pick);
        Location1Activity map = tapBubble(chat, "人民广场", Location1Activity.class);
        // The coordinates reach the map screen as the lat and lng extras; being doubles, they are
        // compared within 1e-9.
        assertEquals(31.2304, map.getIntent().getDoubleExtra("lat", 0), 1e-9);
        assertEquals(121.4737, map.getIntent().getDoubleExtra("lng", 0), 1e-9);

        plugin(chat, "照片");
        // The gallery result names one file path in selectItems, and that path becomes the
        // ImageMessage's local URI.
        answer(chat, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems",
                new ArrayList<>(Collections.singletonList("/sdcard/DCIM/a.jpg"))));

        RongExtension bar = chat.findViewById(R.id.rc_extension);
        findText(bar, "表情").performClick();
        List<ImageView> tabs = tabs(bar);
        // Four tab icons are expected. The loop starts at 1 and skips the first tab, so exactly
        // three stickers are sent, matching messages 2 to 4 checked below.
        assertEquals(4, tabs.size());
        for (int tab = 1; tab < 4; tab++) {
            tabs.get(tab).performClick();
            // The grid is looked up again after each tab click, because each tab shows its own
            // grid.
            RecyclerView grid = grid(bar);
            waitFor("stickers", () -> laidOut(grid).getChildCount() > 0);
            grid.getChildAt(0).performClick();
        }

        // A card the friend sends of someone who is not my friend opens that user's profile.
        String c = newUser("13800000003", "小陈");
        VisitingCardMessage card = new VisitingCardMessage("个人名片");
        // The card's extra is JSON carrying c's id, and that id is what the profile screen must
        // receive as its id extra.
        card.setExtra("{\"type\":\"user_card_message\",\"name\":\"小陈\",\"avatar\":\"\",\"userID\":\"" + c + "\"}");
        server.im().send(b, Conversation.ConversationType.PRIVATE, a, card);
        GroupUserDetailActivity profile = tapBubble(chat, "小陈", GroupUserDetailActivity.class);
        assertEquals(c, profile.getIntent().getStringExtra("id"));

        // Indexes follow send order: 0 is the location, 1 the photo, 2 to 4 the stickers of tabs
        // 1, 2 and 3.
        List<Message> sent = MessageHub.get().messages(b, Conversation.ConversationType.PRIVATE, a);
        assertTrue(sent.get(0).getContent() instanceof LocationMessage);
        assertEquals("file:///sdcard/DCIM/a.jpg", ((ImageMessage) sent.get(1).getContent()).getLocalUri().toString());
        assertEquals("[表情1]", ((GIFMessage) sent.get(2).getContent()).getContent());
        assertEquals("[f009]", ((GIFMessage) sent.get(3).getContent()).getContent());
        assertEquals("[f024]", ((GIFMessage) sent.get(4).getContent()).getContent());
    }

    /** The list drawn at a phone's size (its place on the screen may not have been measured here). */
    private static RecyclerView laidOut(RecyclerView list) {
        // Exact 1080×1920 specs give the list a phone-sized area whatever its parent measured.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The emoticon board's tab icons, in order. */
    private static List<ImageView> tabs(View v) {
        List<ImageView> out = new ArrayList<>();
        // A tab icon is taken to be a clickable ImageView with at least one sibling. Results come
        // in depth-first order, which gives the tabs' on-screen order.
        if (v instanceof ImageView && v.hasOnClickListeners() && v.getParent() instanceof ViewGroup
                && ((ViewGroup) v.getParent()).getChildCount() > 1) out.add((ImageView) v);
        // RecyclerViews are not searched, so clickable images inside sticker grids are never
        // counted as tabs.
        if (v instanceof ViewGroup && !(v instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(tabs(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static RecyclerView grid(View v) {
        // isShown is true only when every ancestor is visible, so the grids of hidden tabs are
        // skipped and the first visible one in depth-first order is returned.
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
