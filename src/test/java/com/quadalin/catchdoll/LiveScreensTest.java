/*
 * Opens screens of the live shell and checks that each has a window decor view, so a layout that
 * names a missing view or class fails the run. Activities are built from intents carrying the
 * extras they read and driven through setup. Each is given real time by settle to receive its
 * first replies, then paused, stopped and destroyed before the next is built. Fragments are each
 * added to a new FragmentActivity whose content is a single FrameLayout, and each must end up with
 * a view. A second test inflates the home page and its dialog layouts directly and binds the page
 * through HomeFragment_ViewBinding without starting the fragment.
 */
package com.quadalin.catchdoll;


import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quadalin.catchdoll.base.MyShareActivity;
import com.quadalin.catchdoll.base.WXLoginActivity;
import com.quadalin.catchdoll.ui.home.activity.BrandListGoodsActivity;
import com.quadalin.catchdoll.ui.home.activity.BuyVipActivity;
import com.quadalin.catchdoll.ui.home.activity.ByJianQuanActivity;
import com.quadalin.catchdoll.ui.home.activity.ChatListActivity;
import com.quadalin.catchdoll.ui.home.activity.IntegralGoodsDetailsActivity;
import com.quadalin.catchdoll.ui.home.activity.LipstickActivity;
import com.quadalin.catchdoll.ui.home.activity.LoaddingActivity;
import com.quadalin.catchdoll.ui.home.activity.LoginActivity;
import com.quadalin.catchdoll.ui.home.activity.LuckyGiftActivity;
import com.quadalin.catchdoll.ui.home.activity.MessageActivity;
import com.quadalin.catchdoll.ui.home.activity.MessageDeatilsActivity;
import com.quadalin.catchdoll.ui.home.activity.SecondhandShopActivity;
import com.quadalin.catchdoll.ui.home.activity.SignActivity;
import com.quadalin.catchdoll.ui.home.activity.StartPlayWebActivity;
import com.quadalin.catchdoll.ui.home.activity.WithdrawalsRecordActivity;
import com.quadalin.catchdoll.ui.home.fragment.GameFragment;
import com.quadalin.catchdoll.ui.home.fragment.ConversationFragment;
import com.quadalin.catchdoll.ui.home.fragment.GashaponFragment;
import com.quadalin.catchdoll.ui.home.fragment.HomeFragment;
import com.quadalin.catchdoll.ui.home.fragment.HomeFragment_ViewBinding;
import com.quadalin.catchdoll.ui.home.fragment.Lipstick_GoodsList_Fragment;
import com.quadalin.catchdoll.ui.home.fragment.LuckyboxFragment;
import com.quadalin.catchdoll.ui.home.fragment.MineUpdateGoodsFragment;
import com.quadalin.catchdoll.ui.message.ContactsFriendsActivity;
import com.quadalin.catchdoll.ui.message.InvitationContactsFriendsActivity;
import com.quadalin.catchdoll.ui.message.RedDetailsActivity;
import com.quadalin.catchdoll.ui.mine.activity.BankCardDetailActivity;
import com.quadalin.catchdoll.ui.mine.activity.CashWithdrawalActivity;
import com.quadalin.catchdoll.ui.mine.activity.IntegralActivity;
import com.quadalin.catchdoll.ui.mine.activity.MineCommissionActivity;
import com.quadalin.catchdoll.ui.mine.activity.ShareFriendActivity;
import com.quadalin.catchdoll.ui.mine.activity.getCommissionActivity;
import com.quadalin.catchdoll.ui.mine.fragment.ChangeCouponFragment;
import com.quadalin.catchdoll.ui.mine.fragment.IntegralGoodsFragment;
import com.quadalin.catchdoll.ui.mine.fragment.SecondhandShopFragment;
import com.quadalin.catchdoll.ui.mishenhe.Home_mi_Activity;
import com.quadalin.catchdoll.ui.mishenhe.LipsticUpdatekFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live version's screens that nothing reaches open their layouts (no missing view or class),
 * each started with the extras its code reads; fragments in a plain FragmentActivity.
 */
public class LiveScreensTest extends AppTestBase {

