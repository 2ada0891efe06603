/*
 * Displays four privacy flags fetched through PrivacyViewModel and lets each tap flip one of them
 * on the server. initViewModel observes two results. A fetched PrivacyResult is cached in mPrivacy
 * and shown on the four rows. A successful set triggers a fresh fetch, so the rows change only
 * after the server has taken the new value. onClick handles the two navigation rows first and then
 * ignores switch taps until a fetch has filled mPrivacy.
 */
package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.databinding.ActivityPrivacyBinding;
import com.quadalin.catchdoll.model.PrivacyResult;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.ui.view.SettingItemView;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.PrivacyViewModel;

/**
 * 隐私设置界面: the four privacy switches (found by phone, found by account id, friend and group
 * invitations need approval; 1 is on), each tap turning one over on the server, and the rows for
 * the login devices and the login password.
 */
public class PrivacyActivity extends TitleWhiteBaseActivity implements View.OnClickListener {
    private ActivityPrivacyBinding mBinding;
    private PrivacyViewModel mPrivacyViewModel;
    /**
     * Holds the latest settings from the server and stays null until the first successful fetch.
     * Each toggle inverts the value read from here.
     */
    private PrivacyResult mPrivacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("隐私");
        mBinding.sivSearchPhone.setOnClickListener(this);
        mBinding.sivSearchStAccount.setOnClickListener(this);
        mBinding.sivFriendVerify.setOnClickListener(this);
        mBinding.sivGroupVerify.setOnClickListener(this);
        mBinding.sivEquipmentRecord.setOnClickListener(this);
        mBinding.sivModifyLoginPassword.setOnClickListener(this);
    }

    @Override
    protected void initViewModel() {
        mPrivacyViewModel = ViewModelProviders.of(this).get(PrivacyViewModel.class);
        mPrivacyViewModel.privacy.observe(this, resource -> {
            // A loading or failed fetch leaves both the rows and mPrivacy unchanged.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                mPrivacy = resource.data;
                show(mBinding.sivSearchPhone, mPrivacy.phoneVerify);
                show(mBinding.sivSearchStAccount, mPrivacy.stSearchVerify);
                show(mBinding.sivFriendVerify, mPrivacy.friVerify);
                show(mBinding.sivGroupVerify, mPrivacy.groupVerify);
            }
        });
        mPrivacyViewModel.setPrivacyResult.observe(this, resource -> {
            if (resource.status == Status.SUCCESS) {
                // The screen fetches again instead of patching mPrivacy, so what it shows is what
                // the server holds.
                mPrivacyViewModel.requestPrivacy();
            } else if (resource.status == Status.ERROR) {
                ToastUtils.showToast(resource.message);
            }
        });
        // The first fetch runs after both observers are attached, so its result is not missed.
        mPrivacyViewModel.requestPrivacy();
    }

    private void show(SettingItemView item, int value) {
        // Only an exact 1 shows "开启". Any other value, 0 included, shows "关闭".
        item.setValue(value == 1 ? "开启" : "关闭");
    }

    @Override
    public void onClick(View v) {
        // The navigation rows return here, so they work before any privacy data has loaded.
        switch (v.getId()) {
            case R.id.siv_equipment_record:
                startActivity(new Intent(this, EquipmentRecordActivity.class));
                return;
            case R.id.siv_modify_login_password:
                startActivity(new Intent(this, ResetLoginPasswordActivity.class));
                return;
            default:
                break;
        }
        // The switches wait for the current settings, so a tap turns over what is shown.
        if (mPrivacy == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.siv_search_phone:
                // 1 - value swaps 0 and 1: a phoneVerify of 1 sends 0. mPrivacy itself is not
                // changed here; it is replaced only when the refetch after a success arrives.
                mPrivacyViewModel.setPrivacy("phoneVerify", 1 - mPrivacy.phoneVerify);
                break;
            case R.id.siv_search_st_account:
                mPrivacyViewModel.setPrivacy("stSearchVerify", 1 - mPrivacy.stSearchVerify);
                break;
            case R.id.siv_friend_verify:
                mPrivacyViewModel.setPrivacy("friVerify", 1 - mPrivacy.friVerify);
                break;
            case R.id.siv_group_verify:
                mPrivacyViewModel.setPrivacy("groupVerify", 1 - mPrivacy.groupVerify);
                break;
            default:
                break;
        }
    }
}
