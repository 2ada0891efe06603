/* Stand-in for the com.aliyun.aliyunface.api package (Aliyun face check SDK), written for this project.
 * No face check service runs here: verify always answers refused (code 2006), never 1000. */
package com.aliyun.aliyunface.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public class ZIMFacade {
    public static final int REFUSED = 2006;

    public static void install(Context context) {
    }

    /** Describes this device, as the SDK's meta info does. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"model\":\"" + Build.MODEL + "\",\"os\":\"" + Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(new ZIMResponse(REFUSED, "face check unavailable")));
    }
}
