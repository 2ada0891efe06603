/*
 * Signs the user in through WeChat, or lets them skip to HomeActivity as a guest. On setup it
 * registers the app id with the WeChat SDK and compares the app's signature against a fixed
 * fingerprint; a mismatch only raises a warning dialog. The login button sends an authorization
 * request, and the result comes back as a WeiXin event. That event's code is posted with the
 * channel id to the backend Login2 call, and the screen closes on code 200. getAccessToken and
 * getWeiXinUserInfo form a separate chain that queries WeChat's web API directly and opens
 * HomeActivity at its end.
 */
package com.quadalin.catchdoll.ui.home.activity;

import android.app.AlertDialog;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.ansen.http.net.HTTPCaller;
import com.ansen.http.net.RequestDataCallback;
import com.google.gson.Gson;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity;
import com.quadalin.catchdoll.base.Constant;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.sharewxmodel.WeiXin;
import com.quadalin.catchdoll.sharewxmodel.WeiXinInfo;
import com.quadalin.catchdoll.sharewxmodel.WeiXinToken;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.SignCheck;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/*
 * 登录界面
 * */
public class LoginActivity extends BaseActivity {

    private static final String TAG = "LoginActivity";

    /**
     * Created and registered in initDatas; login() dereferences it, so it depends on initDatas
     * having run first.
     */
    private IWXAPI wxAPI;


    @BindView(R.id.ivyouke)
    ImageView ivyouke;
    @BindView(R.id.ivlogin)
    ImageView ivlogin;

    @Override
    public int getLayoutId() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);//禁止截屏
        return R.layout.activity_login;
    }

    @Override
    public void initDatas() {
        wxAPI = WXAPIFactory.createWXAPI(this, Constant.WECHAT_APPID, true);
        //将应用的appId注册到微信
        wxAPI.registerApp(Constant.WECHAT_APPID);

        //签名校验
        SignCheck mSignCheck = new SignCheck(this,"54:3B:C1:0E:20:7B:F2:0B:D0:B7:2E:3A:7C:75:86:1A:7C:66:0F:DB");
        // A failed check does not stop the screen. The dialog's button has no listener, so the
        // user can dismiss it and carry on.
        boolean isValid = mSignCheck.check();
        if(isValid){
            Log.e(TAG, "initDatas: 签名正常");
        }else {
            Log.e(TAG, "initDatas: 签名不正确");
            new AlertDialog.Builder(this)
                    .setMessage("当前app不安全，请前往官方渠道下载正版app")
                    .setPositiveButton("确定",null)
                    .show();
        }
    }

    @Override
    public void configViews() {
        ivlogin.setOnClickListener(v -> {
            login();

        });
        ivyouke.setOnClickListener(v -> {
            ActivityUtils.startActivity(this, HomeActivity.class);

        });


    }

    //微信登陆回调
    @Subscribe
    public void onEventMainThread(WeiXin event) {
        // With a plain @Subscribe, EventBus calls this method on whichever thread posted the
        // event. The type field picks the case: 1 is login, 2 is share and 3 is payment. Any other
        // type is ignored.
        Log.i("TAG", "收到eventbus请求 type:" + event.getType());
        if (event.getType() == 1) {//表示登录
            Map<String, Object> map = new HashMap<>();
            // The backend receives the one-time WeChat authorization code rather than a token,
            // along with the channel id and the fixed model value "android".
            map.put("code", event.getCode());
            map.put("channel", FastData.getchannelId());//渠道
            map.put("phone_model", "android");
            ToastUtil.show(this, "channel==" + FastData.getchannelId());
            //将map转成json
            Gson gson = new Gson();
            String json = gson.toJson(map);

            // The request runs on an io thread and the result comes back on the main thread, so
            // finish and toasts are safe to call. Errors are logged and shown as a toast.
            Api.getInstanceGson().Login2(json).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())

                    .subscribe(model -> {
                        // Only 200 closes the screen, and only 402 shows the frozen-account toast.
                        // Any other code leaves the screen open with no message.
                        if (model.getCode() == 200) {
                            finish();

                        } else if (model.getCode() == 402) {
                            ToastUtil.show(this, "您的账号被冻结,请联系管理员询问具体情况!");

                        }
                    }, e -> {
                        Log.d("TAG", "", e);
                        ToastUtil.show(this, "登录失败,请稍后重试");
                    });

        } else if (event.getType() == 2) {//表示分享
            // Share result codes are 0 for success, -2 for cancelled and -4 for denied, as the
            // logs say; any other value is not logged.
            int result = event.getErrCode();
            switch (result) {
                case 0:
                    Log.i("ansen", "微信分享成功.....");
                    break;
                case -2:
                    Log.i("ansen", "微信分享取消.....");
                    break;
                case -4:
                    Log.i("ansen", "微信分享被拒绝.....");
                    break;
            }

        } else if (event.getType() == 3) {//表示支付
            int result = event.getErrCode();
            // Only a zero payment result is logged; any other value passes without output.
            if (result == 0) {
                Log.i("ansen", "微信支付成功.....");
            }
        }
    }

    /**
     * Exchanges the authorization code for an access token and openid at WeChat's OAuth endpoint.
     * On errcode 0 it hands the whole token object to getWeiXinUserInfo; otherwise it shows
     * WeChat's error message as a toast.
     */
    public void getAccessToken(String code) {
        //加载网络数据
        String authorization_code = "https://api.weixin.qq.com/sns/oauth2/access_token?appid="
                + Constant.WECHAT_APPID
                + "&secret="
                + Constant.WECHAT_AppSecret
                + "&code="
                + code
                + "&grant_type=authorization_code";
        HTTPCaller.getInstance().get(WeiXinToken.class, authorization_code, null,
                new RequestDataCallback<WeiXinToken>() {
                    @Override
                    public void dataCallback(WeiXinToken obj) {
                        if (obj.getErrcode() == 0) {
                            getWeiXinUserInfo(obj);
                        } else {
                            ToastUtil.show(obj.getErrmsg());
                        }
                    }
                });
    }

    /**
     * Second step of the chain. It fetches the user profile using the token's access_token and
     * openid, logs the avatar URL, openid and unionid, and then opens HomeActivity.
     */
    public void getWeiXinUserInfo(WeiXinToken obj) {
        //加载网络数据
        String authorization_code = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + obj.getAccess_token()
                + "&openid="
                + obj.getOpenid();
        HTTPCaller.getInstance().get(WeiXinInfo.class, authorization_code, null,
                new RequestDataCallback<WeiXinInfo>() {
                    @Override
                    public void dataCallback(WeiXinInfo obj) {

                        Log.i("TAG", "头像地址:" + obj.getHeadimgurl());
                        Log.i("TAG", "openid:" + obj.getOpenid());
                        Log.i("TAG", "unionid:" + obj.getUnionid());
                        ActivityUtils.startActivity(LoginActivity.this, HomeActivity.class);
                    }
                });

    }

    @Override
    public void initToolBar() {
    }

    //登录
    private void login() {
        // The scope "snsapi_userinfo" asks for profile access. WeChat hands the state value back
        // with its response; here it is the current time in milliseconds. The response arrives
        // later as the WeiXin event handled in onEventMainThread.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = String.valueOf(System.currentTimeMillis());
        wxAPI.sendReq(req);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
