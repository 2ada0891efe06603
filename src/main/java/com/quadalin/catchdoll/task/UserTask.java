/*
 * Wraps the account endpoints of UserService as LiveData of Resource: devices, SMS codes, login,
 * registration, passwords, file upload, profile and VIP. Most methods put their arguments into a
 * HashMap inside createCall and turn it into a JSON body with RetrofitUtil.createJsonRequest. They
 * then return the NetworkOnlyResource's stream. Two methods differ: upload drives a multipart
 * request through its own MediatorLiveData and maps the service's UploadBean itself. getUserInfo
 * chains a MediatorLiveData onto the network stream to parse the returned JSON string into
 * UserInfo.
 */
package com.quadalin.catchdoll.task;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.google.gson.Gson;
import com.quadalin.catchdoll.db.model.UserInfo;
import com.quadalin.catchdoll.model.DeviceInfoBean;
import com.quadalin.catchdoll.model.VipRulesResult;
import com.quadalin.catchdoll.model.LoginResult;
import com.quadalin.catchdoll.model.RegisterResult;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Result;
import com.quadalin.catchdoll.model.UploadBean;
import com.quadalin.catchdoll.net.HttpClientManager;
import com.quadalin.catchdoll.net.RetrofitUtil;
import com.quadalin.catchdoll.net.service.UserService;
import com.quadalin.catchdoll.utils.NetworkOnlyResource;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * Calls of the signed-in user's account through UserService. Each method builds a new
 * NetworkOnlyResource, so results are never shared between calls.
 */
public class UserTask {
    /**
     * Created once in the constructor from the shared HttpClientManager client; every request in
     * this class goes through it.
     */
    private UserService mUserService;
    /**
     * Read only in the constructor, to reach HttpClientManager.
     */
    private Context mContext;

    public UserTask(Context context) {
        mContext = context;
        mUserService = HttpClientManager.getInstance(mContext)
                .getClient()
                .createService(UserService.class);
    }

    /**
     * description 登录设备列表
     */
    public LiveData<Resource<List<DeviceInfoBean>>> getDeviceInfo() {
        return new NetworkOnlyResource<List<DeviceInfoBean>, Result<List<DeviceInfoBean>>>() {
            @Override
            protected LiveData<Result<List<DeviceInfoBean>>> createCall() {
                return mUserService.getDeviceInfo();
            }
        }.asLiveData();
    }

