/*
 * Drives the phone-and-password login screen. initView wires the views and restores the saved
 * privacy-consent flag. initViewModel observes the login result and the cached last user from
 * LoginViewModel. onClick checks consent and validates input before calling login. Consent is kept
 * in SpUtils under "privacy" and gates login, password reset and registration, while two intent
 * extras decide whether notice dialogs appear when the screen opens.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.liys.dialoglib.UniversalDialog;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.SealApp;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.sp.SpUtils;
import com.quadalin.catchdoll.ui.dialog.AgreementConfirmationBulletDialog;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.fragment.LoginVerificationCodeFragment;
import com.quadalin.catchdoll.ui.widget.ClearWriteEditText;
import com.quadalin.catchdoll.viewmodel.LoginViewModel;

/**
 * 登录页
 */
public class LoginActivity2 extends TitleWhiteBaseActivity implements View.OnClickListener {

    private ClearWriteEditText mCWETPass;
    ClearWriteEditText mCWETPhone;

    private TextView tv_privacy_policy;
    private TextView tv_user_agreement;
    private CheckBox mCheckBox;

    private LoginVerificationCodeFragment mLoginVerificationCodeFragment;
    private LoginViewModel mViewModel;
    private UniversalDialog mUniversalDialog;

    /**
     * Returns false for this screen; the base class decides what the flag controls.
     */
    @Override
    public boolean isObserveLogout() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login2);
    }

    @Override
    protected void initView() {
        hideBack();
        setTitleRight(R.string.seal_login_register);
        setTitle(R.string.seal_login_text_login);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.tv_forgot_pass).setOnClickListener(this);
        findViewById(R.id.tv_privacy_policy).setOnClickListener(this);
        findViewById(R.id.tv_user_agreement).setOnClickListener(this);
        getTvTitleRight().setOnClickListener(this);
        mCWETPhone = (ClearWriteEditText) findViewById(R.id.cwet_phone);
        mCWETPass = (ClearWriteEditText) findViewById(R.id.cwet_pass);
        mCheckBox = findViewById(R.id.cb_policy);

        mCWETPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Hide the keyboard once a full 11-digit phone number is entered
                if (s.length() == 11) {
                    mCWETPhone.clearFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mCWETPhone.getWindowToken(), 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The listener is registered before the saved value is restored below. CompoundButton only
        // notifies on a real change, so if the stored value differs from the layout's initial
        // state, the listener runs once, calling up() when the value is true and writing the same
        // value back.
        mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                SealApp.getApplication().up();
            }
            // Every toggle is persisted, so unchecking also clears the saved consent for the next
            // launch.
            SpUtils.getInstance().encode("privacy", isChecked);
        });
        mCheckBox.setChecked(SpUtils.getInstance().decodeBoolean("privacy"));


        Intent intent = getIntent();
        boolean kickedByOtherUser = intent.getBooleanExtra("kick_by_other_user", false);
        boolean kickedByOtherUser2 = intent.getBooleanExtra("kick_by_other_user2", false);
        // The two extras are checked independently, so if both are true, both non-cancelable
        // dialogs are shown.
        if (kickedByOtherUser) {
            showKickedByOtherDialog();
        }
        if (kickedByOtherUser2) {
            showTokenFail();
        }

        // Runs after the restore, so the agreement dialog appears only when no consent has been
        // saved.
        if (!mCheckBox.isChecked()){
            showAgreementConfirmationBullet();
        }
    }

    @Override
    protected void initViewModel() {
        mViewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        // The observers read mCWETPhone and mCWETPass, so they depend on initView having found
        // those views first.
        mViewModel.getLoginResult().observe(this, resource -> {
            // SUCCESS waits for the loading dialog to close before showing the toast and leaving
            // for MainActivity with the returned user id.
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
                // Any status other than SUCCESS or LOADING is treated as failure. The server
                // message is always shown, and codes 201 and 902 add follow-up actions.
                dismissLoadingDialog(new Runnable() {
                    @Override
                    public void run() {
                        showToast(resource.message);
                        if (resource.code == 201) {
                            // Passes the raw, untrimmed text of the phone field, not the trimmed
                            // value sent to login.
                            Intent intent = new Intent(LoginActivity2.this, LoginVerificationCodeActivity.class);
                            intent.putExtra("KEY", mCWETPhone.getText().toString());
                            startActivity(intent);
                        }else if (resource.code == 902){
                            // Reads banDesc from resource.data on this error path.
                            showAccountViolation(resource.data.banDesc);
                        }
                    }
                });
            }
        });
        mViewModel.getLastLoginUserCache().observe(this, userCacheInfo -> {
            // Pre-fills both fields whenever the cache emits, replacing anything already typed.
            mCWETPhone.setText(userCacheInfo.getPhoneNumber());
            mCWETPass.setText(userCacheInfo.getPassword());
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // Login, password reset and registration require consent, but the two policy links
                // stay open so they can be read before agreeing.
                if (!mCheckBox.isChecked()){
                    showToast("请勾选隐私协议！");
                    return;
                }
                String phone = mCWETPhone.getText().toString().trim();
                String pass = mCWETPass.getText().toString().trim();
                // Checks run in order: empty phone, then empty password, then spaces. Input is
                // trimmed first, so " abcd " passes as "abcd" while "ab cd" is rejected. The
                // phone's length and format are not checked here.
                if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.seal_login_toast_phone_number_is_null);
                    mCWETPhone.setShakeAnimation();
                } else if (TextUtils.isEmpty(pass)) {
                    showToast(R.string.seal_login_toast_password_is_null);
                    mCWETPass.setShakeAnimation();
                } else if (pass.contains(" ")) {
                    showToast(R.string.seal_login_toast_password_cannot_contain_spaces);
                    mCWETPass.setShakeAnimation();
                } else {
                    // The region is fixed to "+86"; the screen offers no choice of region.
                    login("+86", phone, pass);
                }
                break;
            case R.id.tv_forgot_pass:
                if (!mCheckBox.isChecked()){
                    showToast("请勾选隐私协议！");
                    return;
                }
                startActivity(new Intent(this, ResetLoginPasswordActivity.class));
                break;
            case R.id.tv_privacy_policy:
                toWeb("隐私政策", "http://api.vendor.example//app/agreement/security");
                break;
            case R.id.tv_user_agreement:
                toWeb("用户协议", "http://api.vendor.example//app/agreement/userAgreement");
                break;
            case R.id.tv_title_right:
                if (!mCheckBox.isChecked()){
                    showToast("请勾选隐私协议！");
                    return;
                }
                startActivity(new Intent(this, RegisterActivity2.class));
                break;
        }
    }

    final void toMain(String id) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("userId", id);
        startActivity(intent);
        // Finishing removes the login screen, so pressing Back in MainActivity does not return
        // here.
        finish();
    }

    private void login(String region, String phone, String pwd) {
        mViewModel.login(region, phone, pwd);
    }

    private void showKickedByOtherDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_login_kick_by_other));
        builder.setIsOnlyConfirm(true);
        builder.isCancelable(false);
        // Confirm-only and non-cancelable, so the user must tap confirm to close it.
        builder.build().show(getSupportFragmentManager(), "showKickedByOtherDialog");
    }

    private void showTokenFail() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_login_kick_by_other2));
        builder.setIsOnlyConfirm(true);
        builder.isCancelable(false);
        builder.build().show(getSupportFragmentManager(), "showTokenFail");
    }

    private void showAgreementConfirmationBullet(){
        new AgreementConfirmationBulletDialog().show(getSupportFragmentManager(), "AgreementConfirmationBullet");
    }

    private void toWeb(String title, String URL) {
        Intent intent = new Intent(LoginActivity2.this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", URL);
        startActivity(intent);
    }

    /**
     * The dialog is built once from the layout and reused. Each call reapplies width, gravity and
     * animation, shows the dialog, and then sets the reason text and click handling.
     */
    public void showAccountViolation(String banDes) {
        if (mUniversalDialog == null) {
            mUniversalDialog = UniversalDialog.newInstance(this, R.layout.commom_dialog_account_violation);
        }
        mUniversalDialog.setWidthRatio(0.84)
                .setGravity(Gravity.CENTER)
                .setAnimations("scale").show();
        mUniversalDialog.setText(R.id.tv_reason,"具体原因："+banDes);
        mUniversalDialog.setCancelable(false);
        // Only tv_withdraw and tv_cancel get this listener. Cancel dismisses the dialog, while
        // withdraw opens CoinPurseWithdrawActivity and leaves the dialog as it is.
        mUniversalDialog.setOnClickListener((v, universalDialog) -> {
            switch (v.getId()){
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
