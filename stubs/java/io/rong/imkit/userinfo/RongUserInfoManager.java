/* Stand-in for the io.rong.imkit library (IM kit, 5.x-style packages), written for this project.
 * User and group info through the same cache and providers as the 2.x-style manager; a member's
 * group nickname is what the app put with refreshGroupUserInfoCache, else null. Observers hear each
 * refreshed user, group and group member. */
package io.rong.imkit.userinfo;

import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, GroupUserInfo> groupUsers = new ConcurrentHashMap<>();
    private final List<UserDataObserver> observers = new CopyOnWriteArrayList<>();

    public interface UserDataObserver {
        void onUserUpdate(UserInfo info);

        void onGroupUpdate(Group group);

        void onGroupUserInfoUpdate(GroupUserInfo groupUserInfo);
    }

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
        if (info == null) return;
        groupUsers.put(info.getGroupId() + "/" + info.getUserId(), info);
        for (UserDataObserver o : observers) o.onGroupUserInfoUpdate(info);
    }

    public void addUserDataObserver(UserDataObserver observer) {
        observers.add(observer);
    }

    public void removeUserDataObserver(UserDataObserver observer) {
        observers.remove(observer);
    }

    /** Called by RongIM when it refreshes a user's or a group's cached info. */
    public void notifyUpdate(UserInfo user, Group group) {
        for (UserDataObserver o : observers) {
            if (user != null) o.onUserUpdate(user);
            if (group != null) o.onGroupUpdate(group);
        }
    }
}
