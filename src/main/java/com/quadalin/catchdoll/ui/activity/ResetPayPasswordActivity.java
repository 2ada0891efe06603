/*
 * Resets the pay password with an SMS code. initParams picks the phone number before any view is
 * set up. initView shows that number and sends a type "2" code to it. submit checks the code and
 * the new password and then asks UserDetailViewModel for the reset. The send button is disabled on
 * tap and works again after a send error or when the countdown ends. A successful reset stores
 * "pay_pass" as true and closes the screen.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.databinding.ActivityResetPayPasswordBinding;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.UserCacheInfo;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.sp.UserCache;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

/**
 * 忘记支付密码: an SMS code to the signed-in user's phone, then a new six-digit pay password typed
 * twice. Opened after too many wrong pay passwords (code 202) or from 忘记密码 on the keypad.
 */
public class ResetPayPasswordActivity extends TitleWhiteBaseActivity {
    /** The SMS code type of a pay-password reset. */
    private static final String CODE_TYPE_PAY_PASSWORD = "2";

    private ActivityResetPayPasswordBinding mBinding;
    private LoginViewModel mLoginViewModel;
    private UserDetailViewModel mUserDetailViewModel;
    /**
     * The number that both the code request and the reset are sent for. It can still be empty if
     * neither source has one.
     */
    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityResetPayPasswordBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initParams() {
        UserCacheInfo last = new UserCache(this).getUserCache();
        // The phone from the cached login comes first. FastData's mobile is used when there is no
        // cache or the cached phone is empty.
        mPhone = last != null && !TextUtils.isEmpty(last.getPhoneNumber()) ? last.getPhoneNumber() : FastData.getMobile();
    }

    @Override
    protected void initView() {
        setTitle("忘记支付密码");
        // With no phone the hint line is left blank, and tapping send only shows a toast.
        mBinding.tvPhone.setText(TextUtils.isEmpty(mPhone) ? "" : String.format("验证码将发送至 %s", mPhone));
        mBinding.tvSendCode.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtils.showToast("未获取到手机号");
                return;
            }
            mBinding.tvSendCode.setEnabled(false);
            mLoginViewModel.sendCode("+86", mPhone, CODE_TYPE_PAY_PASSWORD);
        });
        mBinding.btnOk.setOnClickListener(v -> submit());
    }

    @Override
    protected void initViewModel() {
        mLoginViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mUserDetailViewModel = new ViewModelProvider(this,
                new UserDetailViewModel.Factory(getApplication(), FastData.getUserId())).get(UserDetailViewModel.class);
        mLoginViewModel.getSendCodeState().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("验证码已发送");
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
                mBinding.tvSendCode.setEnabled(true);
            }
        });
        mLoginViewModel.getCodeCountDown().observe(this, seconds -> {
            if (seconds > 0) {
                mBinding.tvSendCode.setText(seconds + "s");
            } else {
                mBinding.tvSendCode.setEnabled(true);
                mBinding.tvSendCode.setText("获取验证码");
            }
        });
        mUserDetailViewModel.getForgetPayPass().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // The true value is stored under "pay_pass" before the screen closes.
                SpUtils.getInstance().encode("pay_pass", true);
                ToastUtils.showToast("支付密码已重置");
                finish();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    private void submit() {
        // The inputs are read as typed and not trimmed; a null text counts as "".
        String code = mBinding.cweCode.getText() == null ? "" : mBinding.cweCode.getText().toString();
        String password = mBinding.cweTransactionPassword.getText() == null ? "" : mBinding.cweTransactionPassword.getText().toString();
        String confirm = mBinding.cweConfirmTransactionPassword.getText() == null ? "" : mBinding.cweConfirmTransactionPassword.getText().toString();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
        } else if (password.length() != 6 || !TextUtils.isDigitsOnly(password)) {
            ToastUtils.showToast("请输入6位数字支付密码");
        } else if (!password.equals(confirm)) {
            ToastUtils.showToast("两次输入的密码不一致");
        } else {
            // Apart from being non-empty, the code is not checked here. The server gets the phone
            // number shown on the screen along with it.
            mUserDetailViewModel.setForgetPayPass(mPhone, code, password);
        }
    }
}
