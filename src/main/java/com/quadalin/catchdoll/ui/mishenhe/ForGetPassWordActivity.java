/*
 * Runs a password-reset screen: the user enters a phone number, asks for an SMS verification code,
 * then submits the phone, the code and a new password. The code button checks the number's format
 * and calls sendMessages. That method shows a loading dialog, sends the request on an IO thread
 * and handles the reply on the main thread. On a 200 reply it starts a 60-second countdown on the
 * button. The reset button checks that all three fields are filled and posts them through
 * psw_forget. On success the activity finishes. The view fields stay null until ButterKnife.bind
 * runs in onCreate.
 */
package com.quadalin.catchdoll.ui.mishenhe;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pedaily.yc.ycdialoglib.dialog.loading.ViewLoading;
import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.base.ToparamJson;
import com.quadalin.catchdoll.http.Api;
import com.quadalin.catchdoll.utils.CountDownTimerUtils;
import com.quadalin.catchdoll.utils.GlideRoundTransform;
import com.quadalin.catchdoll.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ForGetPassWordActivity extends BaseActivity2 {

    @BindView(R.id.telphone)
    EditText telphone;
    /**
     * Tapping this view requests a code, and it is also the view the countdown in getCode is
     * given.
     */
    @BindView(R.id.tv_verification_code)
    TextView tvVerificationCode;
    /**
     * Despite its name, this field's text is sent as the verification code in the reset request.
     */
    @BindView(R.id.eduser_name)
    EditText eduserName;
    @BindView(R.id.password)
    EditText password;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_image)
    ImageView ivImage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        Glide.with(this).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(this))).into(ivImage);
    }

    /**
     * 倒计时
     */
    private void getCode() {
        // A new timer is created on every successful send: 60000 ms in total with a 1000 ms tick,
        // so 60 ticks are passed to the button.
        CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvVerificationCode, 60000, 1000);
        mCountDownTimerUtils.start();
    }

    /**
     * 发送验证码
     *
     * @param phone
     */
    private void sendMessages(String phone) {
        // The dialog is dismissed in the success, failure and error branches, so it cannot stay on
        // screen after any reply.
        ViewLoading.show(this);
        Api.getInstanceGson()
                .sendMessages(phone)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(model -> {
                    if (model.getCode() == 200) {
                        ViewLoading.dismiss(ForGetPassWordActivity.this);
                        ToastUtils.showToast("验证码发送成功");
                        // The countdown starts only after the server reports 200; on a failed send
                        // the button is left as it was.
                        getCode();
                    } else {
                        ViewLoading.dismiss(ForGetPassWordActivity.this);
                        ToastUtils.showToast("验证码发送失败");
                    }
                }, throwable -> {
                    // Network or parsing errors are only logged, so the user sees the dialog close
                    // without any message.
                    Log.d("TAG", "", throwable);
                    ViewLoading.dismiss(ForGetPassWordActivity.this);
                });
    }

    @Override
    public void configViews() {
        /**
         * 验证码
         */
        tvVerificationCode.setOnClickListener(view -> {
            // Requires 11 digits: a 1, then one digit from 3 to 9, then nine more. For example
            // 13812345678 passes and 12812345678 fails.
            boolean isPhoneValid = telphone.getText().toString().matches("[1][3456789]\\d{9}");
            // An empty string also fails the pattern, so the emptiness check comes first to show
            // the more specific prompt.
            if (TextUtils.isEmpty(telphone.getText().toString())) {
                ToastUtil.show("请输入手机号码");
            } else if (!isPhoneValid) {
                ToastUtil.show("请输入正确的手机号码");
            } else {
                sendMessages(telphone.getText().toString());
            }

        });
        /**
         * 重置密码
         */
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codes = eduserName.getText().toString();
                String phone = telphone.getText().toString();
                // Fields are checked in the order phone, code, password, and only the first
                // missing one is reported. The phone's format is not rechecked here.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(codes)) {
                    ToastUtils.showToast("请输入验证码");
                } else if (TextUtils.isEmpty(password.getText().toString())) {
                    ToastUtils.showToast("请输入登录密码");
                } else {
                    ViewLoading.show(ForGetPassWordActivity.this);
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", phone);
                    map.put("code", codes);
                    map.put("password", password.getText().toString());
                    Api.getInstanceGson()
                            .psw_forget(ToparamJson.ToMaptJson(map))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                            .subscribe(model -> {
                                if (model.getCode() == 200) {
                                    ViewLoading.dismiss(ForGetPassWordActivity.this);
                                    ToastUtils.showToast("密码重置成功");
                                    // On success the screen closes, which returns the user to
                                    // whatever activity opened it.
                                    ForGetPassWordActivity.this.finish();
                                } else {
                                    ViewLoading.dismiss(ForGetPassWordActivity.this);
                                    ToastUtils.showToast("密码重置失败");
                                }
                            }, throwable -> {
                                Log.d("TAG", "", throwable);
                                ViewLoading.dismiss(ForGetPassWordActivity.this);
                            });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must run after super.onCreate, and every bound field is null before this line.
        ButterKnife.bind(this);
    }
}
