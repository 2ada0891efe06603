/*
 * Drives the login, register and forgotten-password screens under Robolectric against the backend
 * server set up by AppTestBase, reading SMS codes from that server. register builds a fresh
 * account for PHONE: it picks an avatar from the album and uploads it, then submits a wrong code
 * and afterwards the right one. The server is emptied before each test, so each test that needs an
 * account begins by calling register. logIn only fills the form and taps login, leaving each test
 * to wait for the toast or finishing screen it expects.
 */
package com.quadalin.catchdoll;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.mine.activity.AgreementActivity;
import com.quadalin.catchdoll.ui.mishenhe.ForGetPassWordActivity;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;
import com.quadalin.catchdoll.ui.mishenhe.RegisterActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, reset a forgotten password. */
public class AccountTest extends AppTestBase {
    /**
     * One number serves every account here, so register, requestCode and logIn all act on the same
     * user.
     */
    private static final String PHONE = "13800138000";

    private Nick_Pwd_LoginActivity loginScreen() {
        return Robolectric.buildActivity(Nick_Pwd_LoginActivity.class).setup().get();
    }

    /** Asks for an SMS code on a screen with telphone / tv_verification_code, returns it. */
    private String requestCode(Activity screen) {
        type(screen, R.id.telphone, PHONE);
        click(screen, R.id.tv_verification_code);
        waitForToast("验证码发送成功");
        return server.lastSmsCode(PHONE);
    }

    private void register(String password) throws IOException {
        Nick_Pwd_LoginActivity login = loginScreen();
        click(login, R.id.tv_register);
        RegisterActivity reg = open(nextStarted(login, RegisterActivity.class));

        // Avatar: permissions granted, pick the album, the picture comes back, is compressed and uploaded.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        click(reg, R.id.iv_image);
        Dialog choose = ShadowDialog.getLatestDialog();
        ListView items = findList(choose.getWindow().getDecorView());
        // The avatar tap just made counts as the last tap, so without this pause the selector
        // would ignore the item click.
        pauseBeforeGuardedTap();
        // Position 1 in the chooser dialog's list is the album entry.
        items.performItemClick(items.getChildAt(1), 1, 1);
        // Plain starts are queued with the ones for a result: pass over them to the album's.
        org.robolectric.shadows.ShadowActivity.IntentForResult album = shadowOf(reg).getNextStartedActivityForResult();
        while (album.requestCode != 188) {
            album = shadowOf(reg).getNextStartedActivityForResult();
        }
        LocalMedia media = new LocalMedia();
        // Only the compress path is set on the media, and it points at the freshly written PNG.
        media.setCompressPath(picture().getPath());
        shadowOf(reg).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        // The upload finishes asynchronously, so uploaded is polled until the screen stops asking
        // for an avatar.
        waitFor("avatar upload", () -> uploaded(reg));

        String code = requestCode(reg);
        // This guarantees a wrong code: if the server sent 000000 the field gets 111111, and for
        // any other code, such as 482913, it gets 000000.
        type(reg, R.id.eduser_name, "000000".equals(code) ? "111111" : "000000");
        type(reg, R.id.password, password);
        type(reg, R.id.nick_name, "小明");
        click(reg, R.id.tv_login);
        waitForToast("验证码错误");
        // A rejected code must leave the register screen open for a retry.
        assertFalse(reg.isFinishing());

        type(reg, R.id.eduser_name, code);
        click(reg, R.id.tv_login);
        waitForToast("注册成功");
        assertTrue(reg.isFinishing());
        // Clears the starts left queued by registering, so the next nextStarted call sees only the
        // screen that its own screen started.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The screen no longer asks for an avatar once the upload's url is back. */
    private boolean uploaded(RegisterActivity reg) {
        // Old toasts are reset first so that only this tap's toast counts. A tap that shows no
        // toast also reads as uploaded, because null differs from the prompt.
        ShadowToast.reset();
        reg.findViewById(R.id.tv_login).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return !"请设置头像".equals(ShadowToast.getTextOfLatestToast());
    }

    /**
     * Searches depth first in child order and returns the first ListView found, or null when the
     * tree holds none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static File picture() throws IOException {
        // A fixed name in the cache dir, so each call overwrites the previous 200×200 PNG.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private Nick_Pwd_LoginActivity logIn(String password, boolean tick) {
        Nick_Pwd_LoginActivity login = loginScreen();
        type(login, R.id.eduser_name, PHONE);
        // On this screen the password goes into the view with id telphone and the phone number
        // into eduser_name.
        type(login, R.id.telphone, password);
        if (tick) {
            // The screen is new, so a single click leaves the agreement box ticked.
            click(login, R.id.checkbox);
        }
        click(login, R.id.tv_login);
        return login;
    }

    @Test
    public void registerThenLogIn() throws IOException {
        register("secret1");

        Nick_Pwd_LoginActivity noTick = logIn("secret1", false);
        // Without the tick the screen refuses at once, so the toast is read without waiting and no
        // screen is started.
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noTick).getNextStartedActivity());

        logIn("wrong", true);
        waitForToast("密码错误");
        // A refused password must leave no signed-in user id behind.
        assertEquals("", FastData.getUserId());

        Nick_Pwd_LoginActivity login = logIn("secret1", true);
        waitFor("home", login::isFinishing);
        // Once the login screen finishes, the screen it started must be HomeActivity.
        nextStarted(login, HomeActivity.class);
        assertEquals(PHONE, FastData.getMobile());
        assertFalse(FastData.getUserId().isEmpty());
    }

    @Test
    public void agreementLinkOpensUserAgreement() {
        Nick_Pwd_LoginActivity login = loginScreen();
        click(login, R.id.tv_agreement);
        assertEquals("3", nextStarted(login, AgreementActivity.class).getStringExtra("type"));
    }

    @Test
    public void resetPasswordBySms() throws IOException {
        register("secret1");
        Nick_Pwd_LoginActivity login = loginScreen();
        click(login, R.id.tv_forget);
        ForGetPassWordActivity forget = open(nextStarted(login, ForGetPassWordActivity.class));
        String code = requestCode(forget);
        // Appending a digit always gives a wrong code, for example 123456 becomes 1234569.
        type(forget, R.id.eduser_name, code + "9");
        type(forget, R.id.password, "newpass");
        click(forget, R.id.tv_login);
        waitForToast("密码重置失败");
        assertTrue(!forget.isFinishing());
        type(forget, R.id.eduser_name, code);
        click(forget, R.id.tv_login);
        waitForToast("密码重置成功");
        assertTrue(forget.isFinishing());

        // After the reset the old password must be refused and the new one must reach home.
        logIn("secret1", true);
        waitForToast("密码错误");
        Nick_Pwd_LoginActivity again = logIn("newpass", true);
        waitFor("home", again::isFinishing);
    }
}
