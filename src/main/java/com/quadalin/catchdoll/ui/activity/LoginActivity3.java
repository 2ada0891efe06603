/*
 * Runs the login screen with two modes: phone plus password, or phone plus SMS code. The
 * visibility of mLoginType decides which mode login() uses. Before login, reset-password or
 * register can proceed, the privacy checkbox must be ticked; its state is saved in SpUtils under
 * "privacy". Actions go to LoginViewModel, whose LiveData results come back through the observers
 * set in initViewModel. On success the screen opens MainActivity and finishes. Result code 201
 * hands the phone number to LoginVerificationCodeActivity, and code 902 shows a non-cancelable
 * account-violation dialog.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.liys.dialoglib.UniversalDialog;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.model.UserCacheInfo;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.dialog.AgreementConfirmationBulletDialog;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.view.LoginPhoneView;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;
import com.quadalin.catchdoll.utils.RegexUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;

/**
 * 登录页
 */
public class LoginActivity3 extends TitleWhiteBaseActivity implements View.OnClickListener {
    /**
     * Group for the password-login mode; while it is VISIBLE, login() reads mCWETPhone and
     * mCWETPass, otherwise it reads the code-mode fields.
     */
    private Group mLoginType;
    /**
     * Group for the code-login mode, always shown in the opposite state to mLoginType.
     */
    private Group mGroupLoginType2;
    private TextView mTvLoginType;
    /**
     * Phone field of the password mode; its text is also what a 201 login result passes on to the
     * verification screen.
     */
    ClearWriteEditText mCWETPhone;
    private LoginPhoneView mLpvPass;
    private LoginPhoneView mLpvPhone2;
    private LoginPhoneView mLpvCode;
    private Button mBtnLogin;
    private TextView mTvSendCode;
    private LoginViewModel mViewModel;
    private ClearWriteEditText mCWETPass;
    private CheckBox mCheckBox;
    /**
     * Created on the first account-violation result and reused for later ones.
     */
    private UniversalDialog mUniversalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login3);
    }

    @Override
    protected void initView() {
        hideBack();
        getTvTitleRight().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // The right title text doubles as the register entry, handled by the tv_title_right case
        // in onClick.
        setTitleRight(R.string.seal_login_register);
        setTitle("");
        findViewById(R.id.tv_forgot_pass).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        getTvTitleRight().setOnClickListener(this);
        mLoginType = findViewById(R.id.group_login_type);
        mGroupLoginType2 = findViewById(R.id.group_login_type2);
        mTvLoginType = findViewById(R.id.tv_login_type);
        mCWETPhone = findViewById(R.id.cwet_phone);
        mLpvPass = findViewById(R.id.lpv_pass);
        mLpvPhone2 = findViewById(R.id.lpv_phone2);
        mLpvCode = findViewById(R.id.lpv_code);
        mBtnLogin = findViewById(R.id.btn_login);
        // 加载发送验证码按钮
        mTvSendCode = findViewById(R.id.tv_send_code);

        // The password box lives inside the LoginPhoneView wrapper, so it is taken from there
        // rather than by id.
        mCWETPass = mLpvPass.getCWET();
        mCheckBox = findViewById(R.id.cb_policy);

        mCWETPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mBtnLogin.setOnClickListener(this);
        // Uses the code-mode phone field, not mCWETPhone; the button stays disabled until the
        // send-state observer reports an error or the countdown reaches zero.
        mTvSendCode.setOnClickListener(v -> {
            String phone = mLpvPhone2.getCWET().getText().toString().trim();
            if (RegexUtils.isMobileSimple(phone)) {
                mTvSendCode.setEnabled(false);
                // Region is fixed to "+86" and the purpose argument is "1"; the verification
                // screen sends "4" for the same number.
                mViewModel.sendCode("+86", phone, "1");
            } else {
                showToast(R.string.seal_login_toast_phone_number_is_null);
            }
        });
        mTvLoginType.setOnClickListener(v -> {
            // INVISIBLE rather than GONE keeps both groups' layout space, so switching modes does
            // not move the other views.
            if (mLoginType.getVisibility() == View.VISIBLE) {
                mLoginType.setVisibility(View.INVISIBLE);
                mGroupLoginType2.setVisibility(View.VISIBLE);
                mTvLoginType.setText("微呗帐户登录");
            } else {
                mLoginType.setVisibility(View.VISIBLE);
                mGroupLoginType2.setVisibility(View.INVISIBLE);
                mTvLoginType.setText("手机号登录");
            }
        });

        mCWETPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当输入框输入字符数量达到11时自动隐藏键盘
                if (s.length() == 11) {
                    mCWETPhone.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mCWETPhone.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The listener is attached before the stored value is restored, so restoring true changes
        // the state and runs this listener again; restoring false on an unchecked box fires
        // nothing.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                SealApp.getApplication().up();
            }
            // Every change is saved, unchecking included, so the next launch restores the last
            // choice.
            SpUtils.getInstance().encode("privacy", isChecked);
        });
        mCheckBox.setChecked(SpUtils.getInstance().decodeBoolean("privacy"));

        Intent intent = getIntent();
        // Both extras default to false; if both are set, both dialogs are shown.
        boolean kickedByOtherUser = intent.getBooleanExtra("kick_by_other_user", false);
        boolean isKickedByOtherUser2 = intent.getBooleanExtra("kick_by_other_user2", false);
        if (kickedByOtherUser) {
            showKickedByOtherDialog();
        }
        if (isKickedByOtherUser2) {
            showTokenFail();
        }
        // Runs after the restore on the line above, so the agreement dialog appears only while the
        // stored choice is not true.
        if (!mCheckBox.isChecked()) {
            showAgreementConfirmationBullet();
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // 登录
        mViewModel.getLoginResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog(new Runnable() {
                    @Override
                    public void run() {
                        showToast(R.string.seal_login_toast_success);
                        // resource.data.getId() becomes the "userId" extra for MainActivity.
                        toMain(resource.data.getId());
                    }
                });
            } else if (resource.status == Status.LOADING) {
                showLoadingDialog(R.string.seal_loading_dialog_logining);
            } else {
                dismissLoadingDialog(new Runnable() {
                    @Override
                    public void run() {
                        showToast(resource.message);
                        // 新设备登录，需要验证码验证
                        if (resource.code == 201) {
                            Intent intent = new Intent(LoginActivity3.this, LoginVerificationCodeActivity.class);
                            // The phone is passed under "KEY", which LoginVerificationCodeActivity
                            // reads back in its initView.
                            intent.putExtra("KEY", mCWETPhone.getText().toString());
                            startActivity(intent);
                        }
                        //账户异常
                        else if (resource.code == 902) {
                            // The server-supplied ban description is shown after the "具体原因："
                            // prefix.
                            showAccountViolation(resource.data.banDesc);
                        }
                    }
                });
            }
        });
        // 获取最后一次登录的用户
        mViewModel.getLastLoginUserCache().observe(this, new Observer<UserCacheInfo>() {
            @Override
            public void onChanged(UserCacheInfo userCacheInfo) {
                // Fills both password-mode fields from the cached last user, replacing anything
                // already typed.
                mCWETPhone.setText(userCacheInfo.getPhoneNumber());
                mCWETPass.setText(userCacheInfo.getPassword());
            }
        });
        // 验证码发送的状态
        mViewModel.getSendCodeState().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                // On success the button stays disabled; the countdown observer re-enables it.
                // LOADING changes nothing.
                if (resource.status == Status.SUCCESS) {
                    showToast(R.string.seal_login_toast_send_code_success);
                } else if (resource.status != Status.LOADING) {
                    // 错误
                    mTvSendCode.setEnabled(true);
                }
            }
        });
        // 验证码的倒计时
        mViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A value of 5 shows "5s"; 0 or below restores the label and enables the button
                // again.
                if (integer > 0) {
                    mTvSendCode.setText(integer + "s");
                } else {
                    mTvSendCode.setEnabled(true);
                    mTvSendCode.setText(R.string.seal_login_send_code);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Login, forgot-password and register return early with a toast while the checkbox is
        // unticked; the two agreement links open regardless.
        switch (v.getId()) {
            case R.id.btn_login: {
                if (!mCheckBox.isChecked()) {
                    showToast("请勾选隐私协议！");
                    return;
                }
                login();
            }
            break;
            // start reset pass
            case R.id.tv_forgot_pass:
                if (!mCheckBox.isChecked()) {
                    showToast("请勾选隐私协议！");
                    return;
                }
                startActivity(new Intent(this, ResetLoginPasswordActivity.class));
                break;
            // 未登录页点击注册
            case R.id.tv_title_right:
                if (!mCheckBox.isChecked()) {
                    showToast("请勾选隐私协议！");
                    return;
                }
                startActivity(new Intent(this, RegisterActivity3.class));
                break;
            // 隐私政策
            case R.id.tv_privacy_policy:
                toWeb("隐私政策", "http://api.app-server.example//app/agreement/security");
                break;
            // 用户协议
            case R.id.tv_user_agreement:
                toWeb("用户协议", "http://api.app-server.example//app/agreement/userAgreement");
                break;
            default:
                break;
        }
    }


    private void login() {
        // The mode is taken from the group visibility set by the mTvLoginType toggle.
        if (mLoginType.getVisibility() == View.VISIBLE) {
            String phone = mCWETPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.seal_login_toast_phone_number_is_null);
                mCWETPhone.setShakeAnimation();
                return;
            }
            String password = mCWETPass.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                showToast(R.string.seal_login_toast_password_is_null);
                mCWETPass.setShakeAnimation();
                return;
            }
            // 密码字符判断
            if (password.contains(" ")) {
                showToast(R.string.seal_login_toast_password_cannot_contain_spaces);
                mCWETPass.setShakeAnimation();
                return;
            }
            login("+86", phone, password);
        } else {
            //验证码登录
            String phone = mLpvPhone2.getCWET().getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                showToast(R.string.seal_login_toast_phone_number_is_null);
                mLpvPhone2.getCWET().setShakeAnimation();
                return;
            }
            // The code is not trimmed, unlike the phone, so a code with spaces is sent as typed.
            String code = mLpvCode.getCWET().getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入验证码");
                return;
            }
            // The result comes back through the getLoginResult observer, the same one used for
            // password login.
            mViewModel.loginVerification("+86", phone, code);
        }

    }

    private void toMain(String userId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
        // Finishing removes the login screen, so Back from MainActivity does not return to it.
        finish();
    }

    private void login(String region, String phone, String password) {
        mViewModel.login(region, phone, password);
    }

    @Override
    public boolean isObserveLogout() {
        return false;
    }


    private void showKickedByOtherDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_login_kick_by_other));
        builder.setIsOnlyConfirm(true);
        // Not cancelable, so the user must press the single confirm button to close it.
        builder.isCancelable(false);
        builder.build().show(getSupportFragmentManager(), "showKickedByOtherDialog");
    }

    private void showTokenFail() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_login_kick_by_other2));
        builder.setIsOnlyConfirm(true);
        builder.isCancelable(false);
        builder.build().show(getSupportFragmentManager(), "showTokenFail");
    }

    //显示隐私政策弹框
    private void showAgreementConfirmationBullet() {
        new AgreementConfirmationBulletDialog().show(getSupportFragmentManager(), "AgreementConfirmationBullet");
    }

    /**
     * Opens WebViewActivity with the page title and address as "title" and "url" extras.
     */
    private void toWeb(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    public void showAccountViolation(String banDes) {
        if (mUniversalDialog == null) {
            mUniversalDialog = UniversalDialog.newInstance(this, R.layout.commom_dialog_account_violation); // 层布局
        }
        mUniversalDialog.setWidthRatio(0.84).setGravity(Gravity.CENTER).setAnimations("scale").show();

        // The reason text is set again on each call, so a reused dialog shows the newest
        // description.
        mUniversalDialog.setText(R.id.tv_reason, "具体原因：" + banDes);

        //设置dialog不可取消（点击外面、返回键都不可取消）
        mUniversalDialog.setCancelable(false);

        //点击事件监听
        mUniversalDialog.setOnClickListener((view, v) -> {
            // Cancel closes the dialog; withdraw starts CoinPurseWithdrawActivity without
            // dismissing it.
            switch (view.getId()) {
                case R.id.tv_cancel:
                    mUniversalDialog.dismiss();
                    break;
                case R.id.tv_withdraw:
                    startActivity(new Intent(this, CoinPurseWithdrawActivity.class));
                    break;
            }
        }, R.id.tv_withdraw, R.id.tv_cancel);
    }
}
