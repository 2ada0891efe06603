/*
 * Stand-in for the com.pedaily.yc.ycdialoglib library, written for this project.
 * Shows real short Toasts with the context given to init(Application), which the Application must call.
 */
package com.pedaily.yc.ycdialoglib.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Shows text as a short Toast from any thread; null or empty text shows nothing. */
    public static void showToast(final String text) {
        final Application app = application;
        if (app == null) {
            throw new IllegalStateException("ToastUtils.init(Application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
