package com.quadalin.catchdoll;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.utils.FastData;

import org.robolectric.Robolectric;

import io.rong.imkit.RongIM;

/** Helpers for the IM tests: users known to the backend and IM stand-ins, the main screen, views by text. */
public abstract class ImTestBase extends AppTestBase {

    /** Signs the IM out after each test, as logging out of the app would. */
    @org.junit.After
    public void signOutOfIM() {
        RongIM.getInstance().logout();
    }

    /** Registers a user with the backend stand-in (not signed in here); returns its uid. */
    static String newUser(String phone, String name) {
        return server.im().newSignedInUser(phone, name)[0];
    }

    /** Signs in as a new user the way login leaves it, and returns its uid. */
    static String signIn(String phone, String name) {
        String[] u = server.im().newSignedInUser(phone, name);
        FastData.setUserId(u[0]);
        FastData.setTokenLg(u[1]);
        FastData.setToken(u[2]);
        FastData.setName(name);
        return u[0];
    }

    /** The main screen, with the signed-in user connected to the IM. */
    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("IM connected", () -> FastData.getUserId().equals(RongIM.getInstance().getCurrentUserId()));
        return home;
    }

    /** The first view under root showing exactly this text, or null. */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The root view of the window (popup or dialog) added last. */
    @SuppressWarnings("unchecked")
    static View latestWindow() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            java.util.List<View> list = (java.util.List<View>) views.get(instance);
            return list.get(list.size() - 1);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The view with this text in the dialog shown last, or null. */
    static View dialogText(String text) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : findText(d.getWindow().getDecorView(), text);
    }

    /** Clicks the view with this text in the dialog shown last, once it is there. */
    static void clickInDialog(String text) {
        waitFor("dialog text " + text, () -> dialogText(text) != null);
        dialogText(text).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks the nearest ancestor of v (or v) that listens for clicks, as a finger on it would. */
    static void tap(View v) {
        View target = v;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) target = (View) target.getParent();
        target.performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static View findText(android.app.Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }
}
