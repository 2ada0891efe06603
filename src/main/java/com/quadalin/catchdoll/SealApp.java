package com.quadalin.catchdoll;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.quadalin.catchdoll.utils.AppManager;

/**
 * The application as the app/ screens know it: the running Application, a main-thread handler,
 * and up(), run once the user has ticked the privacy consent. MycatchdollApp extends it.
 */
public class SealApp extends Application {
    private static SealApp sApplication;
    private static Handler sHandler;
    private static boolean sUp;

    public static SealApp getApplication() {
        return sApplication;
    }

    public static Handler getHandler() {
        return sHandler;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sApplication = this;
        sHandler = new Handler(Looper.getMainLooper());
        registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    /**
     * The user has agreed to the privacy terms: what waits for that consent may start now. It runs
     * once per process.
     */
    public void up() {
        sUp = true;
    }

    /** Whether up() has run in this process. */
    public static boolean isUp() {
        return sUp;
    }
}
