/*
 * Stand-in for the io.rong.imkit library, written for this project.
 * Keeps the user info handed to refreshUserInfoCache in memory, keyed by user id.
 */
package io.rong.imkit;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    final Map<String, UserInfo> userInfoCache = new ConcurrentHashMap<>();

    private RongIM() {
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo != null && userInfo.getUserId() != null) {
            userInfoCache.put(userInfo.getUserId(), userInfo);
        }
    }
}
