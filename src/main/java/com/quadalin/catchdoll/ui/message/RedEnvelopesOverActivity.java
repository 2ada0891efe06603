/*
 * Shown for a group red packet with no share left, titled with the sender's name from the "name"
 * extra. Tapping the detail link hands the packet JSON, the group id and the list position on to
 * GroupRedEnvelopeDetailsActivity, and closes this screen.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * A group red packet with no share left (extras "name", "extra", "targetId"): says so and links to
 * who took what.
 */
public class RedEnvelopesOverActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_envelopes_over;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        ((TextView) findViewById(R.id.tv_name)).setText(getIntent().getStringExtra("name") + "的红包");
        findViewById(R.id.tv_detail).setOnClickListener(v -> {
            Intent intent = new Intent(this, GroupRedEnvelopeDetailsActivity.class);
            intent.putExtra("extra", getIntent().getStringExtra("extra"));
            intent.putExtra("targetId", getIntent().getStringExtra("targetId"));
            // The details screen is told to finish through this boolean extra.
            intent.putExtra("finish", true);
            // pos is passed straight through; if the caller gave none, it becomes -1.
            intent.putExtra("pos", getIntent().getIntExtra("pos", -1));
            startActivity(intent);
            // Because this screen finishes here, backing out of the details returns to this
            // screen's caller, not to this notice.
            finish();
        });
    }

    @Override
    public void configViews() {
    }
}
