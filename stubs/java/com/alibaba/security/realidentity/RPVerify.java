/* Stand-in for the com.alibaba.security.realidentity package (Alibaba RPVerify SDK), written for this project.
 * No face check service runs here: every check is refused (AUDIT_NOT). */
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class RPVerify {
    private RPVerify() {
    }

    public static void startByNative(Context context, String token, RPEventListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> listener.onFinish(RPResult.AUDIT_NOT, "-1", "face check unavailable"));
    }
}
