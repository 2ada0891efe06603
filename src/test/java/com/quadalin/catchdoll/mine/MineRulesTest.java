/*
 * Checks three rules behind the mine tab. The sound flag and the IM quiet hours change together,
 * whichever screen toggles them. A cancelled nickname dialog leaves the stored name untouched when
 * the address is saved next. The real-name screen refuses bad ID numbers by its own check, so the
 * server's status stays unverified. Each test signs in through the shared base, opens screens from
 * the mine tab, and checks both FastData and the server's record read through
 * MineEndpoints.describe.
 */
package com.quadalin.catchdoll.mine;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.backend.MineEndpoints;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.home.activity.SettingActivity;
import com.quadalin.catchdoll.ui.mine.activity.NewMessageActivity;
import com.quadalin.catchdoll.ui.mine.activity.PersonalActivity;
import com.quadalin.catchdoll.ui.mine.activity.SmrzActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import io.rong.imkit.RongIM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the mine tab's jobs rest on. */
public class MineRulesTest extends MineTestBase {

    /**
     * Returns the resource id the view's drawable was made from, so a switch's on or off image can
     * be compared with R.mipmap ids.
     */
    private static int icon(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theSoundFlagMeansNoQuietHoursInTheNotificationScreenAndInSettingsAlike() {
        HomeActivity home = signIn();
        // Quiet hours are read from the IM client, so the test first waits until the client is
        // connected as the stored user.
        waitFor("IM connected", () -> FastData.getUserId().equals(RongIM.getInstance().getCurrentUserId()));
        View mine = mineTab(home);
        NewMessageActivity notify = openNext(NewMessageActivity.class, () -> tap(mine, R.id.rl_new_message));
        assertEquals(R.mipmap.turn_on, icon(notify, R.id.iv_message));
        assertEquals("none", MineTabTest.quietStart());

        // Turning sound off both clears the flag and sets quiet hours with a 1380-minute span,
        // that is 23 hours.
        click(notify, R.id.iv_message);
        assertFalse(FastData.getSoundflag());
        assertEquals(R.mipmap.turn_off, icon(notify, R.id.iv_message));
        assertTrue(MineTabTest.quietStart().endsWith("+1380"));

        SettingActivity settings = openNext(SettingActivity.class, () -> tap(mine, R.id.linesetting));
        // Settings reads the same flag, so it opens already showing off.
        assertEquals(R.mipmap.turn_off, icon(settings, R.id.yinxiaofalgs));
        click(settings, R.id.yinxiaofalgs);
        assertTrue(FastData.getSoundflag());
        assertEquals(R.mipmap.turn_on, icon(settings, R.id.yinxiaofalgs));
        // Turning sound back on in Settings clears the quiet hours that the notification screen
        // set.
        assertEquals("none", MineTabTest.quietStart());
    }

    @Test
    public void anAddressUpdateKeepsTheStoredNameAfterACancelledNicknameDialog() {
        View mine = mineTab(signIn());
        PersonalActivity me = openNext(PersonalActivity.class, () -> tap(mine, R.id.rl_message));
        waitFor("profile", () -> text(me.getWindow().getDecorView(), R.id.tv_nickname).equals("小红"));
        click(me, R.id.rl_nick);
        View nick = dialog();
        ((EditText) nick.findViewById(R.id.ed_name2)).setText("错名");
        tap(nick, R.id.tv_cancel);
        // Clears earlier toasts so the wait below sees only the address save's toast.
        ShadowToast.reset();
        click(me, R.id.ll_address);
        fillDialog(R.id.ed_name, "文三路2号", R.id.tv_sure);
        waitForToast("修改成功");
        assertEquals("小红", FastData.getName());
        // The record starts with the kept name, sex 1, an empty area and the new address, so "错名"
        // never reached the server.
        assertTrue(MineEndpoints.describe(server, PHONE).startsWith("小红, sex 1, , 文三路2号"));
    }

    @Test
    public void realNameRefusesAMalformedIdNumberByItsOwnCheckBeforeAskingTheServer() {
        View mine = mineTab(signIn());
        PersonalActivity me = openNext(PersonalActivity.class, () -> tap(mine, R.id.rl_message));
        waitFor("status", () -> text(me.getWindow().getDecorView(), R.id.tv_smrz).equals("未认证"));
        SmrzActivity smrz = openNext(SmrzActivity.class, () -> click(me, R.id.rl_smrz));
        type(smrz, R.id.ed_name, "张三");
        // Sixteen digits fail the format check with one message; the 18-digit number below passes
        // that check but has 13 in its month place and gets the other message.
        type(smrz, R.id.ed_card, "1101011990030712");
        click(smrz, R.id.tv_submit);
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        type(smrz, R.id.ed_card, "110101199013071234");
        click(smrz, R.id.tv_submit);
        assertEquals("身份证号码不正确, 请检查", ShadowToast.getTextOfLatestToast());
        assertFalse(smrz.isFinishing());
        // The record still ends with status 0, so neither attempt reached the server.
        assertTrue(MineEndpoints.describe(server, PHONE).endsWith("status 0  "));
    }
}
