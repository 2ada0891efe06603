/*
 * Retrofit endpoints for accounts and profiles: verification codes, registration, login and token
 * retrieval, profile fields, uploads, passwords, blacklist, devices, contact groups and VIP rules.
 * Most calls return LiveData, but getToken returns a Retrofit Call, so a caller can run it
 * synchronously with execute or asynchronously with enqueue. Leading-slash paths resolve from the
 * host root, and the others resolve under the base URL's path. Methods returning raw Result leave
 * the payload untyped.
 */
package com.quadalin.catchdoll.net.service;

import androidx.lifecycle.LiveData;

import com.quadalin.catchdoll.db.model.GroupEntity;
import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.model.DeviceInfoBean;
import com.quadalin.catchdoll.model.GetPokeResult;
import com.quadalin.catchdoll.model.LoginResult;
import com.quadalin.catchdoll.model.RegionResult;
import com.quadalin.catchdoll.model.RegisterResult;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.UploadBean;
import com.quadalin.catchdoll.model.UploadTokenResult;
import com.quadalin.catchdoll.model.VerifyResult;
import com.quadalin.catchdoll.model.VipRulesResult;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface UserService {

    @POST("/app/user/sendCode")
    LiveData<Result<String>> sendCode(@Body RequestBody body);

    @POST("/app/user/register")
    LiveData<Result<RegisterResult>> register(@Body RequestBody requestBody);

    @POST("/app/user/login")
    LiveData<Result<LoginResult>> loginLiveData(@Body RequestBody requestBody);

    /**
     * 获取登录 Token
     */
    @POST("/app/user/getToken")
    Call<Result<LoginResult>> getToken();

    /**
     * Shares the friendInfo path with FriendService.getFriendInfo and likewise returns the data as
     * an unparsed String.
     */
    @POST("/app/userFriend/friendInfo")
    LiveData<Result<String>> getUserInfo(@Body RequestBody requestBody);

    /**
     * 检查手机号是否可用
     */
    @POST("user/check_phone_available")
    LiveData<Result<Boolean>> checkPhoneAvailable(@Body RequestBody body);

    /**
     * Resolves under the base URL's path because it lacks a leading slash, unlike the /app/user
     * endpoints.
     */
    @GET("user/regionlist")
    LiveData<Result<List<RegionResult>>> getRegionList();

    /**
     * 设置头像
     */
    @POST("/app/user/setHeadImg")
    LiveData<Result> setPortrait(@Body RequestBody requestBody);


    /**
     * 设置昵称
     */
    @POST("/app/user/setNickName")
    LiveData<Result> setMyNickName(@Body RequestBody requestBody);

    /**
     * Each profile setter posts a caller-built body; these raw Result types carry no typed data,
     * while setRegion returns a String.
     */
    @POST("app/user/setCloudId")
    LiveData<Result> setStAccount(@Body RequestBody requestBody);

    @POST("app/user/setGender")
    LiveData<Result> setGender(@Body RequestBody requestBody);

    @POST("app/user/setRegion")
    LiveData<Result<String>> setRegion(@Body RequestBody requestBody);

    /**
     * Cancellation is a POST with no body or parameters, so the request itself does not name the
     * account.
     */
    @POST("app/user/cancellation")
    LiveData<Result<String>> cancellation();

    @Multipart
    @POST("/common/app/upload")
    LiveData<UploadBean> commonUpload(@Part MultipartBody.Part file);


    /**
     * 获取图片上传 Token
     *
     * @return IMG Token
     */
    @GET("user/get_image_token")
    LiveData<Result<UploadTokenResult>> getImageUploadToken();

    /**
     * 设置接收戳一下消息状态
     */
    @POST("user/set_poke")
    LiveData<Result> setReceivePokeMessageStatus(@Body RequestBody requestBody);

    /**
     * 获取接收戳一下消息状态
     */
    @GET("user/get_poke")
    LiveData<Result<GetPokeResult>> getReceivePokeMessageStatus();

    /**
     * This posts to user/reset_password, while resetPassword2 posts to app/user/forgetPassword, so
     * the two are separate endpoints.
     */
    @POST("user/reset_password")
    LiveData<Result<String>> resetPassword(@Body RequestBody body);

    @POST("user/verify_code_yp")
    LiveData<Result<VerifyResult>> verifyCode(@Body RequestBody body);


    /**
     * Listing groups for contacts is a POST with no body.
     */
    @POST("app/group/favGroups")
    LiveData<Result<List<GroupEntity>>> getGroupListInContact();

    /**
     * 登录验证码校验
     */
    @POST("app/user/loginVerification")
    LiveData<Result<LoginResult>> loginVerification(@Body RequestBody body);

    /**
     * The payment password has its own update and forget endpoints under the wallet path, separate
     * from changePassword and resetPassword2.
     */
    @POST("app/userWallet/updatePayPassword")
    LiveData<Result<String>> updatePayPassword(@Body RequestBody body);

    @POST("app/userWallet/forgetPayPassword")
    LiveData<Result<String>> forgetPayPassword(@Body RequestBody body);
    /**
     * 获取黑名单
     */
    @POST("/app/userFriend/blackList")
    LiveData<Result<List<UserInfo>>> getFriendBlackList();

    /**
     * 加入黑名单
     */
    @POST("/app/userFriend/addBlack/{friendId}")
    LiveData<Result> addToBlackList(@Path("friendId") String friendId);

    /**
     * 移出黑名单
     */
    @POST("/app/userFriend/refuseBlack/{friendId}")
    LiveData<Result> removeFromBlackList(@Path("friendId") String friendId);

    @POST("app/user/getDeviceInfos")
    LiveData<Result<List<DeviceInfoBean>>> getDeviceInfo();

    /**
     * This is the only DELETE here; it removes a device entry by the id in the path and returns a
     * String result.
     */
    @DELETE("app/user/delDeviceInfo/{id}")
    LiveData<Result<String>> delDeviceInfo(@Path("id") String id);

    @POST("app/user/changePassword")
    LiveData<Result> changePassword(@Body RequestBody body);

    @POST("app/user/forgetPassword")
    LiveData<Result<String>> resetPassword2(@Body RequestBody body);

    /**
     * Opening VIP posts a caller-built body, while vipGetRules reads the rule list with a GET.
     */
    @POST("app/vip/openVip")
    LiveData<Result<String>> vipOpenVip(@Body RequestBody body);

    @GET("app/vip/getRules")
    LiveData<Result<List<VipRulesResult>>> vipGetRules();
}
