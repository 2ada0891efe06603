/*
 * Stand-in for the com.fm.openinstall library, written for this project.
 * Receives the wake-up data found by OpenInstall.getWakeUp.
 */
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppWakeUpAdapter {
    public abstract void onWakeUp(AppData appData);
}
