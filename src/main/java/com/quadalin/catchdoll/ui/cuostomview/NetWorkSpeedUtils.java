/*
 * Samples the app's received byte count from TrafficStats on a Timer thread every second and posts
 * the rate to the handler, which delivers it on its own thread. startShowNetSpeed records the
 * starting sample; stop cancels the timer.
 */
package com.quadalin.catchdoll.ui.cuostomview;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures the app's download speed once a second and sends it to the handler as a message
 * (what 100, obj "N kb/s").
 */
public class NetWorkSpeedUtils {
    private final Context context;
    private final Handler handler;
    private long lastTotalRxBytes;
    private long lastTimeStamp;
    private Timer timer;

    public NetWorkSpeedUtils(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void startShowNetSpeed() {
        lastTotalRxBytes = totalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showNetSpeed();
            }
        }, 1000, 1000);
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
        }
    }

    private long totalRxBytes() {
        long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        // The counts are in kilobytes; where per-uid stats are unsupported, the count reads 0.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes / 1024;
    }

    private void showNetSpeed() {
        long nowTotalRxBytes = totalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        // A floor of 1 ms avoids dividing by zero when two samples share a timestamp.
        long elapsed = Math.max(1, nowTimeStamp - lastTimeStamp);
        // Example: 300 KB more over 1500 ms gives 300 * 1000 / 1500 = 200, sent as "200 kb/s".
        long speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / elapsed;
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        Message msg = handler.obtainMessage(100, speed + " kb/s");
        handler.sendMessage(msg);
    }
}
