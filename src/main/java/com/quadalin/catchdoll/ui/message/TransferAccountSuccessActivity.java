package com.quadalin.catchdoll.ui.message;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * A received transfer (extra "extra", the transfer's JSON: money, remark): shows it as received.
 */
public class TransferAccountSuccessActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_transfer_success;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        // The status text below is fixed to 已收款 whatever the JSON holds, so this screen never
        // shows an unreceived state.
        JSONObject extra = JSONObject.parseObject(getIntent().getStringExtra("extra"));
        ((TextView) findViewById(R.id.tv_money)).setText("\uffe5" + extra.getString("money"));
        ((TextView) findViewById(R.id.tv_remark)).setText(extra.getString("remark"));
        ((TextView) findViewById(R.id.tv_status)).setText("已收款");
    }

    @Override
    public void configViews() {
    }
}
