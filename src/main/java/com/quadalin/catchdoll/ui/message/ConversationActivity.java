package com.quadalin.catchdoll.ui.message;

import android.content.Intent;
import android.net.Uri;

import com.quadalin.catchdoll.R;
import com.quadalin.catchdoll.base.BaseActivity2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.rong.eventbus.EventBus;
import com.quadalin.catchdoll.ui.message.fragment.ConversationExFragment;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

/**
 * A chat, opened by the IM kit for rong://package/conversation/{private|group}?targetId=..&title=..:
 * the conversation fragment (with the app's plugins) under a title bar whose "设置" opens the chat's settings.
 */
public class ConversationActivity extends BaseActivity2 {
    CommonTitleBar titlebar;

    private String targetId;
    private Conversation.ConversationType type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void initDatas() {
        titlebar = findViewById(R.id.titlebar);
        Uri uri = getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(java.util.Locale.US));
        titlebar.getCenterTextView().setText(uri.getQueryParameter("title"));
        titlebar.getLeftImageButton().setOnClickListener(v -> finish());
        titlebar.getRightTextView().setText("设置");
        titlebar.getRightTextView().setOnClickListener(v -> openSettings());
        showMessages();
        EventBus.getDefault().register(this);
    }

    /** (Re)creates the conversation fragment, which draws the stored messages. */
    private void showMessages() {
        ConversationFragment fragment = new ConversationExFragment();
        fragment.setUri(getIntent().getData());
        getSupportFragmentManager().beginTransaction().replace(R.id.conversation, fragment).commitNowAllowingStateLoss();
    }

    /** "2": the chat's history was cleared in its settings. */
    public void onEvent(String event) {
        if (event.equals("2")) {
            showMessages();
        }
    }

    /** 1002 from the settings: the friend was deleted, so the chat closes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == 1002) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The chat's settings: ChatDetailActivity for a friend (extra "id"), GroupDetailActivity for a group ("groupId"). */
    private void openSettings() {
        if (type == Conversation.ConversationType.GROUP) {
            Intent intent = new Intent(this, GroupDetailActivity.class);
            intent.putExtra("groupId", targetId);
            startActivity(intent);
        } else if (type == Conversation.ConversationType.PRIVATE) {
            Intent intent = new Intent(this, ChatDetailActivity.class);
            intent.putExtra("id", targetId);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void configViews() {
    }
}
