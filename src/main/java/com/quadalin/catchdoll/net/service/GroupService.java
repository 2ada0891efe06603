package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.RedPack.bean.GroupRedPackBean;
import com.quadalin.catchdoll.db.model.GroupEntity;
import com.quadalin.catchdoll.model.GroupMember;
import com.quadalin.catchdoll.model.Result;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * A group's info, members and red packets, and the members barred from claiming its red packets.
 * Paths resolve under the base URL's path.
 */
public interface GroupService {

    @GET("app/group/{groupId}")
    LiveData<Result<GroupEntity>> groupInfo(@Path("groupId") String groupId);

    @GET("app/group/members/{groupId}")
    LiveData<Result<List<GroupMember>>> groupMembers(@Path("groupId") String groupId);

    /**
     * The members barred from claiming red packets in the group.
     */
    @GET("app/group/banRobbing/{groupId}")
    LiveData<Result<List<GroupMember>>> banRobbingList(@Path("groupId") String groupId);

    /**
     * Body: groupId and userIds (the members to bar).
     */
    @POST("app/group/banRobbing/add")
    LiveData<Result<Void>> addBanRobbing(@Body RequestBody body);

    /**
     * Body: groupId and userId (the member to let claim again).
     */
    @POST("app/group/banRobbing/remove")
    LiveData<Result<Void>> removeBanRobbing(@Body RequestBody body);

    /**
     * The red packets sent in the group, newest first, with each one's status for the caller.
     */
    @GET("app/group/redPacket/{groupId}")
    LiveData<Result<List<GroupRedPackBean>>> groupPacketList(@Path("groupId") String groupId);
}
