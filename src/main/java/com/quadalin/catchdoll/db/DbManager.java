package com.quadalin.catchdoll.db;

import android.content.Context;

/**
 * The app's local store, one for the process. The wallet calls go to the server each time, so
 * nothing is cached here yet.
 */
public class DbManager {
    private static DbManager sInstance;
    private final Context mContext;

    private DbManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized DbManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DbManager(context);
        }
        return sInstance;
    }
}
