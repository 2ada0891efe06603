/*
 * Second login step for a phone flagged as a new device, opened from LoginActivity3 with the
 * number under the "KEY" extra. It requests an SMS code as soon as the view model is ready, then
 * sends the phone and the entered code to loginVerification. A countdown observer keeps the resend
 * button disabled and labelled while the countdown runs. On success it opens MainActivity and
 * finishes; code 902 shows the account-violation dialog.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.liys.dialoglib.UniversalDialog;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Resource;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;

public class LoginVerificationCodeActivity extends TitleWhiteBaseActivity {
    private LoginViewModel mViewModel;
    private EditText mEtVerificationCode;
    private Button mBtnLogin;
    private TextView mSendCodeBtn;
    /**
     * Phone from the "KEY" extra, reused for every send and verify call; the region is always
     * "+86".
     */
    private String mPhone;
    private UniversalDialog mUniversalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_verification_code);
    }

    @Override
    protected void initView() {
        setTitle("新设备登录验证");
        // Read once here; both later sends and the login call use this value.
        mPhone = getIntent().getStringExtra("KEY");
        mEtVerificationCode = findViewById(R.id.et_verification_code);
        mBtnLogin = findViewById(R.id.btn_login);
        mSendCodeBtn = findViewById(R.id.btn_reg_send_code);

        mBtnLogin.setOnClickListener(v -> {
            String code = mEtVerificationCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast("请输入验证码");
                return;
            }
            // 将手机号以及验证码进行登录验证
            mViewModel.loginVerification("+86", mPhone, code);
        });

        mSendCodeBtn.setOnClickListener(v -> {
            // Disabled before the request so repeated taps cannot send twice; an error or a
            // finished countdown enables it again.
            mSendCodeBtn.setEnabled(false);
            // 发送验证码
            sendCode("+86", mPhone);
        });
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // 验证码发送的状态
        mViewModel.getSendCodeState().observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                if (resource.status == Status.SUCCESS) {
                    showToast(R.string.seal_login_toast_send_code_success);
                    // Also disables the button after the automatic send at startup, which did not
                    // come from a click.
                    mSendCodeBtn.setEnabled(false);
                } else if (resource.status != Status.LOADING) {
                    // 错误
                    showToast(resource.message);
                    mSendCodeBtn.setEnabled(true);
                }
            }
        });
        // 验证码的倒计时
        mViewModel.getCodeCountDown().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer > 0) {
                    mSendCodeBtn.setText((integer + "s"));
                    // Set true while the countdown is above zero and false once it ends.
                    isRequestVerifyCode = true;
                } else {
                    mSendCodeBtn.setEnabled(true);
                    mSendCodeBtn.setText(R.string.seal_login_send_code);
                    isRequestVerifyCode = false;
                }
            }
        });
        mViewModel.getLoginResult().observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                dismissLoadingDialog(new Runnable() {
                    @Override
                    public void run() {
                        showToast(R.string.seal_login_toast_success);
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
                        //账户异常
                        if (resource.code == 902) {
                            showAccountViolation(resource.data.banDesc);
                        }
                    }
                });
            }
        });
        // Sends the first code automatically; this must follow the ViewModelProviders call, since
        // sendCode uses mViewModel, and it uses the mPhone read in initView.
        sendCode("+86", mPhone);
    }

    private boolean isRequestVerifyCode = false; // 是否再请求中

    private void sendCode(String phoneCode, String phoneNumber) {
        // 发送验证码
        mViewModel.sendCode(phoneCode, phoneNumber, "4");
    }

    final void toMain(String userId) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userId", userId);
        startActivity(intent);
        // Finishing drops this screen so Back from MainActivity does not return here.
        finish();
    }
    public void showAccountViolation(String banDes) {

        // Built on the first call and reused; the reason text is replaced on each show.
        if (mUniversalDialog == null) {
            mUniversalDialog = UniversalDialog.newInstance(this, R.layout.commom_dialog_account_violation); // 层布局
        }
        mUniversalDialog.setWidthRatio(0.84).setGravity(Gravity.CENTER).setAnimations("scale").show();

        mUniversalDialog.setText(R.id.tv_reason, "具体原因：" + banDes);

        //设置dialog不可取消（点击外面、返回键都不可取消）
        mUniversalDialog.setCancelable(false);

        //点击事件监听
        mUniversalDialog.setOnClickListener((view, v) -> {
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
