package com.quadalin.catchdoll.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.quadalin.catchdoll.SealApp;

/**
 * Short toasts of the app/ screens, from the application's context. An empty text shows nothing.
 */
public class ToastUtils {

    public static void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(SealApp.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    /** A failure: shown the same way, for longer. */
    public static void showToastErr(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(SealApp.getApplication(), msg, Toast.LENGTH_LONG).show();
    }
}
