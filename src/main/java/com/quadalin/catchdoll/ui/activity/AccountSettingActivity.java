/*
 * Account settings screen: four rows share one click handler that opens the password, privacy or
 * message-reminder screens, or asks to sign out. Signing out goes through a CommonDialog. On
 * confirm, the view model logs the user out, the other open screens are told to close, the login
 * screen is started and this screen finishes itself.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.databinding.ActivityAccountSettingBinding;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.viewmodel.UserInfoViewModel;

/**
 * Account settings: the login password, privacy and new-message screens, and signing out after a
 * confirmation.
 */
public class AccountSettingActivity extends TitleWhiteBaseActivity implements View.OnClickListener {
    private ActivityAccountSettingBinding mBinding;
    private UserInfoViewModel mUserInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("账号设置");
        mBinding.sivResetPassword.setOnClickListener(this);
        mBinding.sivPrivacy.setOnClickListener(this);
        mBinding.sivShowNewMsg.setOnClickListener(this);
        mBinding.btnLogout.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        // Scoped to this activity; only the sign-out confirmation uses it.
        mUserInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so a new row needs both a listener in initView and a case here.
        switch (v.getId()) {
            case R.id.siv_reset_password:
                startActivity(new Intent(this, ResetLoginPasswordActivity.class));
                break;
            case R.id.siv_privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.siv_show_new_msg:
                startActivity(new Intent(this, NewMessageRemindActivity2.class));
                break;
            case R.id.btn_logout:
                showLogout();
                break;
            default:
                break;
        }
    }

    private void showLogout() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                // The session is ended before the other screens are told. sendLogoutNotify marks
                // this screen as the sender, so its own logout observer does not close it before
                // LoginActivity3 is started.
                mUserInfoViewModel.logout();
                sendLogoutNotify();
                startActivity(new Intent(AccountSettingActivity.this, LoginActivity3.class));
                // The screen closes itself explicitly, because the logout notification skips the
                // sender.
                finish();
            }

            // Cancelling does nothing; the user stays signed in.
            @Override
            public void onNegativeClick(View v, Bundle bundle) {
            }
        });
        builder.build().show(getSupportFragmentManager(), "logout_dialog");
    }
}
