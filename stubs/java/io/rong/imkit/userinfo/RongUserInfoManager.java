/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project.
 * User and group info through the same cache and providers as the 2.x-style manager; a member's
 * group nickname is what the app put with refreshGroupUserInfoCache, else null. */
package io.rong.imkit.userinfo;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public UserInfo getUserInfo(String userId) {
        return RongIM.getInstance().lookUpUserInfo(userId);
    }

    public Group getGroupInfo(String groupId) {
        return RongIM.getInstance().lookUpGroupInfo(groupId);
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        return groupUsers.get(groupId + "/" + userId);
    }

    /** The same lookup, used where the name shown is the member's remark in the group. */
    public GroupUserInfo getGroupUserInfo2Remark(String groupId, String userId) {
        return getGroupUserInfo(groupId, userId);
    }

    public void refreshGroupUserInfoCache(GroupUserInfo info) {
        if (info != null) groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
    }
}
