/*
 * Handles sign-in with a phone number and password, and can ask for a verification code as a
 * second step. If a user id is already stored, initDatas skips the form and goes straight to
 * HomeActivity. The login button checks the phone, the password and the agreement checkbox in that
 * order, then sends one login request. If the server replies that it is waiting for a code, the
 * code row appears and a 60-second countdown starts; the user types the code and taps login again.
 * On full success, the session fields are saved, the push alias and chat user cache are updated,
 * and the activity moves to HomeActivity.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.ui.home.activity.HomeActivity;
import com.quadalin.catchdoll.ui.mine.activity.AgreementActivity;
import com.quadalin.catchdoll.utils.ActivityUtils;
import com.quadalin.catchdoll.utils.CountDownTimerUtils;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class Nick_Pwd_LoginActivity extends BaseActivity2 {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.eduser_name)
    EditText eduserName;
    @BindView(R.id.telphone)
    EditText telphone;
    @BindView(R.id.iv_pass)
    ImageView ivPass;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.ed_code)
    EditText edCode;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;

    /**
     * Agreement state, kept in step with the checkbox: 1 when checked, 0 when not. It starts at 0,
     * so login is refused until the box is ticked.
     */
    private int flag;
    private UserInfo userInfo;
    private CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        // FLAG_SECURE stops this window from appearing in screenshots, screen recordings and the
        // recent-apps thumbnail.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        return R.layout.activity_nick__pwd__login;
    }

    @Override
    public void initDatas() {
        Glide.with(this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(ivImage);
        // A stored user id counts as an existing session: the login form is skipped and this
        // activity finishes.
        if (!TextUtils.isEmpty(FastData.getUserId())) {
            ActivityUtils.startActivity(this, HomeActivity.class);
            finish();
        }
    }

    /**
     * Returns null when the Wi-Fi service or its connection info is unavailable. Its only use here
     * is in a log line.
     */
    public String getMacAddress() {
        String Mac = null;
        Context context = getApplicationContext();
        WifiManager cmanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = (cmanager == null) ? null : cmanager.getConnectionInfo();
        if (info != null) {
            return info.getMacAddress();
        }
        return Mac;
    }

    @Override
    public void configViews() {
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    flag = 1;
                } else {
                    flag = 0;
                }
            }
        });

        tvAgreement.setOnClickListener(view -> {
            Intent intent = new Intent(this, AgreementActivity.class);
            // The agreement screen is opened with the type extra set to "3".
            intent.putExtra("type", "3");
            startActivity(intent);
        });

        tvLogin.setOnClickListener(view -> {
            String username = eduserName.getText().toString();
            String tel_pwd = telphone.getText().toString();
            // The device tag is read from system settings using the ANDROID_ID key and is sent
            // with the login request.
            String device_tag = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            Log.i("TAG", "getMacAddress===" + getMacAddress() + "\n" + device_tag);
            // Checks run in order: phone, then password, then agreement. Only the first one that
            // fails shows its toast.
            if (!TextUtils.isEmpty(username)) {
                if (!TextUtils.isEmpty(tel_pwd)) {
                    if (flag == 1) {
                        ViewLoading.show(this);
                        Map<String, String> param = new HashMap<>();
                        param.put("mobile", username);
                        // Channel and phone model are fixed values sent with every login.
                        param.put("channel", "001");
                        param.put("phone_model", "android");
                        param.put("password", tel_pwd);
                        param.put("registrationId", JPushInterface.getRegistrationID(this));
                        param.put("device_tag", device_tag);
                        // The code field is read on every attempt, so the first attempt sends
                        // whatever that field holds. The typed code is sent on the tap made after
                        // the code row appears.
                        param.put("code", edCode.getText().toString());
                        Api.getInstanceGson()
                                .login_mb(ToparamJson.ToMaptJson(param), "1")
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(model -> {
                                            if (model.getCode() == 200) {
                                                ViewLoading.dismiss(this);
                                                // A waiting_code of "1" means the server wants a
                                                // verification code, so no session is saved yet and
                                                // the activity stays open.
                                                if (model.getData().getWaiting_code().equals("1")) {
                                                    rlCode.setVisibility(View.VISIBLE);
                                                    // Any earlier countdown is cancelled first, so two
                                                    // timers never update the same text view at once.
                                                    if (mCountDownTimerUtils != null) {
                                                        mCountDownTimerUtils.cancel();
                                                    }
                                                    // A 60,000 ms countdown with 1,000 ms ticks updates
                                                    // tvVerificationCode 60 times over one minute.
                                                    mCountDownTimerUtils = new CountDownTimerUtils(tvVerificationCode, 60000L, 1000L);
                                                    mCountDownTimerUtils.start();
                                                } else {
                                                    // The push alias is switched to the new user id, and
                                                    // the tokens and profile fields are saved through
                                                    // FastData before leaving this screen.
                                                    JPushInterface.setAlias(this, model.getData().getUid(), null);
                                                    FastData.setUserId(model.getData().getUid());
                                                    FastData.setTokenLg(model.getData().getToken_lg());
                                                    FastData.setToken(model.getData().getToken_rcloud());
                                                    FastData.setMobile(model.getData().getMobile());
                                                    FastData.setAvatar(model.getData().getAvatar());
                                                    FastData.setName(model.getData().getWechat_name());
                                                    FastData.setInviteCode(model.getData().getInviteCode());
                                                    // The chat client's user cache is refreshed with the
                                                    // new id, name and avatar, so chat screens show this
                                                    // profile.
                                                    userInfo = new UserInfo(FastData.getUserId(), model.getData().getWechat_name(), Uri.parse(model.getData().getAvatar()));
                                                    RongIM.getInstance().refreshUserInfoCache(userInfo);
                                                    ActivityUtils.startActivity(this, HomeActivity.class);
                                                    finish();
                                                }
                                            } else {
                                                // On a non-200 code the loading dialog closes, the
                                                // server's message is shown, and the form stays as
                                                // it is for another try.
                                                ViewLoading.dismiss(this);
                                                ToastUtils.showToast(model.getMsg());
                                            }
                                        },
                                        throwable -> {
                                            Log.d("TAG", "", throwable);
                                            // On a network or parsing error the loading dialog is
                                            // still closed, so the screen does not stay blocked.
                                            ViewLoading.dismiss(this);
                                        });
                    } else {
                        ToastUtil.show(this, "请勾选用户协议");
                    }
                } else {
                    ToastUtil.show(this, "请输入登录密码");
                }
            } else {
                ToastUtil.show(this, "请输入手机号码");
            }

        });
        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Nick_Pwd_LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });
        tvForget.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Nick_Pwd_LoginActivity.this, ForGetPassWordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initToolBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife fills the @BindView fields from the activity's views once super.onCreate
        // has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The countdown is cancelled here so it does not keep ticking against tvVerificationCode
        // after the activity is destroyed.
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
        }
        super.onDestroy();
    }
}
