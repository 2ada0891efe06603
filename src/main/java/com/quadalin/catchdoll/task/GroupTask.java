/*
 * Turns group ids and member ids into group requests: the group's info, members, red packets and
 * bar list, plus adding and removing bars. Each reply reaches the caller as LiveData of a Resource
 * wrapping the Result's data. The service proxy is made once in the constructor from the shared
 * client. Reads pass the group id in the URL path, while the two bar-list changes send a JSON body
 * built from a map.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.RedPack.bean.GroupRedPackBean;
import com.quadalin.catchdoll.db.model.GroupEntity;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.GroupService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.HashMap;
import java.util.List;

/**
 * Calls of a group through GroupService. Each method builds a new NetworkOnlyResource.
 */
public class GroupTask {
    /**
     * Built from the client that was current at construction, so a later base-URL change does not
     * affect this task.
     */
    private GroupService mGroupService;
    private Context mContext;

    public GroupTask(Context context) {
        mContext = context;
        mGroupService = HttpClientManager.getInstance(mContext)
                .getClient()
                .createService(GroupService.class);
    }

    public LiveData<Resource<GroupEntity>> groupInfo(String groupId) {
        return new NetworkOnlyResource<GroupEntity, Result<GroupEntity>>() {
            @Override
            protected LiveData<Result<GroupEntity>> createCall() {
                return mGroupService.groupInfo(groupId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<List<GroupMember>>> groupMembers(String groupId) {
        return new NetworkOnlyResource<List<GroupMember>, Result<List<GroupMember>>>() {
            @Override
            protected LiveData<Result<List<GroupMember>>> createCall() {
                return mGroupService.groupMembers(groupId);
            }
        }.asLiveData();
    }

    /**
     * description 禁止领取红包的成员
     */
    public LiveData<Resource<List<GroupMember>>> banRobbingList(String groupId) {
        return new NetworkOnlyResource<List<GroupMember>, Result<List<GroupMember>>>() {
            @Override
            protected LiveData<Result<List<GroupMember>>> createCall() {
                // This lists the members currently barred in this group.
                return mGroupService.banRobbingList(groupId);
            }
        }.asLiveData();
    }

    /**
     * For groupId "g1" and userIds [u1, u2], the body is {"groupId":"g1","userIds":["u1","u2"]};
     * the list is sent as a JSON array.
     */
    public LiveData<Resource<Void>> addBanRobbing(String groupId, List<String> userIds) {
        return new NetworkOnlyResource<Void, Result<Void>>() {
            @Override
            protected LiveData<Result<Void>> createCall() {
                // The map is built inside createCall from the captured arguments, so its contents
                // are fixed by what the caller passed.
                HashMap<String, Object> map = new HashMap<>();
                map.put("groupId", groupId);
                map.put("userIds", userIds);
                return mGroupService.addBanRobbing(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * This takes a single member under the key userId, unlike the userIds list used by
     * addBanRobbing.
     */
    public LiveData<Resource<Void>> removeBanRobbing(String groupId, String userId) {
        return new NetworkOnlyResource<Void, Result<Void>>() {
            @Override
            protected LiveData<Result<Void>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("groupId", groupId);
                map.put("userId", userId);
                // Gson's default settings leave out map entries whose value is null, so a null
                // userId is sent without that key.
                return mGroupService.removeBanRobbing(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * Returns the group's red-packet list as a Resource of GroupRedPackBean items.
     */
    public LiveData<Resource<List<GroupRedPackBean>>> groupPacketList(String groupId) {
        return new NetworkOnlyResource<List<GroupRedPackBean>, Result<List<GroupRedPackBean>>>() {
            @Override
            protected LiveData<Result<List<GroupRedPackBean>>> createCall() {
                return mGroupService.groupPacketList(groupId);
            }
        }.asLiveData();
    }
}
