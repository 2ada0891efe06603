/*
 * Shows the signed-in user's account page. The title-bar base class runs initView and
 * initViewModel from inside setContentView, so the binding already exists when they run.
 * initViewModel observes the user info, fills in the name, portrait and account id each time data
 * arrives, and then requests the info for the current IM user. The QR-code row opens
 * QrCodeDisplayActivity for that same current id.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.databinding.ActivityMyAccountBinding;
import com.quadalin.catchdoll.im.IMManager;
import com.quadalin.catchdoll.model.qrcode.QrCodeDisplayType;
import com.quadalin.catchdoll.utils.GlideUtils;
import com.quadalin.catchdoll.viewmodel.UserInfoViewModel;

/**
 * The signed-in user's account: portrait and name, account id (cloudId), and a row to the user's
 * QR code.
 */
public class MyAccountActivity extends TitleWhiteBaseActivity {
    private ActivityMyAccountBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("我的账号");
        mBinding.sivMyQrCode.setOnClickListener(v -> {
            Intent intent = new Intent(this, QrCodeDisplayActivity.class);
            // QrCodeDisplayActivity encodes this "target_id" value into the code it draws.
            intent.putExtra("target_id", IMManager.getInstance().getCurrentId());
            intent.putExtra("qrcode_display", QrCodeDisplayType.PRIVATE);
            startActivity(intent);
        });
    }

    @Override
    protected void initViewModel() {
        UserInfoViewModel userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        userInfoViewModel.getUserInfo().observe(this, resource -> {
            // A result without data, such as a loading state, leaves the views as they are.
            if (resource.data != null) {
                mBinding.uivUserinfo.setName(resource.data.getName());
                GlideUtils.getLoad(resource.data.getPortraitUri(), mBinding.uivUserinfo.getHeaderImageView())
                        .into(mBinding.uivUserinfo.getHeaderImageView());
                // A null or empty cloudId shows "未设置" instead of a blank value.
                mBinding.sivSaccount.setValue(TextUtils.isEmpty(resource.data.getCloudId()) ? "未设置" : resource.data.getCloudId());
            }
        });
        String userId = IMManager.getInstance().getCurrentId();
        // With no current id no request is made, so the views keep their layout defaults.
        if (!TextUtils.isEmpty(userId)) {
            userInfoViewModel.requestUserInfo(userId);
        }
    }
}
