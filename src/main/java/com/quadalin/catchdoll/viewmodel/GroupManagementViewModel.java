/*
 * Builds one group's screen state from GroupTask: the group info and the member list are requested
 * once in the constructor, while the ban list, red packets and ban changes are requested on
 * demand, each fed into its own SingleSourceLiveData. The member list is split into the owner and
 * everyone else from one filtered source, and a successful removal from the ban list starts a
 * fresh ban-list request.
 */
package com.quadalin.catchdoll.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.quadalin.catchdoll.RedPack.bean.GroupRedPackBean;
import com.quadalin.catchdoll.db.model.GroupEntity;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.task.GroupTask;
import com.quadalin.catchdoll.utils.SingleSourceLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * One group (the id given to the Factory): its info, its owner, the other members, its red packets,
 * and the members barred from claiming red packets, with adding and removing them. Removing one
 * reloads the list.
 */
public class GroupManagementViewModel extends AndroidViewModel {
    private final String mGroupId;
    private final GroupTask mGroupTask;
    private final MediatorLiveData<GroupEntity> mGroupInfo = new MediatorLiveData<>();
    private final MediatorLiveData<GroupMember> mGroupOwner = new MediatorLiveData<>();
    private final MediatorLiveData<List<GroupMember>> mMembersWithoutOwner = new MediatorLiveData<>();
    public final SingleSourceLiveData<Resource<List<GroupMember>>> groupBanRobbing = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Void>> addBanRobbingResult = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<Void>> removeBanRobbingResult = new SingleSourceLiveData<>();
    public final SingleSourceLiveData<Resource<List<GroupRedPackBean>>> groupPacketResult = new SingleSourceLiveData<>();

    public GroupManagementViewModel(String groupId, @NonNull Application application) {
        super(application);
        mGroupId = groupId;
        mGroupTask = new GroupTask(application);
        LiveData<Resource<GroupEntity>> info = mGroupTask.groupInfo(groupId);
        // Only successful results reach the group info; loading and error states are dropped, so
        // observers see just data.
        mGroupInfo.addSource(info, resource -> {
            if (resource.status == Status.SUCCESS) {
                mGroupInfo.setValue(resource.data);
            }
        });
        LiveData<Resource<List<GroupMember>>> members = mGroupTask.groupMembers(groupId);
        // Keeps only successful, non-null member lists, so the owner and non-owner mediators below
        // never receive null or loading states.
        MediatorLiveData<List<GroupMember>> loaded = new MediatorLiveData<>();
        loaded.addSource(members, resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                loaded.setValue(resource.data);
            }
        });
        // Checks every member; if more than one has the owner role the last one found becomes the
        // value, and a list with no owner leaves the previous value in place.
        mGroupOwner.addSource(loaded, list -> {
            for (GroupMember member : list) {
                if (member.getRole() == GroupMember.ROLE_OWNER) {
                    mGroupOwner.setValue(member);
                }
            }
        });
        // Each new list rebuilds the non-owners from scratch, so the value is an empty list, not
        // missing, when the owner is the only member.
        mMembersWithoutOwner.addSource(loaded, list -> {
            List<GroupMember> others = new ArrayList<>();
            for (GroupMember member : list) {
                if (member.getRole() != GroupMember.ROLE_OWNER) {
                    others.add(member);
                }
            }
            mMembersWithoutOwner.setValue(others);
        });
    }

    public LiveData<GroupEntity> getGroupInfo() {
        return mGroupInfo;
    }

    public LiveData<GroupMember> getGroupOwner() {
        return mGroupOwner;
    }

    public LiveData<List<GroupMember>> getGroupMembersWithoutGroupOwner() {
        return mMembersWithoutOwner;
    }

    /**
     * Takes the group id from the caller rather than using mGroupId, so the caller decides which
     * group's ban list is loaded.
     */
    public void requestGroupBanRobbing(String groupId) {
        groupBanRobbing.setSource(mGroupTask.banRobbingList(groupId));
    }

    public void getGroupPacketList(String groupId) {
        groupPacketResult.setSource(mGroupTask.groupPacketList(groupId));
    }

    /**
     * Uses the id given to the Factory, unlike the removal below, which takes its group id from
     * the caller.
     */
    public void addBanRobbing(List<String> userIds) {
        addBanRobbingResult.setSource(mGroupTask.addBanRobbing(mGroupId, userIds));
    }

    /**
     * Wraps the removal so that on success the ban list is requested again for the same group; the
     * removal's own result is set first, then the reload starts.
     */
    public void deleteBanRobbing(GroupMember member, String groupId) {
        MediatorLiveData<Resource<Void>> result = new MediatorLiveData<>();
        LiveData<Resource<Void>> call = mGroupTask.removeBanRobbing(groupId, member.getUserId());
        result.addSource(call, resource -> {
            result.setValue(resource);
            if (resource.status == Status.SUCCESS) {
                requestGroupBanRobbing(groupId);
            }
        });
        // Observers of removeBanRobbingResult see every state of the removal, loading, error or
        // success, unchanged.
        removeBanRobbingResult.setSource(result);
    }

    /**
     * Passes the group id into the constructor, which the default factory cannot do.
     */
    public static class Factory implements ViewModelProvider.Factory {
        private final String mGroupId;
        private final Application mApplication;

        public Factory(String groupId, Application application) {
            mGroupId = groupId;
            mApplication = application;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new GroupManagementViewModel(mGroupId, mApplication);
        }
    }
}
