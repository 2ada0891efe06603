/*
 * Stand-in for the com.pedaily.yc.ycdialoglib library, written for this project.
 * A plain progress dialog, at most one per activity. Call on the main thread.
 */
package com.pedaily.yc.ycdialoglib.dialog.loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ViewLoading {
    private static final Map<Activity, Dialog> DIALOGS = new HashMap<>();

    private ViewLoading() {
    }

    public static void show(Activity activity) {
        forgetDestroyed();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        Dialog dialog = DIALOGS.get(activity);
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar bar = new ProgressBar(activity);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        bar.setPadding(padding, padding, padding, padding);
        dialog.setContentView(bar);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        DIALOGS.put(activity, dialog);
        dialog.show();
    }

    /** As show(Activity), for a context that is an activity (e.g. a fragment's). */
    public static void show(android.content.Context context) {
        if (context instanceof Activity) {
            show((Activity) context);
        }
    }

    /** As show(Context); the loading dialog carries no text here. */
    public static void show(android.content.Context context, String message) {
        show(context);
    }

    public static void dismiss(android.content.Context context) {
        if (context instanceof Activity) {
            dismiss((Activity) context);
        }
    }

    public static void dismiss(Activity activity) {
        Dialog dialog = activity == null ? null : DIALOGS.remove(activity);
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException windowAlreadyGone) {
                // The activity's window was removed first; nothing is left to dismiss.
            }
        }
        forgetDestroyed();
    }

    private static void forgetDestroyed() {
        Iterator<Activity> it = DIALOGS.keySet().iterator();
        while (it.hasNext()) {
            if (it.next().isDestroyed()) {
                it.remove();
            }
        }
    }
}
