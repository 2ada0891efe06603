package com.quadalin.catchdoll;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.quadalin.catchdoll.backend.RedPacketEndpoints;
import com.quadalin.catchdoll.backend.WalletEndpoints;
import com.quadalin.catchdoll.ui.message.ConversationActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Helpers for money in chats: wallets on the backend, chats, the "+" panel's screens, the pay password, switching users. */
public abstract class ChatMoneyTestBase extends ImTestBase {
    private ShadowActivity.IntentForResult started;

    static void wallet(String uid, String balance, String payPassword) {
        RedPacketEndpoints.user(server, uid).commission = new BigDecimal(balance);
        if (payPassword != null) {
            WalletEndpoints.givePayPassword(server, uid, payPassword);
        }
    }

    static String balance(String uid) {
        return RedPacketEndpoints.user(server, uid).commission.toPlainString();
    }

    /** The main screen on its message tab, whose list knows the chats' users. */
    static com.quadalin.catchdoll.ui.home.activity.HomeActivity messageTab() {
        com.quadalin.catchdoll.ui.home.activity.HomeActivity home = home();
        click(home, R.id.stock_message);
        return home;
    }

    static ConversationActivity chat(Activity from, Conversation.ConversationType type, String targetId, String title) {
        RongIM.getInstance().startConversation(from, type, targetId, title);
        return open(nextStarted(from, ConversationActivity.class));
    }

    /** Taps a plugin of the chat's "+" panel and opens the screen it starts for a result. */
    <T extends Activity> T plugin(ConversationActivity chat, String title) {
        RongExtension bar = chat.findViewById(R.id.rc_extension);
        if (findText(bar, title) == null) findText(bar, "+").performClick();
        tap(findText(bar, title));
        started = shadowOf(chat).getNextStartedActivityForResult();
        assertNotNull("no screen started for " + title, started);
        shadowOf(chat.getApplication()).clearNextStartedActivities();
        return open(started.intent);
    }

    /** Hands the finished screen's result back to the chat's plugin, as Android would. */
    void returnResult(ConversationActivity chat, Activity screen) {
        waitFor("screen finished", screen::isFinishing);
        shadowOf(chat).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Answers the screen the chat's plugin started last with this result (what the user picked there). */
    void answer(ConversationActivity chat, int resultCode, android.content.Intent data) {
        shadowOf(chat).receiveResult(started.intent, resultCode, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types the pay password into the pay dialog and confirms it. */
    static void pay(String password) {
        waitFor("pay dialog", () -> dialogText("忘记密码") != null);
        firstEdit(ShadowDialog.getLatestDialog().getWindow().getDecorView()).setText(password);
        clickInDialog("确定");
    }

    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    /** Signs this device in as another user (a fresh device: nothing of the last user's kept). */
    static void switchTo(String uid, String name) {
        RongIM.getInstance().logout();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("catchdoll", Context.MODE_PRIVATE).edit().clear().commit();
        MycatchdollApp.map1.clear();
        MycatchdollApp.map2.clear();
        MycatchdollApp.map3.clear();
        String[] session = server.im().session(uid);
        FastData.setUserId(uid);
        FastData.setTokenLg(session[0]);
        FastData.setToken(session[1]);
        FastData.setName(name);
        MycatchdollApp.connectIM();
        waitFor("IM connected as " + name, () -> uid.equals(RongIM.getInstance().getCurrentUserId()));
    }

    /** Taps the bubble showing this text in the chat and opens the screen it starts. */
    static <T extends Activity> T tapBubble(ConversationActivity chat, String text, Class<T> expected) {
        waitFor("bubble " + text, () -> findText(chat, text) != null);
        shadowOf(chat.getApplication()).clearNextStartedActivities();
        tap(findText(chat, text));
        waitFor(expected.getSimpleName(), () -> shadowOf(chat.getApplication()).peekNextStartedActivity() != null);
        T screen = open(nextStarted(chat.getApplication(), expected));
        assertTrue(screen != null);
        return screen;
    }

    static android.content.Intent nextStarted(android.app.Application app, Class<?> expected) {
        android.content.Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        org.junit.Assert.assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
