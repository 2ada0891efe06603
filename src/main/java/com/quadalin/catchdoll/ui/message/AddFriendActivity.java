/*
 * BaseActivity2 drives the screen through its hooks. getLayoutId supplies activity_add_friend,
 * initToolBar wires the back arrow, and initDatas hooks the search button. A tap reads the search
 * box and starts the lookup screen.
 */
package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.pedaily.yc.ycdialoglib.toast.ToastUtils;
import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Add a friend: the phone number or invite code typed here is looked up on FriendAcitvity.
 */
public class AddFriendActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @Override
    public void initToolBar() {
        CommonTitleBar titlebar = findViewById(R.id.titlebar);
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initDatas() {
        EditText edSearch = findViewById(R.id.ed_search);
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty. That case gets the
            // toast below instead of opening a search.
            String key = edSearch.getText().toString().trim();
            if (TextUtils.isEmpty(key)) {
                ToastUtils.showToast("请输入手机号或邀请码");
                return;
            }
            Intent intent = new Intent(this, FriendAcitvity.class);
            // FriendAcitvity reads this same "phone" key for its search, whether the text is a
            // phone number or an invite code.
            intent.putExtra("phone", key);
            startActivity(intent);
        });
    }

    @Override
    public void configViews() {
    }
}
