package com.quadalin.catchdoll.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quadalin.catchdoll.databinding.ActivityAboutSealtalkBinding;
import com.quadalin.catchdoll.ui.view.SettingItemView;

/**
 * About the app: the installed version. When a newer version's download link comes in the "url"
 * extra, the version row carries the tag and a tap opens the link.
 */
public class AboutSealTalkActivity extends TitleWhiteBaseActivity {
    private ActivityAboutSealtalkBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAboutSealtalkBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    protected void initView() {
        setTitle("关于");
        SettingItemView version = mBinding.sivSealtalkVersion;
        try {
            version.setValue(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            version.setValue("");
        }
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            version.setTagImageVisibility(View.VISIBLE);
            version.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        }
    }
}
