/*
 * Drives the launch screen, the agreement pages and the home screen through Robolectric, with
 * consent and the signed-in user kept in FastData between launches. Each test builds activities
 * with setup(), clicks views found by id, and checks which activity the screen started next and
 * whether it is finishing. Consent outlives the launch that granted it, and a stored user id sends
 * a later launch to home, so the first test's steps depend on their order. The last test shows the
 * reverse path, where an UnLoginEvent empties the stored user id.
 */
package com.quadalin.catchdoll;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.quadalin.catchdoll.model.UnLoginEvent;
import com.quadalin.catchdoll.ui.home.activity.AboutActivity2;
import com.quadalin.catchdoll.ui.home.activity.AppLunchActivity;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.mine.activity.AgreementActivity;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** First launch, the agreements, the main screen and the end of a session. */
public class StartTest extends AppTestBase {

    /**
     * Builds a fresh launch activity through create, start and resume, so any consent dialog is
     * already showing when this returns.
     */
    private AppLunchActivity launch() {
        return Robolectric.buildActivity(AppLunchActivity.class).setup().get();
    }

    @Test
    public void firstLaunchAsksConsentOnceThenOpensLogin() {
        AppLunchActivity lunch = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The service-agreement link opens AboutActivity2 while the dialog stays up, so the same
        // dialog's agree button can still be clicked afterwards.
        dialog.findViewById(R.id.server_protoct_tv).performClick();
        Intent about = nextStarted(lunch, AboutActivity2.class);
        assertEquals("服务协议", about.getStringExtra("title"));
        AboutActivity2 page = open(about);
        assertEquals("服务协议", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());

        dialog.findViewById(R.id.agre_user).performClick();
        nextStarted(lunch, Nick_Pwd_LoginActivity.class);
        // Agreeing moves on to login, closes the launch screen and sets the channel id to
        // "official".
        assertTrue(lunch.isFinishing());
        assertEquals("official", FastData.getchannelId());

        // Consent is stored: the next launch goes straight on, to home once a user is stored.
        FastData.setUserId("10001");
        // No dialog is looked up here: with consent stored and user 10001 present, this launch
        // must go straight to HomeActivity.
        AppLunchActivity again = launch();
        nextStarted(again, HomeActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void declineEndsAndAsksAgainNextLaunch() {
        AppLunchActivity lunch = launch();
        // btnzabbu is the decline button; declining must close the screen without starting
        // anything.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnzabbu).performClick();
        assertTrue(lunch.isFinishing());
        assertNull(shadowOf(lunch).getNextStartedActivity());

        // A decline is not stored, so this launch stays open and shows the consent dialog again.
        AppLunchActivity again = launch();
        assertFalse(again.isFinishing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void eachAgreementTypeShowsItsText() {
        for (String type : new String[]{"1", "2", "3"}) {
            AgreementActivity page = open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", type));
            TextView title = page.findViewById(R.id.tv_title);
            waitFor("agreement " + type, () -> title.getText().length() > 0);
            // Type "1" picks index 0 of the expected titles, "2" index 1 and "3" index 2; the
            // title is awaited above because it may be filled in after the page opens.
            assertEquals(new String[]{"充值协议", "提现说明", "用户协议"}[Integer.parseInt(type) - 1], title.getText().toString());
            assertTrue(((TextView) page.findViewById(R.id.tv_content)).getText().length() > 0);
        }
    }

    @Test
    public void homeShowsFiveTabsAndUnLoginReturnsToLogin() {
        FastData.setUserId("10001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] tabs = {R.id.stock_message, R.id.stock_mail_list, R.id.stock_Lipstick_home, R.id.stock_shop, R.id.stock_mine};
        // Home starts on the middle tab of the five.
        assertTrue(home.findViewById(R.id.stock_Lipstick_home).isSelected());
        click(home, R.id.stock_mine);
        for (int tab : tabs) {
            // After mine is tapped, exactly that tab is selected and the other four are not.
            assertEquals(tab == R.id.stock_mine, home.findViewById(tab).isSelected());
        }

        // Posted sticky, so a subscriber that registers after this call still receives the event.
        EventBus.getDefault().postSticky(new UnLoginEvent());
        waitFor("log-out", home::isFinishing);
        nextStarted(home, Nick_Pwd_LoginActivity.class);
        // Log-out leaves an empty user id, not null.
        assertEquals("", FastData.getUserId());
    }
}
