package com.quadalin.catchdoll.shop;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.quadalin.catchdoll.AppTestBase;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.backend.ShopEndpoints;
import com.quadalin.catchdoll.ui.home.activity.Add_adressActivity;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.home.activity.ManagerActivity;
import com.quadalin.catchdoll.ui.home.activity.PayActivity;
import com.quadalin.catchdoll.ui.home.activity.RechargeActivity;
import com.quadalin.catchdoll.ui.home.activity.StartPlayActivity;
import com.quadalin.catchdoll.ui.home.activity.TestWebActivity;
import com.quadalin.catchdoll.ui.home.fragment.LipstickFragment;
import com.quadalin.catchdoll.ui.mishenhe.Nick_Pwd_LoginActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home and shop tabs' tests start from a signed-in main screen; these are the steps they share,
 * each made through the app's screens as a user would.
 */
public abstract class ShopTestBase extends AppTestBase {
    protected static final String PHONE = "13900139000";
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The screens a test opened, closed after it so that none stays subscribed to the event bus. */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    @After
    public void closeScreens() {
        for (int i = SCREENS.size() - 1; i >= 0; i--) {
            ActivityController<?> screen = SCREENS.get(i);
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already past that state
            }
        }
        SCREENS.clear();
    }

    /** Starts the screen the intent names, as Android would, and keeps it to close after the test. */
    protected static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            SCREENS.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** As AppTestBase.open, keeping the screen to close after the test. */
    protected static <T extends Activity> T open(Intent intent) {
        return ShopTestBase.<T>start(intent).get();
    }

    /** Registers an account on the stand-in, logs in on the login screen and opens the main screen. */
    protected HomeActivity signIn() {
        post("wap/user/sendMessage", new FormBody.Builder().add("phone", PHONE).build());
        String param = "{\"mobile\":\"" + PHONE + "\",\"code\":\"" + server.lastSmsCode(PHONE)
                + "\",\"password\":\"secret1\",\"nickname\":\"小红\",\"avatar\":\"\",\"channel\":\"001\",\"phone_codel\":\"android\"}";
        post("wap/wap/register", new FormBody.Builder().add("param", param).build());
        Nick_Pwd_LoginActivity login = open(new Intent(RuntimeEnvironment.getApplication(), Nick_Pwd_LoginActivity.class));
        type(login, R.id.eduser_name, PHONE);
        type(login, R.id.telphone, "secret1");
        click(login, R.id.checkbox);
        click(login, R.id.tv_login);
        waitFor("home", login::isFinishing);
        return open(nextStarted(login, HomeActivity.class));
    }

    /** Plays the payment provider: tells the server the payment of this order went through. */
    protected static void providerConfirms(String ordernum) {
        assertTrue(post("pay/notify", new FormBody.Builder().add("ordernum", ordernum).build()).contains("\"code\":200"));
    }

    private static String post(String path, FormBody body) {
        try (Response response = HTTP.newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A page as the web view would load it. */
    protected static String get(String url) {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The fragment of this class that the activity shows, once it has a view. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        waitFor(cls.getSimpleName(), () -> find(activity, cls) != null);
        return (T) find(activity, cls);
    }

    private static Fragment find(FragmentActivity activity, Class<?> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.getView() != null && !f.isHidden()) return f;
        }
        return null;
    }

    /** Waits until the list holds count rows. */
    protected static RecyclerView rows(View root, int id, int count) {
        RecyclerView list = root.findViewById(id);
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return list;
    }

    /** The view of a list row, laid out if the list has not drawn it yet. */
    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            int width = list.getWidth() > 0 ? list.getWidth() : 1080;
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, width, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a view inside a root (a row, a fragment, a dialog) and runs what the tap posted. */
    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + root.getResources().getResourceEntryName(id), view);
        view.performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The window of the dialog shown last (a confirm dialog, a spec sheet, a picker). */
    protected static View dialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /** Confirms the confirm dialog shown last, after checking its question. */
    protected static void confirm(String question) {
        View dialog = dialog();
        assertEquals(question, text(dialog, R.id.tvmesg));
        tap(dialog, R.id.tv_sure);
    }

    /** The first view under root whose text is text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Buys gold from the home tab's gold button: the first package, paid with WeChat Pay, which the
     * test then confirms as the payment provider would. Returns the pay screen.
     */
    protected PayActivity buyGoldWithWeChat(HomeActivity home) {
        LipstickFragment tab = fragment(home, LipstickFragment.class);
        com.wuhenzhizao.titlebar.widget.CommonTitleBar bar = tab.getView().findViewById(R.id.titlebar);
        bar.getRightCustomView().performClick();
        RechargeActivity recharge = open(nextStarted(home, RechargeActivity.class));
        View first = row(rows(recharge.getWindow().getDecorView(), R.id.recyview, 3), 0);
        PayActivity pay = openNext(PayActivity.class, () -> tap(first, R.id.ivsubmit));
        pay(pay, R.id.iv_wxpay, "您未安装微信,请先安装微信后在执行此操作。");
        providerConfirms(pay.getIntent().getStringExtra("ordernum"));
        return pay;
    }

    /** On the pay screen, chooses a way to pay (its icon's id), submits and waits for what the screen says. */
    protected static void pay(PayActivity pay, int wayId, String says) {
        ShadowToast.reset();
        click(pay, wayId);
        click(pay, R.id.ivsubmit);
        waitForToast(says);
    }

    /** Does the action, waits for it to start a screen of this class (perhaps after a server reply) and opens it. */
    protected static <T extends Activity> T openNext(Class<T> cls, Runnable action) {
        return open(nextIntent(cls, action));
    }

    /** Does the action and waits for it to start a screen of this class; returns the screen's intent. */
    protected static Intent nextIntent(Class<?> cls, Runnable action) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        action.run();
        idle();
        waitFor(cls.getSimpleName(), () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(cls.getName());
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * On a confirm screen, taps the address panel (view id), and in the address screen it opens adds
     * an address for 王小明 if there is none and picks the first; the pick is handed back.
     */
    protected static void pickAddress(Activity confirming, int panelId) {
        pickAddress(confirming, panelId, "王小明", "13812345678", "中山路1号");
    }

    /** As above, for the receiver named name: added (with this phone and street) unless listed, then picked. */
    protected static void pickAddress(Activity confirming, int panelId, String name, String tel, String street) {
        shadowOf(confirming).getNextStartedActivityForResult();
        click(confirming, panelId);
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(confirming).getNextStartedActivityForResult();
        assertEquals(ManagerActivity.class.getName(), request.intent.getComponent().getClassName());
        ActivityController<ManagerActivity> controller = start(request.intent);
        ManagerActivity manager = controller.get();
        RecyclerView list = manager.findViewById(R.id.recyview);
        waitFor("addresses", () -> settled(manager));
        int count = list.getAdapter().getItemCount();
        if (position(list, name) < 0) {
            Add_adressActivity add = openNext(Add_adressActivity.class, () -> click(manager, R.id.btnaddress));
            fillAddress(add, name, tel, street);
            click(add, R.id.btnSubmit);
            waitFor("address saved", add::isFinishing);
            controller.pause().resume();
            rows(manager.getWindow().getDecorView(), R.id.recyview, count + 1);
        }
        row(list, position(list, name)).performClick();
        idle();
        assertTrue(manager.isFinishing());
        shadowOf(confirming).receiveResult(request.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
    }

    private static int position(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (name.equals(text(row(list, i), R.id.name))) return i;
        }
        return -1;
    }

    /** Whether the address screen's list request has come back (its loading dialog, the last dialog, is gone). */
    private static boolean settled(Activity manager) {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest == null || !latest.isShowing();
    }

    /** Fills the address form; the region is the picker's first choice (北京市 北京市 东城区). */
    protected static void fillAddress(Add_adressActivity add, String name, String tel, String street) {
        type(add, R.id.edname, name);
        type(add, R.id.edtel, tel);
        type(add, R.id.ed_detailsaddress, street);
        click(add, R.id.linchooseadd);
        withText(dialog(), "确定").performClick();
        idle();
    }

    /** Plays one game of the goods at position on the home tab and grabs; returns the game's page, now the result. */
    protected Browser playAndGrab(HomeActivity home, int position) {
        LipstickFragment tab = fragment(home, LipstickFragment.class);
        View goods = row(rows(tab.getView(), R.id.chaild_recyview, 2), position);
        StartPlayActivity start = openNext(StartPlayActivity.class, goods::performClick);
        TestWebActivity web = openNext(TestWebActivity.class, () -> click(start, R.id.ivplay));
        Browser browser = new Browser(web);
        assertTrue(browser.page().contains("抓取"));
        browser.follow("grab");
        assertTrue(browser.page().contains("抓中了"));
        return browser;
    }

    /** The game's web view as a user sees it: the page it loaded and the links followed from it. */
    protected static final class Browser {
        final WebView view;
        String url;
        private String html;

        Browser(TestWebActivity web) {
            this.view = web.findViewById(R.id.webview);
            this.url = shadowOf(view).getLastLoadedUrl();
            this.html = get(url);
        }

        String page() {
            return html;
        }

        /** Follows the link with this id as the web view would: the screen may handle it, else it loads. */
        void follow(String linkId) {
            Matcher m = Pattern.compile("<a id=\"" + linkId + "\" href=\"([^\"]+)\"").matcher(html);
            assertTrue("no link " + linkId + " in " + html, m.find());
            String target = server.baseUrl() + m.group(1).substring(1);
            boolean handled = shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, target);
            idle();
            if (!handled) {
                url = target;
                html = get(target);
            }
        }
    }
}
