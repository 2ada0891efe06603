/*
 * Stand-in for the io.rong.imkit library (IM kit), written for this project.
 * User and group info: the cache first, then the provider the app registered (its answer is cached
 * when the app asked for caching).
 */
package io.rong.imkit.userInfoCache;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        return RongIM.getInstance().lookUpUserInfo(userId);
    }

    public Group getGroupInfo(String groupId) {
        return RongIM.getInstance().lookUpGroupInfo(groupId);
    }
}
