package com.quadalin.catchdoll.common;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread for callbacks that may arrive on any thread.
 */
public class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    /** Runs at once when called on the main thread, else posts to it. */
    public void runOnUIThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mUiHandler.post(runnable);
        }
    }
}