    /**
     * Reads extras as key, value pairs of strings. For ("name", "招商银行", "cardId", "1"), i takes 0
     * and 2 and stops at 4. A trailing key with no value is dropped, because i + 1 must stay
     * inside the array.
     */
    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return intent;
    }

    @Test
    public void screensOpenTheirLayouts() {
        Intent sign = intent(SignActivity.class);
        // Extras that are not strings, such as this list and the int values below, are added after
        // intent(), since that helper only pairs strings.
        sign.putExtra("datelist", new ArrayList<>(Arrays.asList("2026-1-1", "2026-1-2")));
        Intent vip = intent(BuyVipActivity.class);
        vip.putExtra("vip_level", 2);
        Intent web = intent(StartPlayWebActivity.class, "url", server.baseUrl());
        web.putExtra("type", 10005);
        // Entries are opened in array order. LipstickActivity appears three times, so each of its
        // type values "1", "2" and "3" gets its own start.
        Intent[] screens = {
                intent(MyShareActivity.class, "sharepic", "/sdcard/share.png"),
                intent(WXLoginActivity.class),
                intent(BrandListGoodsActivity.class, "goodsid", "1"),
                vip,
                intent(ByJianQuanActivity.class),
                intent(ChatListActivity.class),
                intent(IntegralGoodsDetailsActivity.class, "goodsid", "1"),
                intent(LipstickActivity.class, "type", "1"),
                intent(LipstickActivity.class, "type", "2"),
                intent(LipstickActivity.class, "type", "3"),
                intent(LoaddingActivity.class),
                intent(LoginActivity.class),
                intent(LuckyGiftActivity.class),
                intent(MessageActivity.class),
                intent(MessageDeatilsActivity.class, "id", "1"),
                intent(SecondhandShopActivity.class),
                sign,
                web,
                intent(WithdrawalsRecordActivity.class),
                intent(BankCardDetailActivity.class, "name", "招商银行", "cardId", "1"),
                intent(CashWithdrawalActivity.class),
                intent(IntegralActivity.class),
                intent(MineCommissionActivity.class),
                intent(getCommissionActivity.class),
                intent(RedDetailsActivity.class, "messageId", "1"),
                intent(ShareFriendActivity.class),
                intent(InvitationContactsFriendsActivity.class),
                intent(ContactsFriendsActivity.class),
                intent(ConversationFragment.class),
                intent(Home_mi_Activity.class),
        };
        for (Intent screen : screens) {
            // setup() takes the activity through create, start, resume and visible. activityClass
            // supplies the Class<Activity> this call needs.
            ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(screen), screen).setup();
            settle();
            assertNotNull(screen.getComponent().getClassName(), controller.get().getWindow().getDecorView());
            // Each screen goes through pause, stop and destroy before the next is built, so its
            // teardown callbacks also have to run without error.
            controller.pause().stop().destroy();
        }

        // The home page asks for storage when it lacks it; granted here, as a user would.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Factories get empty strings where they take arguments, except IntegralGoodsFragment,
        // which gets "show".
        Fragment[] fragments = {
                HomeFragment.getInstance(),
                GameFragment.newInstance(""),
                GashaponFragment.newInstance(""),
                Lipstick_GoodsList_Fragment.newInstance("", ""),
                LuckyboxFragment.newInstance(""),
                MineUpdateGoodsFragment.newInstance("", ""),
                new ChangeCouponFragment(),
                IntegralGoodsFragment.newInstance("show"),
                new SecondhandShopFragment(),
                LipsticUpdatekFragment.newInstance(""),
        };
        for (Fragment fragment : fragments) {
            // A fresh host per fragment keeps one fragment's views and requests off the next one's
            // screen.
            ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
            FrameLayout container = new FrameLayout(host.get());
            // The container gets android.R.id.custom as its id and becomes the content view, so
            // the add below finds a view with that id to place the fragment in.
            container.setId(android.R.id.custom);
            host.get().setContentView(container);
            // commitNow runs the transaction at once, so onCreateView has run before settle and
            // the assert.
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
            settle();
            // getView is null when the fragment made no view, so a non-null result shows that its
            // layout inflated.
            assertNotNull(fragment.getClass().getSimpleName(), fragment.getView());
            host.pause().stop().destroy();
        }
    }

    /** The home page's dialogs' layouts inflate, and its page binds every view its binding names. */
    @Test
    public void homePageLayoutBinds() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = HomeFragment.getInstance();
        // The page is inflated with no parent, straight from its layout, so it is checked without
        // the fragment's own lifecycle.
        android.view.View view = android.view.LayoutInflater.from(host).inflate(R.layout.fragment_home, null);
        // The binding is constructed over the inflated page and unbound at once. The test relies
        // on that construction failing when a view it binds is absent.
        new HomeFragment_ViewBinding(fragment, view).unbind();
        for (int layout : new int[]{R.layout.custom_dialog_update_layout, R.layout.everday_share_dialog,
                R.layout.dialog_homenewgoods_view, R.layout.dialog_edusermes_view}) {
            assertNotNull(android.view.LayoutInflater.from(host).inflate(layout, null));
        }
    }

    /** Lets the screen's first requests come back while it is still open. */
    private static void settle() {
        // Real time passes between looper idles, so replies produced off the main thread can post
        // back while the screen is still open. With a 400 ms window and 20 ms sleeps, that gives
        // about 20 idle passes.
        long end = System.currentTimeMillis() + 400;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt becomes an AssertionError, failing the test instead of cutting the
                // wait short without notice.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Loads the class named by the intent's component and casts it unchecked, since buildActivity
     * with an intent wants a Class<Activity>. An unknown name fails the test with an
     * AssertionError.
     */
    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
