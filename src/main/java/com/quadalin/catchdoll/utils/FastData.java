package com.quadalin.catchdoll.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The signed-in user's session and the app's switches, kept in shared preferences. Strings read
 * "" when unset, so they can go straight into a request header or a TextUtils check.
 */
public class FastData {

    private static SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences("catchdoll", Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        return sp().getString(key, "");
    }

    private static void put(String key, String value) {
        sp().edit().putString(key, value == null ? "" : value).apply();
    }

    public static String getUserId() { return get("uid"); }

    public static void setUserId(String uid) { put("uid", uid); }

    public static String getTokenLg() { return get("token_lg"); }

    public static void setTokenLg(String token) { put("token_lg", token); }

    /** The IM token. */
    public static String getToken() { return get("token_rcloud"); }

    public static void setToken(String token) { put("token_rcloud", token); }

    public static String getMobile() { return get("mobile"); }

    public static void setMobile(String mobile) { put("mobile", mobile); }

    public static String getAvatar() { return get("avatar"); }

    public static void setAvatar(String avatar) { put("avatar", avatar); }

    public static String getName() { return get("name"); }

    public static void setName(String name) { put("name", name); }

    public static String getInviteCode() { return get("invite_code"); }

    public static void setInviteCode(String code) { put("invite_code", code); }

    public static String getchannelId() { return get("channel_id"); }

    public static void setchannelId(String channelId) { put("channel_id", channelId); }

    /** Background music, on until the user turns it off. */
    public static boolean getMusicbg() { return sp().getBoolean("music_bg", true); }

    public static void setMusicbg(boolean on) { sp().edit().putBoolean("music_bg", on).apply(); }

    public static boolean getSoundflag() { return sp().getBoolean("sound_flag", true); }

    public static void setSoundflag(boolean on) { sp().edit().putBoolean("sound_flag", on).apply(); }

    /** JSON object of pinned chats, keyed by target id. */
    public static String getChatTop() { return get("chat_top"); }

    public static void setChatTop(String json) { put("chat_top", json); }

    /** JSON object of red packets received, keyed by conversation target. */
    public static String getRpReceiver() { return get("rp_receiver"); }

    public static void setRpReceiver(String json) { put("rp_receiver", json); }

    /** JSON object of group red packets opened, keyed by group id (comma-separated packet ids). */
    public static String getGRpReceiver() { return get("group_rp_receiver"); }

    public static void setGRpReceiver(String json) { put("group_rp_receiver", json); }

    /** JSON object of transfers received, keyed by conversation target. */
    public static String getZzReceiver() { return get("zz_receiver"); }

    public static void setZzReceiver(String json) { put("zz_receiver", json); }

    /** JSON object of red packets that are all claimed, keyed by packet id. */
    public static String getOver() { return get("over"); }

    public static void setOver(String json) { put("over", json); }

    public static String getIds() { return get("ids"); }

    public static void setIds(String ids) { put("ids", ids); }

    /** Ends the session: the user and its tokens are forgotten; the app's switches stay. */
    public static void clearUser() {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : new String[]{"uid", "token_lg", "token_rcloud", "mobile", "avatar", "name", "invite_code"}) {
            editor.remove(key);
        }
        editor.apply();
    }
}
