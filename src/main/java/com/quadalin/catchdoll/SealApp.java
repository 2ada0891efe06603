package com.quadalin.catchdoll;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }
        });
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
