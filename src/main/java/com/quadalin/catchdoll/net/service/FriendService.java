/*
 * Retrofit endpoints for friends and red packets: friend lists, applications, search, aliases and
 * descriptions, deletion, and sending, grabbing and reading red packets. Some paths start with a
 * slash and resolve from the host root, while others resolve under the base URL's path, so a base
 * URL that has a path affects the two groups differently. Methods returning raw Result leave the
 * payload untyped.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.db.model.FriendDescription;
import com.quadalin.catchdoll.db.model.FriendShipInfo;
import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.model.AddFriendResult;
import com.quadalin.catchdoll.model.GetContactInfoResult;
import com.quadalin.catchdoll.model.ListResult;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.SearchFriendInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface FriendService {

    @POST("friendship/set_display_name")
    LiveData<Result> setFriendAlias(@Body RequestBody requestBody);


    @POST("/app/userFriend/del/{friendId}")
    LiveData<Result> deleteFriend(@Path("friendId") String friendId);

    /**
     * 删除多个好友。
     */
    @POST("friendship/batch_delete")
    LiveData<Result> deleteMultiFriend(@Body RequestBody requestBody);


    @POST("friendship/get_contacts_info")
    LiveData<Result<List<GetContactInfoResult>>> getContactsInfo(@Body RequestBody body);

    /**
     * 新的朋友列表
     */
    @POST("/app/userFriend/applyList")
    LiveData<Result<ListResult<FriendShipInfo>>> getNewFriendList();

    /**
     * The search text is URL-encoded into one path segment, so characters such as a slash or a
     * space are escaped rather than splitting the path.
     */
    @POST("/app/userFriend/searchFriend/{search}")
    LiveData<Result<SearchFriendInfo>> searchFriend(@Path("search") String search);

    @POST("/app/userFriend/addFriendDecrypt")
    LiveData<Result<AddFriendResult>> inviteFriend(@Body RequestBody requestBody);

    @POST("/app/userFriend/applyUser")
    LiveData<Result<Boolean>> agreeFriend(@Body RequestBody requestBody);

    /**
     * Result<Void> means no data is expected back, only the outcome.
     */
    @POST("/app/userFriend/refuseUser/{id}")
    LiveData<Result<Void>> ingoreFriend(@Path("id") String id);

    @POST("/app/userFriend/clearApplyList")
    LiveData<Result<Void>> clearNewFriends();

    @POST("/app/userFriend/friendInfo/update")
    LiveData<Result<Void>> setFriendDescription(@Body RequestBody requestBody);

    /**
     * Posts to the same friendInfo path as UserService.getUserInfo and returns the data as an
     * unparsed String.
     */
    @POST("/app/userFriend/friendInfo")
    LiveData<Result<String>> getFriendInfo(@Body RequestBody requestBody);

    /**
     * 拉取好友描述信息
     */
    @POST("friendship/get_friend_description")
    LiveData<Result<FriendDescription>> getFriendDescription(@Body RequestBody body);
    /**
     * 拉取好友列表
     */
    @POST("/app/userFriend/list")
    LiveData<Result<List<UserInfo>>> getAllFriendList();

    /**
     * Sending to one user and sending to a group use separate endpoints, and both return the
     * packet as RedPackBean.
     */
    @POST("app/redPacket/sendUserPacket")
    LiveData<Result<RedPackBean>> sendUserPacket(@Body RequestBody body);

    @POST("app/redPacket/sendGroupPacket")
    LiveData<Result<RedPackBean>> sendGroupPacket(@Body RequestBody body);

    /**
     * Grabbing a packet needs only its id in the path, and user and group packets use different
     * grab endpoints.
     */
    @POST("app/redPacket/robUserPacket/{redPacketId}")
    LiveData<Result<RedPackBean>> robUserPacket(@Path("redPacketId") String redPacketId);

    @POST("app/redPacket/robGroupPacket/{redPacketId}")
    LiveData<Result<RedPackBean>> robGroupPacket(@Path("redPacketId") String redPacketId);

    @POST("app/redPacket/getRedPacket/{redPacketId}")
    LiveData<Result<RedPackBean>> getRedPacket(@Path("redPacketId") String redPacketId);
}
