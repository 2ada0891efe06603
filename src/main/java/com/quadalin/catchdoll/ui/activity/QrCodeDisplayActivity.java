/*
 * Shows a QR code built from the "target_id" extra, with the name that RongUserInfoManager has
 * cached for that id shown above it.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.UserInfo;

/**
 * A user's QR code (the only QrCodeDisplayType, PRIVATE): the code holds the "target_id" extra,
 * under the user's cached name.
 */
public class QrCodeDisplayActivity extends TitleWhiteBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_code_display);
    }

    @Override
    protected void initView() {
        setTitle("我的二维码");
        String targetId = getIntent().getStringExtra("target_id");
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(targetId);
        // With no cached entry the name view keeps its layout text. The code is drawn either way,
        // as a 400 by 400 pixel bitmap of the raw id.
        if (info != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(info.getName());
        }
        ((ImageView) findViewById(R.id.iv_qr_code)).setImageBitmap(CodeCreator.createQRCode(targetId, 400, 400, null));
    }
}
