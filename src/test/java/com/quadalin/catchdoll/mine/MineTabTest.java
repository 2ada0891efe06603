/*
 * Walks the mine tab end to end against the test server: the summary and its links, settings with
 * music and sound, feedback, the service contact, profile editing with avatar upload and real-name
 * verification, scanning of user and group codes, and log-out. The album and the scanner are not
 * run; the test hands their results back by hand through Robolectric's shadows. Checks compare
 * what each screen shows with FastData and with the server's stored record read through
 * MineEndpoints. quietStart is also used by MineRulesTest to read the IM client's quiet hours.
 */
package com.quadalin.catchdoll.mine;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.backend.MineEndpoints;
import com.quadalin.catchdoll.base.BackgroundMusic;
import com.quadalin.catchdoll.ui.home.activity.AboutActivity;
import com.quadalin.catchdoll.ui.home.activity.AboutActivity2;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.home.activity.MainTabActivity;
import com.quadalin.catchdoll.ui.home.activity.SettingActivity;
import com.quadalin.catchdoll.ui.home.activity.SeviceWxActivity;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.ui.message.FriendAcitvity;
import com.quadalin.catchdoll.ui.mine.activity.FeedBackActivity;
import com.quadalin.catchdoll.ui.mine.activity.PersonalActivity;
import com.quadalin.catchdoll.ui.mine.activity.SmrzActivity;
import com.quadalin.catchdoll.ui.mine.activity.SmrzDetailActivity;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;
import com.quadalin.catchdoll.utils.FastData;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.MessageHub;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The mine tab's summary, settings, service, feedback and about; profile and real name; scanning; log-out. */
public class MineTabTest extends MineTestBase {

    /** The IM quiet hours' start as the IM client answers it, "none" when none are set. */
    static String quietStart() {
        // A one-slot array lets the callback write the answer that this method returns after
        // waiting.
        String[] start = new String[1];
        RongIMClient.getInstance().getNotificationQuietHours(new RongIMClient.GetNotificationQuietHoursCallback() {
            @Override
            public void onSuccess(String startTime, int spanMinutes) {
                // A null start means no quiet hours; otherwise the start and the span in minutes
                // are joined with "+", so a 1380-minute span gives a value ending "+1380".
                start[0] = startTime == null ? "none" : startTime + "+" + spanMinutes;
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // An error still fills the slot, so the wait below ends and the caller's
                // comparison fails instead of hanging.
                start[0] = "error";
            }
        });
        // The callback may come later, so this waits until either branch has filled the slot.
        waitFor("quiet hours", () -> start[0] != null);
        return start[0];
    }

