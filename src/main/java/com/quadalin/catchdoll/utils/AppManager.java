package com.quadalin.catchdoll.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, in the order they were created (SealApp keeps the list), so that the app can
 * close them all at once.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        if (!mActivities.contains(activity)) {
            mActivities.add(activity);
        }
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes every open screen. */
    public void killAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mActivities.clear();
    }

    /** Leaves the app: every screen is closed. */
    public void AppExit() {
        killAllActivity();
    }
}
