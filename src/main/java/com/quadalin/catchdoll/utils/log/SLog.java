/*
 * Sends debug, info and error lines to logcat under the caller's tag; a null message is logged as
 * the text "null".
 */
package com.quadalin.catchdoll.utils.log;

import android.util.Log;

/**
 * The app's log, to logcat.
 */
public class SLog {
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
