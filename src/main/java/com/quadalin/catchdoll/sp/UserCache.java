package com.quadalin.catchdoll.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.quadalin.catchdoll.model.UserCacheInfo;

/**
 * Keeps the last signed-in account (UserCacheInfo) in the app's shared preferences, as JSON.
 */
public class UserCache {
    private static final String KEY = "last_login_user";
    private final SharedPreferences mSp;

    public UserCache(Context context) {
        mSp = context.getSharedPreferences("user_cache", Context.MODE_PRIVATE);
    }

    public void saveUserCache(UserCacheInfo info) {
        mSp.edit().putString(KEY, new Gson().toJson(info)).apply();
    }

    /** The saved account, or null if none was saved. */
    public UserCacheInfo getUserCache() {
        String json = mSp.getString(KEY, null);
        return json == null ? null : new Gson().fromJson(json, UserCacheInfo.class);
    }

    public void logoutClear() {
        mSp.edit().remove(KEY).apply();
    }
}
