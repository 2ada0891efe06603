/*
 * Resets the login password by phone number: a locally drawn image code must match before an SMS
 * code is requested, and the SMS code plus a new password typed twice are then sent through
 * LoginViewModel.resetPassword2. Text watchers enable the send-code and submit buttons as fields
 * are filled, and the isRequestVerifyCode flag, set by the countdown observer and read by the
 * phone watcher, keeps send-code disabled while a countdown runs. The activity is itself the click
 * listener for the image, send-code and submit views and dispatches on view id in onClick. The
 * reset result drives a loading dialog and finishes the activity on success.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;
import com.quadalin.catchdoll.utils.CodeUtils;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;

public class ResetLoginPasswordActivity extends TitleWhiteBaseActivity implements View.OnClickListener {

    private ClearWriteEditText mCwetPhone;
    private ClearWriteEditText mCwetPass;
    private ClearWriteEditText mCwetPass2;
    private ClearWriteEditText mCwetGraphicCode;
    private ClearWriteEditText mCwetSmsVerificationCode;
    private Button mSendCodeBtn;
    private Button mBtnRegister;
    private LoginViewModel mViewModel;
    private ImageView mIvGraphicCodeValue;
    /**
     * True while the send-code countdown shows a positive number; the phone watcher reads it so
     * that editing the phone cannot re-enable the button mid-countdown.
     */
    private boolean isRequestVerifyCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_login_password);
    }

    @Override
    protected void initView() {
        setTitle(R.string.reset_login_password);
        // The casts rely on the layout's view types; a mismatch would throw ClassCastException
        // here.
        mIvGraphicCodeValue = (ImageView) findViewById(R.id.iv_graphic_code_value);
        mCwetPhone = (ClearWriteEditText) findViewById(R.id.cwet_phone);
        mCwetPass = (ClearWriteEditText) findViewById(R.id.cwet_pass);
        mCwetPass2 = (ClearWriteEditText) findViewById(R.id.cwet_pass2);
        mCwetGraphicCode = (ClearWriteEditText) findViewById(R.id.cwet_graphic_code);
        mCwetSmsVerificationCode = (ClearWriteEditText) findViewById(R.id.cwet_sms_verification_code);
        mSendCodeBtn = (Button) findViewById(R.id.btn_reg_send_code);
        mBtnRegister = (Button) findViewById(R.id.btn_register);

        //注册点击
        findViewById(R.id.iv_graphic_code_value).setOnClickListener(this);
        mSendCodeBtn.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);

        // A first image code is drawn right away so there is something to type, and send-code
        // stays disabled until the phone field gets text.
        getImgCode();
        mSendCodeBtn.setEnabled(false);

        //输入手机号监听
        mCwetPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing the first digit with no countdown running enables the
                // button, while clearing the field or typing during a countdown disables it.
                if (s.length() > 0 && !isRequestVerifyCode) {
                    mSendCodeBtn.setEnabled(true);
                } else {
                    mSendCodeBtn.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入验证码监听
        mCwetSmsVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //输入密码监听
        mCwetPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // More than five characters, counting spaces since nothing is trimmed here,
                // enables submit: "12345" leaves it disabled and "123456" enables it.
                if (s.length() > 5) {
                    mBtnRegister.setEnabled(true);
                } else {
                    mBtnRegister.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getImgCode() {
        // CodeUtils is a singleton, so the bitmap shown and the code later read back with
        // getCode() belong to the same most recent draw.
        Bitmap bitmap = CodeUtils.getInstance().createBitmap();
        mIvGraphicCodeValue.setImageBitmap(bitmap);

    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        mViewModel.getSendCodeState().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                // On failure the server message is shown and the button disabled in onClick is
                // enabled again; LOADING is ignored.
                if (resource.status == Status.SUCCESS) {
                    showToast(R.string.seal_login_toast_send_code_success);
                } else if (resource.status != Status.LOADING) {
                    showToast(resource.message);
                    mSendCodeBtn.setEnabled(true);
                }
            }
        });
        mViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Positive values show the seconds left and set the flag; zero or below restores
                // the label, enables the button and clears the flag.
                if (integer > 0) {
                    mSendCodeBtn.setText(integer + "s");
                    isRequestVerifyCode = true;
                } else {
                    mSendCodeBtn.setEnabled(true);
                    mSendCodeBtn.setText(R.string.seal_login_send_code);
                    isRequestVerifyCode = false;
                }
            }
        });
        // SUCCESS and ERROR each close the loading dialog before their action runs, and any other
        // status opens it.
        mViewModel.getResetPasswordResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog(new Runnable() {
                    @Override
                    public void run() {
                        showToast(R.string.seal_login_reset_password_toast_reset_password_success);
                        // Finishing returns to whichever screen opened this one once the success
                        // toast is shown.
                        finish();
                    }
                });

            } else if (resource.status == Status.ERROR) {
                dismissLoadingDialog(new Runnable() {
                    @Override
                    public void run() {
                        showToast(resource.message);
                    }
                });
            } else {
                showLoadingDialog(R.string.seal_login_reset_password_loading_password);
            }
        });
    }

    private void toLogin() {
        Intent intent = new Intent(this, LoginActivity3.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each registered view id has its own case; other ids fall through to default and do
        // nothing.
        switch (v.getId()) {
            case R.id.iv_graphic_code_value:
                getImgCode();
                break;
            case R.id.btn_reg_send_code:
                //发送验证码
                String phone = mCwetPhone.getText().toString().trim();
                String graphic_code = mCwetGraphicCode.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.seal_login_toast_phone_number_is_null);
                    return;
                } else if (TextUtils.isEmpty(graphic_code)) {
                    showToast(R.string.please_fill_in_the_graphic_code);
                    return;
                } else if (!graphic_code.equals(CodeUtils.getInstance().getCode())) {
                    showToast(R.string.graphic_code_error);
                    return;
                }
                // The button is disabled before the request so repeated taps cannot send twice;
                // the error observer or the end of the countdown enables it again.
                mSendCodeBtn.setEnabled(false);
                // The region here carries a plus sign, unlike the "86" used on the register
                // screen.
                String region = "+86";
                sendCode(region, phone);
                break;
            case R.id.btn_register:
                //重置密码
                String phoneRe = mCwetPhone.getText().toString().trim();
                String smsVerificationCode = mCwetSmsVerificationCode.getText().toString().trim();
                String pass = mCwetPass.getText().toString().trim();
                // Checks stop at the first failure, as on the register screen: phone, SMS code,
                // password, no inner spaces, then equality with the second field.
                if (TextUtils.isEmpty(phoneRe)) {
                    showToast(R.string.seal_login_toast_phone_number_is_null);
                    mCwetPhone.setShakeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(smsVerificationCode)) {
                    showToast(R.string.seal_login_toast_code_is_null);
                    mCwetSmsVerificationCode.setShakeAnimation();
                    return;
                }
                if (TextUtils.isEmpty(pass)) {
                    showToast(R.string.seal_login_toast_password_is_null);
                    mCwetPass.setShakeAnimation();
                    return;
                }
                if (pass.contains(" ")) {
                    showToast(R.string.seal_login_toast_password_cannot_contain_spaces);
                    mCwetPass.setShakeAnimation();
                    return;
                }
                if (!pass.equals(mCwetPass2.getText().toString())) {
                    showToast(R.string.seal_login_toast_inconsistent_passwords);
                    return;
                }
                // No old password is needed because the SMS code proves ownership of the phone, so
                // null is passed for it.
                resetLoginPass(phoneRe, null, pass, smsVerificationCode);
                break;
            default:
                break;
        }
    }

    private void sendCode(String region, String phone) {
        // The fixed third argument "3" is what this screen sends; the register screen sends "0".
        mViewModel.sendCode(region, phone, "3");
    }

    private void resetLoginPass(String phone, String oldPassword, String newPassword, String code) {
        mViewModel.resetPassword2(phone, oldPassword, newPassword, code);
    }

    @Override
    public boolean isObserveLogout() {
        return false;
    }
}
