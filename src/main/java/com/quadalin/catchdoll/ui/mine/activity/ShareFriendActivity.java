/*
 * initDatas reads the invite code from FastData and, when one exists, shows it, builds the
 * invitation text and renders the code as a QR image. The share button set up in configViews then
 * depends on that text. inviteText stays null when there is no code, and the button checks for
 * that null rather than the code itself.
 */
package com.quadalin.catchdoll.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.quadalin.catchdoll.utils.FastData;
import com.quadalin.catchdoll.utils.ToastUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * Invite friends: shows my invite code and its QR code, and shares an invitation with it through
 * the apps the system offers.
 */
public class ShareFriendActivity extends BaseActivity2 {
    private String inviteText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_friend;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        String code = FastData.getInviteCode();
        TextView tvcode = findViewById(R.id.tvinvitecode);
        ImageView ivcode = findViewById(R.id.ivcode);
        if (TextUtils.isEmpty(code)) {
            tvcode.setText("暂无邀请码");
            return;
        }
        tvcode.setText("我的邀请码：" + code);
        inviteText = "快来和我一起抓娃娃，注册时填写我的邀请码：" + code;
        // 200 dp converted to pixels; at a density of 3.0 the QR bitmap is 600 × 600.
        int size = (int) (200 * getResources().getDisplayMetrics().density);
        // The QR encodes only the bare code, not the invitation sentence.
        ivcode.setImageBitmap(CodeCreator.createQRCode(code, size, size, null));
    }

    @Override
    public void configViews() {
        Button btnshare = findViewById(R.id.btnshare);
        btnshare.setOnClickListener(v -> {
            // Null means initDatas found no code, so nothing is shared.
            if (inviteText == null) {
                ToastUtil.show(this, "暂无邀请码");
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, inviteText);
            // createChooser makes the user pick the app each time instead of using a default.
            startActivity(Intent.createChooser(send, "分享给好友"));
        });
    }
}
