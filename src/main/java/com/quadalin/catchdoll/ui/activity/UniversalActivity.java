/*
 * A settings screen that turns taps on its rows into web pages, a feedback screen or confirmation
 * dialogs. Five rows open a web view, with the row's own value as the title and a fixed address.
 * Three actions end the session, each behind a CommonDialog. Two of them call logout() directly
 * when confirmed. Account cancellation instead calls logout2() on the shared UserInfoViewModel,
 * and logout() runs only when that view model's cancellation data later reports SUCCESS.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.dialog.CommonDialog;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.UserInfoViewModel;

public class UniversalActivity extends TitleWhiteBaseActivity implements View.OnClickListener{


    private SettingItemView mSivAboutChat;
    private SettingItemView mSivPrivacyPolicy;
    private SettingItemView mSivUserAgreement;
    private SettingItemView mSivBusinessCooperation;
    private SettingItemView mSivContactCustomerService;
    /**
     * Set in initViewModel. onClick, the dialog callbacks and logout() all use it, and only
     * logout() checks it for null first.
     */
    private UserInfoViewModel userInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_universal);
    }

    @Override
    protected void initViewModel() {
        // Passing the activity gives a view model scoped to this activity, so the dialogs and the
        // observer below share one instance.
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        userInfoViewModel.cancellation.observe(this,result->{
            // Results with any other status are dropped without a message, so a failed
            // cancellation leaves the user on this screen.
            if (result.status== Status.SUCCESS){
                ToastUtils.showToast("注销成功");
                logout();
            }
        });
    }

    @Override
    protected void initView() {
        setTitle(R.string.universal);
        // The five row fields are kept because onClick reads their getValue() text as the web page
        // title.
        mSivAboutChat = findViewById(R.id.siv_about_chat);
        mSivAboutChat.setOnClickListener(this);
        mSivPrivacyPolicy =  findViewById(R.id.siv_privacy_policy);
        mSivPrivacyPolicy.setOnClickListener(this);
        mSivUserAgreement =  findViewById(R.id.siv_user_agreement);
        mSivUserAgreement.setOnClickListener(this);
        mSivBusinessCooperation =  findViewById(R.id.siv_business_cooperation);
        mSivBusinessCooperation.setOnClickListener(this);
        mSivContactCustomerService =  findViewById(R.id.siv_contact_customer_service);
        mSivContactCustomerService.setOnClickListener(this);
        // These four views are needed only for their click listener, so no reference to them is
        // kept.
        findViewById(R.id.tv_sign_out).setOnClickListener(this);
        findViewById(R.id.siv_feedback).setOnClickListener(this);
        findViewById(R.id.tv_account_logout).setOnClickListener(this);
        findViewById(R.id.tv_account_cancellation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view registered in initView routes here by id. An id not listed in this switch
        // does nothing.
        switch (v.getId()){
            case R.id.siv_about_chat:
                // The title is whatever value the row currently shows, so changing that text in
                // the layout changes the web page heading too.
                toWeb(mSivAboutChat.getValue(),"http://api.app.example//app/agreement/about");
                break;
            case R.id.siv_privacy_policy:
                toWeb(mSivPrivacyPolicy.getValue(),"http://api.app.example//app/agreement/security");
                break;
            case R.id.siv_user_agreement:
                toWeb(mSivUserAgreement.getValue(),"http://api.app.example//app/agreement/userAgreement");
                break;
            case R.id.siv_business_cooperation:
                toWeb(mSivBusinessCooperation.getValue(),"http://api.app.example//app/agreement/business");
                break;
            case R.id.siv_contact_customer_service:
                toWeb(mSivContactCustomerService.getValue(),"http://api.app.example//app/agreement/contact");
                break;
            // Unlike tv_sign_out, this path confirms and logs out but leaves this activity on the
            // back stack.
            case R.id.tv_account_logout:
                showLogout();
                break;
            case R.id.tv_sign_out:
                showExitDialog();
                break;
            case R.id.siv_feedback:
                Intent intent = new Intent(this, FeedbackActivity.class);
                startActivity(intent);
                break;
            // Uses a separate message and calls logout2() rather than logout().
            case R.id.tv_account_cancellation:
                showLogout2();
                break;
            default:
                break;
        }
    }

    private void logout() {
        // The null check lets logout() run even if initViewModel has not set the field.
        if (userInfoViewModel != null){
            userInfoViewModel.logout();
        }
        sendLogoutNotify();
        // The login screen is started on top, and this activity is not finished here, so each
        // caller decides whether it stays.
        Intent intent =new Intent(this, LoginActivity3.class);
        startActivity(intent);
    }

    private void showExitDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                logout();
                // finish() runs after logout() has started the login screen, so this screen is
                // removed from the back stack.
                finish();
            }

            @Override
            public void onNegativeClick(View v, Bundle bundle) {
            }
        });
        CommonDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "logout_dialog");
    }

    private void toWeb(String title,String url){
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void showLogout() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                // With no finish() here, Back from the login screen can return to this settings
                // page.
                logout();
            }

            @Override
            public void onNegativeClick(View v, Bundle bundle) {
            }
        });
        CommonDialog dialog = builder.build();
        dialog.show(getSupportFragmentManager(), "logout_dialog");
    }

    private void showLogout2() {
        CommonDialog.Builder builder = new CommonDialog.Builder();
        builder.setContentMessage(getString(R.string.seal_mine_set_account_dialog_logout_message2));
        builder.setDialogButtonClickListener(new CommonDialog.OnDialogButtonClickListener() {
            @Override
            public void onPositiveClick(View v, Bundle bundle) {
                // This handler moves to no other screen. Navigation waits for the cancellation
                // observer registered in initViewModel to see SUCCESS.
                userInfoViewModel.logout2();
            }

            @Override
            public void onNegativeClick(View v, Bundle bundle) {
            }
        });
        CommonDialog dialog = builder.build();
        // All three dialogs use the same fragment tag, so the fragment manager cannot tell them
        // apart by tag.
        dialog.show(getSupportFragmentManager(), "logout_dialog");
    }
}
