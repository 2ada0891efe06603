/*
 * Stand-in for the com.fm.openinstall library, written for this project.
 * Install attribution is not served: a wake-up is read from the intent's own data Uri.
 */
package com.fm.openinstall;

import android.content.Intent;
import android.net.Uri;

import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private OpenInstall() {
    }

    /**
     * When the intent carries a data Uri, calls adapter.onWakeUp with its "channel" and "data" query
     * parameters ("" when absent); otherwise does nothing.
     */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        if (intent == null || adapter == null) {
            return;
        }
        Uri uri = intent.getData();
        if (uri == null) {
            return;
        }
        String channel = null;
        String data = null;
        if (uri.isHierarchical()) {
            channel = uri.getQueryParameter("channel");
            data = uri.getQueryParameter("data");
        }
        adapter.onWakeUp(new AppData(channel == null ? "" : channel, data == null ? "" : data));
    }
}