    @Test
    public void summarySettingsFeedbackServiceAndAbout() {
        HomeActivity home = signIn();
        View mine = mineTab(home);
        assertEquals("小红", text(mine, R.id.tv_nickname));
        assertEquals(PHONE, text(mine, R.id.tvtel));
        // A new account shows 0 gold and hides the verified badge.
        assertEquals("0", text(mine, R.id.tv_gold));
        assertEquals(View.GONE, mine.findViewById(R.id.iv_smrz).getVisibility());
        // Customer service opens as a conversation whose target id, the last segment of the URI,
        // is customer_service.
        Intent chat = nextIntent(ConversationActivity.class, () -> tap(mine, R.id.rel_dz_kf));
        assertEquals("customer_service", chat.getData().getLastPathSegment());

        SettingActivity settings = openNext(SettingActivity.class, () -> tap(mine, R.id.linesetting));
        click(settings, R.id.musicbg_flag);
        // Music off is also sent to the server; the test waits for the record to show music 0
        // before checking the local flag.
        waitFor("music off stored", () -> MineEndpoints.describe(server, PHONE).contains("music 0"));
        assertFalse(FastData.getMusicbg());
        click(settings, R.id.musicbg_flag);
        assertTrue(FastData.getMusicbg());
        // Switching music back on restarts the background music player.
        assertTrue(BackgroundMusic.getInstance(settings).isBackgroundMusicPlaying());
        click(settings, R.id.yinxiaofalgs);
        assertFalse(FastData.getSoundflag());
        // Sound off in Settings sets quiet hours too, with the same 1380-minute span as the
        // notification screen.
        assertTrue(quietStart().endsWith("+1380"));
        AboutActivity about = openNext(AboutActivity.class, () -> click(settings, R.id.lineaboutus));
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.tv_title));
        // The about screen loads a web page; its last loaded URL is fetched from the test server
        // to check the page text.
        String page = shadowOf((WebView) about.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(get(page).contains("关于我们"));
        // The agreement link in Settings starts AboutActivity2 titled 服务协议, as the launch dialog's
        // link does.
        Intent agreement = nextIntent(AboutActivity2.class, () -> click(settings, R.id.server_protoct_tv));
        assertEquals("服务协议", agreement.getStringExtra("title"));

        FeedBackActivity feedback = openNext(FeedBackActivity.class, () -> tap(mine, R.id.linefeedback));
        type(feedback, R.id.edfeedback, "希望多上新娃娃");
        type(feedback, R.id.edtel, "13811112222");
        click(feedback, R.id.ivbtnsubit);
        waitFor("feedback sent", feedback::isFinishing);
        // The server stores the user id, the text, an empty field and the phone, in that order.
        assertEquals(List.of(FastData.getUserId() + ": 希望多上新娃娃 (, 13811112222)"), MineEndpoints.feedback(server));

        SeviceWxActivity service = openNext(SeviceWxActivity.class, () -> tap(mine, R.id.linekefu));
        View s = service.getWindow().getDecorView();
        // The contact loads after the screen opens, so the test waits for the phone line before
        // reading the ID line.
        waitFor("service contact", () -> text(s, R.id.tvtel).equals("联系电话：400-800-1234"));
        assertEquals("客服D哒号：kefu_zhuawawa", text(s, R.id.tvwxcode));
    }

    @Test
    public void profileFieldsAvatarAndRealNameAreSavedAndShownAgain() throws IOException {
        HomeActivity home = signIn();
        View mine = mineTab(home);
        PersonalActivity me = openNext(PersonalActivity.class, () -> tap(mine, R.id.rl_message));
        View p = me.getWindow().getDecorView();
        waitFor("profile", () -> text(p, R.id.tv_nickname).equals("小红"));

        click(me, R.id.rl_nick);
        fillDialog(R.id.ed_name2, "大红", R.id.tv_sure);
        waitFor("nickname", () -> text(p, R.id.tv_nickname).equals("大红"));
        click(me, R.id.rl_gender);
        // Position 1 is the second gender item; it is saved as sex 2 and shown as 女 on reload.
        dialogList().performItemClick(null, 1, 1);
        click(me, R.id.rl_area);
        View popup = dialog();
        // The area is entered in the popup's three fields, found by hint, and saved joined as
        // 浙江省杭州市西湖区.
        withHint(popup, "省").setText("浙江省");
        withHint(popup, "市").setText("杭州市");
        withHint(popup, "区").setText("西湖区");
        withText(popup, "确定").performClick();
        click(me, R.id.ll_address);
        fillDialog(R.id.ed_name, "文三路1号", R.id.tv_sure);
        // All four edits land in one server record, and status 0 shows that the real name is still
        // unverified.
        waitFor("saved", () -> MineEndpoints.describe(server, PHONE).equals("大红, sex 2, 浙江省杭州市西湖区, 文三路1号, music 1, status 0  "));
        assertEquals("大红", FastData.getName());

        // A second PersonalActivity loads from the server, which shows the edits were stored and
        // not only displayed.
        View again = open(new Intent(home, PersonalActivity.class)).getWindow().getDecorView();
        waitFor("reloaded", () -> text(again, R.id.tv_address).equals("文三路1号"));
        assertEquals("女", text(again, R.id.tv_gender));
        assertEquals("浙江省杭州市西湖区", text(again, R.id.tv_area));

        // Camera and storage are granted up front so that the avatar choice can go on to the
        // album.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(me, R.id.iv_avater);
        ListView items = dialogList();
        pauseBeforeGuardedTap();
        // Item 1 leads to the picture selector; the pause is taken first because this item tap is
        // guarded.
        items.performItemClick(items.getChildAt(1), 1, 1);
        // Plain starts are queued with the ones for a result: pass over them to the album's.
        Intent album = shadowOf(me).getNextStartedActivityForResult().intent;
        while (!album.getComponent().getClassName().endsWith("PictureSelectorActivity")) {
            album = shadowOf(me).getNextStartedActivityForResult().intent;
        }
        LocalMedia media = new LocalMedia();
        media.setCompressPath(picture().getPath());
        // Hands back the test picture as the only selection, by its compressed path, for the
        // screen to upload.
        shadowOf(me).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // card(...)[1] is the avatar address on the server; it holds /files/ once the upload is
        // done, and fetching it must return data.
        waitFor("avatar uploaded", () -> MineEndpoints.card(server, PHONE)[1].contains("/files/"));
        assertTrue(get(MineEndpoints.card(server, PHONE)[1]).length() > 0);

        // Drops starts left over from the avatar steps, so the next started-for-result intent read
        // is the real-name screen's.
        shadowOf(me).clearNextStartedActivities();
        click(me, R.id.rl_smrz);
        ShadowActivity.IntentForResult verify = shadowOf(me).getNextStartedActivityForResult();
        SmrzActivity smrz = open(verify.intent);
        // An empty form is refused first, with a prompt for the real name.
        click(smrz, R.id.tv_submit);
        waitForToast("请输入真实姓名");
        type(smrz, R.id.ed_name, "张三");
        // Eighteen characters ending in X pass the check and close the screen.
        type(smrz, R.id.ed_card, "11010119900307123X");
        click(smrz, R.id.tv_submit);
        waitFor("verified", smrz::isFinishing);
        // The verification result is carried back by hand to the profile screen, which then shows
        // 已认证.
        shadowOf(me).receiveResult(verify.intent, shadowOf(smrz).getResultCode(), shadowOf(smrz).getResultIntent());
        waitFor("status shown", () -> text(p, R.id.tv_smrz).equals("已认证"));
        // Once verified, the same row opens the detail screen with the stored name and number.
        SmrzDetailActivity detail = openNext(SmrzDetailActivity.class, () -> click(me, R.id.rl_smrz));
        assertEquals("张三", text(detail.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("11010119900307123X", text(detail.getWindow().getDecorView(), R.id.tv_card));
    }

    /**
     * Writes a 64 by 64 PNG into the app's cache directory to serve as the picked avatar; the
     * colour is only a fill.
     */
    private static File picture() throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFCC3366);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps scan on the mine tab and hands back what the scanner read. */
    private static void scan(HomeActivity home, View mine, String content) {
        // Camera and storage are granted before the tap so that the scan button starts
        // CaptureActivity.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent scanner = nextIntent(CaptureActivity.class, () -> tap(mine, R.id.sao));
        // The scanner's result carries the read text under codedContent; idle then runs the work
        // that handling the result posts.
        shadowOf(home).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("codedContent", content));
        idle();
    }

    @Test
    public void aScannedFriendCardOpensThatUserAndAScannedGroupCodeJoinsTheGroup() {
        // Index 0 is used as the other user's id below.
        String other = server.im().newSignedInUser("13700137000", "小蓝")[0];
        HomeActivity home = signIn();
        waitFor("IM connected", () -> FastData.getUserId().equals(RongIM.getInstance().getCurrentUserId()));
        View mine = mineTab(home);

        // Scanning the first card field of 13700137000 opens FriendAcitvity for 小蓝, who is not yet
        // a friend.
        Intent friend = nextIntent(FriendAcitvity.class, () -> scan(home, mine, MineEndpoints.card(server, "13700137000")[0]));
        View f = open(friend).getWindow().getDecorView();
        waitFor("friend shown", () -> text(f, R.id.tv_name).equals("小蓝"));
        assertEquals("加好友", text(f, R.id.tv_add));

        String group = server.im().newGroupOf(other, "娃娃群");
        // A group code is the group id and the owner's id joined by a comma.
        scan(home, mine, group + "," + other);
        // The dialog names the group with its one member, the owner.
        waitFor("group dialog", () -> showing(ShadowDialog.getLatestDialog()) && withText(dialog(), "群聊：娃娃群（1人）") != null);
        ShadowToast.reset();
        // Joining starts MainTabActivity, shows the toast 加群成功 and adds the current user to the
        // group's members.
        nextIntent(MainTabActivity.class, () -> tap(dialog(), R.id.tv_add));
        assertEquals("加群成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.im().group(group).members.containsKey(FastData.getUserId()));

        // A group that checks joins: the applicant is told to wait and the owner gets the request.
        String checked = server.im().newGroupOf(other, "审核群");
        // With invite_check set to "1", the join is not made at once.
        server.im().group(checked).settings.put("invite_check", "1");
        scan(home, mine, checked + "," + other);
        waitFor("group dialog", () -> showing(ShadowDialog.getLatestDialog()) && withText(dialog(), "群聊：审核群（1人）") != null);
        tap(dialog(), R.id.tv_add);
        waitForToast("等待群主或管理员审核");
        // The request reaches the owner as a message in that group conversation.
        waitFor("owner asked", () -> !MessageHub.get().messages(other, Conversation.ConversationType.GROUP, checked).isEmpty());
    }

    @Test
    public void logOutClearsTheStoredUserAndReturnsToLogin() {
        HomeActivity home = signIn();
        View mine = mineTab(home);
        tap(mine, R.id.lineunlogin);
        // On the log-out sheet, the view with id choosePhoto confirms the log-out.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(showing(sheet));
        sheet.findViewById(R.id.choosePhoto).performClick();
        // idle runs the queued work before the started activity is checked.
        idle();
        nextStarted(home, Nick_Pwd_LoginActivity.class);
        assertTrue(home.isFinishing());
        assertEquals("", FastData.getUserId());
    }
}
