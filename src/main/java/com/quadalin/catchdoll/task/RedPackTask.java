/*
 * Sends red packets to a user or a group, grabs one, and looks one up, all through FriendService.
 * Each method returns LiveData of a Resource of RedPackBean. The send methods build a JSON body
 * from a map of their arguments, while grab and lookup pass only the packet id. The service proxy
 * is made once in the constructor from the shared client.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.RedPack.bean.RedPackBean;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.FriendService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import java.util.HashMap;

/**
 * Red packets through the wallet: send to a user or a group, grab one, look one up.
 */
public class RedPackTask {
    private final FriendService mFriendService;

    public RedPackTask(Context context) {
        // Built from the client that was current when this task was created, so a later base-URL
        // change does not reach it.
        mFriendService = HttpClientManager.
                getInstance(context).
                getClient().
                createService(FriendService.class);
    }

    /**
     * Money is a String, so it goes out as a JSON string ("8.88" becomes "money":"8.88"), while
     * cover is an int and goes out as a number (2 becomes "cover":2).
     */
    public LiveData<Resource<RedPackBean>> sendUserPacket(String money, String notes, String toUserId, String password, int cover) {
        return new NetworkOnlyResource<RedPackBean, Result<RedPackBean>>() {
            @Override
            protected LiveData<Result<RedPackBean>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("money", money);
                map.put("notes", notes);
                map.put("toUserId", toUserId);
                // The password is placed in the body exactly as passed in.
                map.put("password", password);
                map.put("cover", cover);
                return mFriendService.sendUserPacket(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /** toUserId, when not null, is the one member of the group who may take the packet. */
    public LiveData<Resource<RedPackBean>> sendGroupPacket(String money, String number, String notes, String groupId,
                                                           String password, int cover, String toUserId) {
        // Here number is a String too, so a count of 5 passed as "5" is sent as the JSON string
        // "5", not the number 5.
        return new NetworkOnlyResource<RedPackBean, Result<RedPackBean>>() {
            @Override
            protected LiveData<Result<RedPackBean>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("money", money);
                map.put("number", number);
                map.put("notes", notes);
                map.put("groupId", groupId);
                map.put("password", password);
                map.put("cover", cover);
                // A null toUserId leaves the key out of the body entirely, while a non-null value,
                // even an empty string, is sent.
                if (toUserId != null) {
                    map.put("toUserId", toUserId);
                }
                return mFriendService.sendGroupPacket(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * Only the packet id is passed; the caller chooses between robUserPacket and robGroupPacket
     * according to where the packet was sent.
     */
    public LiveData<Resource<RedPackBean>> robUserPacket(String redPacketId) {
        return new NetworkOnlyResource<RedPackBean, Result<RedPackBean>>() {
            @Override
            protected LiveData<Result<RedPackBean>> createCall() {
                return mFriendService.robUserPacket(redPacketId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<RedPackBean>> robGroupPacket(String redPacketId) {
        return new NetworkOnlyResource<RedPackBean, Result<RedPackBean>>() {
            @Override
            protected LiveData<Result<RedPackBean>> createCall() {
                return mFriendService.robGroupPacket(redPacketId);
            }
        }.asLiveData();
    }

    /**
     * Fetches the packet by id through a service method separate from both grab calls.
     */
    public LiveData<Resource<RedPackBean>> getRedPacket(String redPacketId) {
        return new NetworkOnlyResource<RedPackBean, Result<RedPackBean>>() {
            @Override
            protected LiveData<Result<RedPackBean>> createCall() {
                return mFriendService.getRedPacket(redPacketId);
            }
        }.asLiveData();
    }
}
