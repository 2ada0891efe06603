/*
 * Stand-in for the cn.jpush.android.api library, written for this project.
 * Push is not served: this only remembers the alias and tags and hands out a stable registration id,
 * all kept in the SharedPreferences file "jpush_stand_in".
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public final class JPushInterface {
    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";
    private static final String KEY_TAGS = "tags";

    private JPushInterface() {
    }

    /** A random id made on first use and returned unchanged afterwards. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = prefs(context);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /** Remembers the alias; a non-null callback then gets code 0 on the main thread. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putString(KEY_ALIAS, alias).apply();
        reply(callback, alias, null);
    }

    /** Remembers the alias and tags; a non-null callback then gets code 0 on the main thread. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (context == null) {
            return;
        }
        Set<String> copy = tags == null ? new HashSet<>() : new HashSet<>(tags);
        prefs(context).edit().putString(KEY_ALIAS, alias).putStringSet(KEY_TAGS, copy).apply();
        reply(callback, alias, copy);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void reply(final TagAliasCallback callback, final String alias, final Set<String> tags) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
        }
    }
}
