/*
 * Registers a new account by phone number. Sending an SMS code needs a valid mobile number and a
 * graphic code that matches CodeUtils' current code. The send button is disabled from the moment
 * of the request until there is a send error or the view model's countdown reaches zero.
 * register() checks the fields and stops at the first one that fails. On success the phone and
 * password go to UserCache and the screen finishes.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.databinding.ActivityRegister2Binding;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.UserCacheInfo;
import com.quadalin.catchdoll.sp.UserCache;
import com.quadalin.catchdoll.utils.CodeUtils;
import com.quadalin.catchdoll.utils.RegexUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;

/**
 * 注册 (from LoginActivity2): phone, the graphic code before an SMS code is sent, the SMS code,
 * nickname and the password typed twice. A registered account is remembered for the login form,
 * and the screen closes back to the login.
 */
public class RegisterActivity2 extends TitleWhiteBaseActivity {
    /** The SMS code type of a registration. */
    private static final String CODE_TYPE_REGISTER = "0";

    private ActivityRegister2Binding mBinding;
    private LoginViewModel mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRegister2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("注册");
        // Draws the first graphic code when the screen opens. Tapping the image draws another one.
        refreshGraphicCode();
        mBinding.ivGraphicCodeValue.setOnClickListener(v -> refreshGraphicCode());
        mBinding.btnRegSendCode.setOnClickListener(v -> {
            String phone = text(mBinding.cwetPhone);
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showToast("请输入正确的手机号");
            } else if (!text(mBinding.cwetGraphicCode).equalsIgnoreCase(CodeUtils.getInstance().getCode())) {
                ToastUtils.showToast("图形验证码错误");
                refreshGraphicCode();
            } else {
                // The button is disabled before the request so that repeated taps don't send more
                // codes.
                mBinding.btnRegSendCode.setEnabled(false);
                // The country code is fixed at "+86", and type "0" marks the code as a
                // registration code.
                mViewModel.sendCode("+86", phone, CODE_TYPE_REGISTER);
            }
        });
        mBinding.btnRegister.setOnClickListener(v -> register());
        mBinding.tvToLogin.setOnClickListener(v -> finish());
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mViewModel.getSendCodeState().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                ToastUtils.showToast("验证码已发送");
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
                // After a failed send the button works again at once, with no countdown.
                mBinding.btnRegSendCode.setEnabled(true);
            }
        });
        mViewModel.getCodeCountDown().observe(this, seconds -> {
            // A count of 60 shows "60s". A count of 0 or less restores the label and enables the
            // button.
            if (seconds > 0) {
                mBinding.btnRegSendCode.setText(seconds + "s");
            } else {
                mBinding.btnRegSendCode.setEnabled(true);
                mBinding.btnRegSendCode.setText("获取验证码");
            }
        });
        mViewModel.getRegisterResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // Only the phone and password are filled in; the other fields are empty strings or
                // null. Both are read from the inputs at the time the success arrives.
                new UserCache(getApplicationContext()).saveUserCache(new UserCacheInfo("", "",
                        text(mBinding.cwetPhone), text(mBinding.cwetPass), "", null));
                ToastUtils.showToast("注册成功");
                finish();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
    }

    private void register() {
        String phone = text(mBinding.cwetPhone);
        String code = text(mBinding.cwetSmsVerificationCode);
        String name = text(mBinding.cwetName);
        String pass = text(mBinding.cwetPass);
        // The checks run in this order: phone, SMS code, nickname, a password of at least 6
        // characters, then the repeated password. Only the first failure shows a toast, and
        // nothing is sent. The graphic code is not checked again here.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showToast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast("请输入验证码");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入昵称");
        } else if (pass.length() < 6) {
            ToastUtils.showToast("密码至少6位");
        } else if (!pass.equals(text(mBinding.cwetPass2))) {
            ToastUtils.showToast("两次输入的密码不一致");
        } else {
            mViewModel.register("+86", phone, code, name, pass, null);
        }
    }

    private void refreshGraphicCode() {
        mBinding.ivGraphicCodeValue.setImageBitmap(CodeUtils.getInstance().createBitmap());
    }

    private static String text(EditText editText) {
        // The text is trimmed, and a null text becomes "". So " abc123 " counts as a 6-character
        // password and is sent and saved without the spaces.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }
}
