/*
 * Stores and reads single values in one private shared-preferences file, choosing the typed
 * preference call from the runtime type: put goes by the value and get goes by the default. A
 * value therefore has to be read with a default of the type it was written with; shared
 * preferences throw ClassCastException for a mismatched read.
 */
package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small values kept across launches (e.g. the user's consent), typed by the default given.
 */
public class CacheHelper {
    private static final String FILE = "cache_helper";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Every other type, Double included, is stored as its string form; a null value
            // becomes the text "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply writes to disk in the background, but a following get already sees the new value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        }
        // A string default, or any unmatched type, reads as a string; a null default returns null
        // when the key is missing.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }
}
