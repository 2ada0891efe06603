/*
 * Shows one user's card with a button to chat. initParams reads "target_id" first, so initView and
 * initViewModel both see the id. The view model is created with that id, and its user info fills
 * in the name and portrait when it arrives. The group line stays hidden unless "group_name" is
 * non-empty.
 */
package com.quadalin.catchdoll.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.model.Status;
import com.quadalin.catchdoll.utils.ImageLoaderUtils;
import com.quadalin.catchdoll.utils.ToastUtils;
import com.quadalin.catchdoll.viewmodel.UserDetailViewModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

/**
 * A user's card in the second shell, for the user under "target_id": avatar, name and, when opened
 * from a group ("group_name"), that group; "发消息" opens a private chat with the user.
 */
public class UserDetailActivity extends TitleWhiteBaseActivity {
    private String mTargetId;
    /**
     * Null until the user info arrives. Until then the chat title falls back to the target id.
     */
    private String mName;
    private ImageView mIvPortrait;
    private TextView mTvName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail_second);
    }

    @Override
    protected void initParams() {
        mTargetId = getIntent().getStringExtra("target_id");
    }

    @Override
    protected void initView() {
        setTitle("详细资料");
        mIvPortrait = findViewById(R.id.iv_user_portrait);
        mTvName = findViewById(R.id.tv_user_name);
        TextView tvGroup = findViewById(R.id.tv_user_group);
        String groupName = getIntent().getStringExtra("group_name");
        if (TextUtils.isEmpty(groupName)) {
            // A missing or empty group name hides the line instead of showing an empty "来自群聊：".
            tvGroup.setVisibility(View.GONE);
        } else {
            tvGroup.setText("来自群聊：" + groupName);
        }
        findViewById(R.id.btn_user_chat).setOnClickListener(v -> {
            // Without a target id the button does nothing.
            if (TextUtils.isEmpty(mTargetId)) {
                return;
            }
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, mTargetId,
                    mName == null ? mTargetId : mName);
        });
    }

    @Override
    protected void initViewModel() {
        // The factory hands the target id to the view model, so the info observed below is that
        // user's.
        UserDetailViewModel viewModel = ViewModelProviders.of(this,
                new UserDetailViewModel.Factory(getApplication(), mTargetId)).get(UserDetailViewModel.class);
        viewModel.getUserInfo().observe(this, resource -> {
            // Only a success that carries data fills in the views and sets mName.
            if (resource.status == Status.SUCCESS && resource.data != null) {
                mName = resource.data.getName();
                mTvName.setText(mName);
                ImageLoaderUtils.displayUserPortraitImage(resource.data.getPortraitUri(), mIvPortrait);
            } else if (resource.status == Status.ERROR) {
                // An error shows a toast and leaves the name and portrait as they were.
                ToastUtils.showToast(resource.message);
            }
        });
    }
}
