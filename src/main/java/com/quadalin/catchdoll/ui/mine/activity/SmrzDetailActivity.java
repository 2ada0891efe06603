/*
 * Shows a previously submitted real name and ID number, passed in by the starting activity as the
 * intent extras "realName" and "id_card"; nothing is read from the server.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 实名认证信息展示页
 */
public class SmrzDetailActivity extends BaseActivity2 {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card)
    TextView tvCard;

    @Override
    public int getLayoutId() {
        return R.layout.smrz_detail;
    }

    @Override
    public void configViews() {

    }

    @Override
    public void initDatas() {
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());

        // A missing extra gives null, which TextView shows as empty text.
        tvName.setText(getIntent().getStringExtra("realName"));
        tvCard.setText(getIntent().getStringExtra("id_card"));
    }

    @Override
    public void initToolBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
