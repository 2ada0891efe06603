/*
 * Wraps one named shared-preferences file behind a lazily created singleton, with boolean and
 * string writers and readers. Writes go through apply(), and reads fall back to fixed defaults
 * when a key is missing.
 */
package com.quadalin.catchdoll.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.quadalin.catchdoll.SealApp;

/**
 * Key-value settings of the app/ screens (consents, pay password set, real-name done), kept in
 * the app's shared preferences.
 */
public class SpUtils {
    private static SpUtils sInstance;
    private final SharedPreferences mSp;

    private SpUtils(Context context) {
        // Renaming this file name would make previously stored values unreachable.
        mSp = context.getSharedPreferences("seal_sp", Context.MODE_PRIVATE);
    }

    public static synchronized SpUtils getInstance() {
        if (sInstance == null) {
            // The application object is used here, so the singleton holds no Activity.
            sInstance = new SpUtils(SealApp.getApplication());
        }
        return sInstance;
    }

    public void encode(String key, boolean value) {
        // apply() updates the in-memory map at once and writes to disk later, so an immediate
        // decode already sees the new value.
        mSp.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, String value) {
        mSp.edit().putString(key, value).apply();
    }

    public boolean decodeBoolean(String key) {
        // A missing key reads as false, so a setting that was never saved counts as not done.
        return mSp.getBoolean(key, false);
    }

    public String decodeString(String key) {
        // A missing key reads as null.
        return mSp.getString(key, null);
    }
}