    /**
     * description 删除登录设备
     */
    public LiveData<Resource<String>> delDeviceInfo(String id) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                // The id is captured by the anonymous class and passed as is; no JSON body is
                // built.
                return mUserService.delDeviceInfo(id);
            }
        }.asLiveData();
    }

    /**
     * description 发送短信验证码; type: 0 register, 1 login, 3 reset password, 4 new device
     */
    public LiveData<Resource<String>> sendCode(String region, String phone, String type) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                // Keys are the JSON field names; type stays a string, e.g. "1" for a login code as
                // listed above.
                HashMap<String, Object> map = new HashMap<>();
                map.put("region", region);
                map.put("phone", phone);
                map.put("type", type);
                return mUserService.sendCode(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 密码登录
     */
    public LiveData<Resource<LoginResult>> login(String region, String phone, String password) {
        return new NetworkOnlyResource<LoginResult, Result<LoginResult>>() {
            @Override
            protected LiveData<Result<LoginResult>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("region", region);
                map.put("phone", phone);
                map.put("password", password);
                // Calls loginLiveData, whose reply is already the LiveData of Result that
                // createCall must return.
                return mUserService.loginLiveData(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 验证码登录
     */
    public LiveData<Resource<LoginResult>> loginVerification(String region, String phone, String code) {
        return new NetworkOnlyResource<LoginResult, Result<LoginResult>>() {
            @Override
            protected LiveData<Result<LoginResult>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("region", region);
                map.put("phone", phone);
                // The SMS code takes the place of the password; region and phone go under the same
                // keys as in login.
                map.put("code", code);
                return mUserService.loginVerification(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 注册
     */
    public LiveData<Resource<RegisterResult>> register(String region, String phone, String code,
                                                       String nickname, String password, String portraitUri) {
        return new NetworkOnlyResource<RegisterResult, Result<RegisterResult>>() {
            @Override
            protected LiveData<Result<RegisterResult>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("region", region);
                map.put("phone", phone);
                map.put("code", code);
                map.put("nickname", nickname);
                map.put("password", password);
                // All six keys are always put, so a null portraitUri still goes into the map.
                map.put("portraitUri", portraitUri);
                return mUserService.register(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 忘记密码: the new password, confirmed by the SMS code sent to the phone
     */
    public LiveData<Resource<String>> resetPassword2(String phone, String oldPassword, String newPassword, String code) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                // When oldPassword is null the key is left out entirely, so the body holds only
                // phone, password and code.
                if (oldPassword != null) {
                    map.put("oldPassword", oldPassword);
                }
                // The new password is sent under the key password, not newPassword.
                map.put("password", newPassword);
                map.put("code", code);
                return mUserService.resetPassword2(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 上传文件; success carries the stored file's URL
     */
    public LiveData<Resource<String>> upload(File file) {
        MediatorLiveData<Resource<String>> result = new MediatorLiveData<>();
        // LOADING with no data is set before the request is even built, so observers see progress
        // at once.
        result.setValue(Resource.loading(null));
        RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
        LiveData<UploadBean> call = mUserService.commonUpload(
                MultipartBody.Part.createFormData("file", file.getName(), body));
        result.addSource(call, bean -> {
            // The source is dropped on the first reply, so at most one SUCCESS or ERROR follows
            // the LOADING.
            result.removeSource(call);
            // Only a non-null bean whose code equals Result.SUCCESS_CODE counts as success; its
            // url becomes the data.
            if (bean != null && bean.code == Result.SUCCESS_CODE) {
                result.setValue(Resource.success(bean.url));
            } else {
                // A null bean gives code -1 with the fixed message 上传失败. Otherwise the server's
                // own code and msg pass through, e.g. code 500 with msg x gives error(500, x,
                // null).
                result.setValue(Resource.error(bean == null ? -1 : bean.code, bean == null ? "上传失败" : bean.msg, null));
            }
        });
        return result;
    }

    /**
     * description 用户信息; the service returns the user as a JSON string, read here into UserInfo
     */
    public LiveData<Resource<UserInfo>> getUserInfo(String userId) {
        // The inner stream carries the raw JSON string from the service; result below re-emits
        // each of its values with the string parsed.
        LiveData<Resource<String>> call = new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("userId", userId);
                return mUserService.getUserInfo(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
        MediatorLiveData<Resource<UserInfo>> result = new MediatorLiveData<>();
        result.addSource(call, resource -> {
            UserInfo info = null;
            // A null string is not parsed and yields null info, e.g. for a LOADING or ERROR value
            // that has no data.
            if (resource.data != null) {
                try {
                    info = new Gson().fromJson(resource.data, UserInfo.class);
                } catch (RuntimeException e) {
                    info = null;
                }
            }
            // Status, message and code are copied unchanged; only the data is replaced.
            result.setValue(new Resource<>(resource.status, info, resource.message, resource.code));
        });
        return result;
    }

    /**
     * description 注销账号
     */
    public LiveData<Resource<String>> cancellation() {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                // No body is sent; the service method takes no parameters.
                return mUserService.cancellation();
            }
        }.asLiveData();
    }

    /**
     * description 设置支付密码; oldPassword is sent only when given
     */
    public LiveData<Resource<String>> updatePayPassword(String password, String oldPassword) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("password", password);
                // Omitted from the body when null, so the body then holds only password.
                if (oldPassword != null) {
                    map.put("oldPassword", oldPassword);
                }
                return mUserService.updatePayPassword(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description 忘记支付密码: a new pay password, confirmed by the SMS code sent to the phone
     */
    public LiveData<Resource<String>> forgetPayPassword(String phone, String code, String password) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("phone", phone);
                map.put("code", code);
                map.put("password", password);
                // phone, code and password go as JSON fields; unlike updatePayPassword, no old
                // password is sent.
                return mUserService.forgetPayPassword(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }

    /**
     * description VIP 套餐
     */
    public LiveData<Resource<List<VipRulesResult>>> vipGetRules() {
        return new NetworkOnlyResource<List<VipRulesResult>, Result<List<VipRulesResult>>>() {
            @Override
            protected LiveData<Result<List<VipRulesResult>>> createCall() {
                return mUserService.vipGetRules();
            }
        }.asLiveData();
    }

    /**
     * description 开通 VIP, paid from the wallet with the pay password
     */
    public LiveData<Resource<String>> vipOpenVip(String password, String ruleId) {
        return new NetworkOnlyResource<String, Result<String>>() {
            @Override
            protected LiveData<Result<String>> createCall() {
                HashMap<String, Object> map = new HashMap<>();
                map.put("password", password);
                // The plan id is sent under the key id, alongside the pay password that pays for
                // it from the wallet.
                map.put("id", ruleId);
                return mUserService.vipOpenVip(RetrofitUtil.createJsonRequest(map));
            }
        }.asLiveData();
    }
}
